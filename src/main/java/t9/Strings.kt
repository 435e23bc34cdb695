/*
 * Static forwards to Kotlin's isBlank, trim and take; take throws for negative n.
 */
package t9

/** kotlin.text.StringsKt (merged). */
object k_2 {
    @JvmStatic
    fun I0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun e1(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun d1(text: String, n: Int): String = text.take(n)
}
