/*
 * Text-change callback that writes each new string into input and sets month to null; every branch
 * of the year switch does the same thing, and it returns Unit.
 */
package app.onboarding

import c7.Callback
import k0.MutableState

class ConfirmFieldUpdater(
    val input: MutableState<String>,
    val month: MutableState<String?>,
    val year: Int
) : Callback {
    override fun invoke(value: Any?): Any {
        val expected = value as String
        when (year) {
            0 -> {
                input.value = expected
                month.value = null
            }
            1 -> {
                input.value = expected
                month.value = null
            }
            else -> {
                input.value = expected
                month.value = null
            }
        }
        return Unit
    }
}
