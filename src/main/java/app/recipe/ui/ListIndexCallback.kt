/*
 * Turns one argument into a side effect on a captured list, with the behavior fixed at
 * construction by kind. The read branches return null and the fan-out branch returns Unit.
 */
package app.recipe.ui

/**
 * For kind 7, passes the argument to every function in [items]; for every other kind, reads
 * the entry at the given index and returns null.
 */
class ListIndexCallback(
    val kind: Int,
    val items: List<*>,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Each read branch needs p1 to be a Number, or the cast throws ClassCastException. An index
     * outside 0 until items.size throws; for example, index 3 on a 3-entry list.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            items[(p1 as Number).toInt()]
            null
        }
        1 -> {
            items[(p1 as Number).toInt()]
            null
        }
        2 -> {
            items[(p1 as Number).toInt()]
            null
        }
        3 -> {
            items[(p1 as Number).toInt()]
            null
        }
        4 -> {
            items[(p1 as Number).toInt()]
            null
        }
        5 -> {
            items[(p1 as Number).toInt()]
            null
        }
        6 -> {
            items[(p1 as Number).toInt()]
            null
        }
        8 -> {
            items[(p1 as Number).toInt()]
            null
        }
        7 -> {
            // Each entry must be a one-argument function, or the cast throws at that entry.
            // Entries before it have already been called by then.
            val items = this.items
            val size = items.size
            for (i in 0 until size) {
                (items[i] as (Any?) -> Any?).invoke(p1)
            }
            Unit
        }

        else -> {
            items[(p1 as Number).toInt()]
            null
        }
    }
}
