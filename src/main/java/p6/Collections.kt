/*
 * Static forwarders to standard collection and array functions, grouped into three objects for
 * callers that expect static methods. Each call goes straight to the library function and keeps no
 * state. M0 decides, bit by bit, between a given argument and the joinToString default.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package p6

/** kotlin.collections.CollectionsKt (merged). */
object o_2 {
    /**
     * A negative n makes take throw. An n past the end returns the whole list, so take(10) on
     * three items gives three.
     */
    @JvmStatic
    fun <T> c1(list: Iterable<T>, n: Int): List<T> = list.take(n)

    /**
     * Throws NoSuchElementException on an empty list.
     */
    @JvmStatic
    fun <T> G0(list: List<T>): T = list.first()

    /** `joinToString$default`: bits 1, 2, 4 and 32 of [mask] take the default separator, prefix, postfix and transform. */
    @JvmStatic
    fun <T> M0(
        iterable: Iterable<T>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: ((T) -> CharSequence)?,
        mask: Int,
    ): String = iterable.joinToString(
        separator = if (mask and 1 != 0) ", " else separator!!,
        prefix = if (mask and 2 != 0) "" else prefix!!,
        postfix = if (mask and 4 != 0) "" else postfix!!,
        transform = if (mask and 32 != 0) null else transform,
    )
}

/** kotlin.collections.CollectionsKt (merged). */
object p_2 {
    @JvmStatic
    fun <T> l0(list: List<T>): Int = list.lastIndex

    @JvmStatic
    fun t0() = throwIndexOverflow()

    @JvmStatic
    fun <T> m0(elements: Array<out T>): List<T> = listOf(*elements)

    /**
     * Nulls are dropped, so all-null input gives an empty list.
     */
    @JvmStatic
    fun <T : Any> n0(vararg elements: T?): List<T> = listOfNotNull(*elements)
}

/** kotlin.collections.ArraysKt. */
object k_2 {
    /**
     * Returns -1 when the array lacks the element.
     */
    @JvmStatic
    fun <T> D0(element: T, array: Array<out T>): Int = array.indexOf(element)
}
