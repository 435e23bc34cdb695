package app.headers

import java.util.Collections

/**
 * This is a read-only header view; every query reads the copy made in init.
 */
abstract class HeaderMap(values: Map<String, List<String>>) : HeaderMapContract {

    @JvmField
    val values: Map<String, List<String>>

    init {
        // Each value list is copied, so later changes to the caller's lists or map are not seen
        // here.
        val map: MutableMap<String, List<String>> = HeaderNameMap()
        values.entries.forEach { entry ->
            val key = entry.key
            val value = entry.value
            val size = value.size
            val list = ArrayList<String>(size)

            for (i in 0..<size) {
                list.add(value[i])
            }

            map[key] = list
        }
        this.values = map
    }

    /**
     * Compares two objects for equality.
     * @param obj the reference object with which to compare.
     * @return `true` if `obj` is structurally equivalent to this object, otherwise `false`.
     */
    final override fun equals(obj: Any?): Boolean {

        // Any HeaderMapContract with the same isValid() and the same entries is equal, whatever
        // its class.
        if (this === obj) {
            return true
        }

        return obj is HeaderMapContract
                && obj.isValid() == (isValid())
                && getEntries() == obj.getEntries()
    }

    /**
     * A read-only set of all the name-values entries in this [HeaderMapContract].
     */
    final override fun getEntries(): Set<Map.Entry<String, List<String>>> {

        // Entries, names and value lookups all read the same stored map.
        return Collections.unmodifiableSet(this.values.entries)
    }

    /**
     * Returns the first value of the specified [name], or `null`.
     */
    final override fun get(name: String): String? {

        val values = this.values[name]
        // A missing name yields null.
        return values?.let { p6.o_2.I0(it) as String? }
    }

    /**
     * The hash code value for this [HeaderMapContract].
     */
    final override fun hashCode(): Int {

        // This stays consistent with equals because it uses the same two inputs. With isValid()
        // true, the second term is 1231 * 961 = 1182991.
        return getEntries().hashCode() + isValid().hashCode() * 961
    }

    /**
     * Checks if this [HeaderMapContract] is empty.
     *
     * This [HeaderMapContract] is not empty if there is at least one name.
     */
    final override fun isEmpty(): Boolean {

        return values.isEmpty()
    }

    /**
     * Returns the list of string values for the specified [name].
     */
    final override fun getValues(name: String): List<String>? {

        return values[name]
    }

    /**
     * Returns a read-only set of all the names.
     */
    final override fun names(): Set<String> {

        return Collections.unmodifiableSet(values.keys)
    }

    /**
     * Always `true` for this implementation.
     */
    final override fun isValid(): Boolean {

        return true
    }

    final override fun forEachEntry(action: c7.n_2) {

        for (entry in values.entries) {
            action.invoke(entry.key, entry.value)
        }
    }
}
