/*
 * Writes text input into a string MutableState, and variant picks any filtering done first. Most
 * variants store the text as it is. Variants 8 and 9 keep only digits, 23 keeps digits and caps
 * the result at two characters, 19 truncates to 2000 characters, and 26 maps a label back to its
 * key through specialties. Any variant outside 0 to 28 truncates to 120 characters.
 */
package app.recipe.ui

import androidx.compose.runtime.MutableState
import app.apply.specialties

class ValueUpdater(private val variant: Int, state: MutableState<*>) : (String) -> Unit {
    /**
     * The cast is unchecked because of type erasure, so callers must pass a state that holds
     * String values.
     */
    private val state = state as MutableState<String>

    override fun invoke(s: String) {
        when (variant) {
            0 -> {
                state.value = s
            }
            1 -> {
                state.value = s
            }
            2 -> {
                state.value = s
            }
            3 -> {
                state.value = s
            }
            4 -> {
                state.value = s
            }
            5 -> {
                state.value = s
            }
            6 -> {
                state.value = s
            }
            7 -> {
                state.value = s
            }
            8 -> {
                // Keep only the digits
                var sb = StringBuilder()
                // Character.isDigit accepts any Unicode decimal digit, not only ASCII. For
                // example, "12 kg" is stored as "12", and an empty result is stored as "".
                for (c in s) {
                    if (Character.isDigit(c)) sb.append(c)
                }
                val filtered = sb.toString()
                state.value = filtered
            }
            9 -> {
                var sb = StringBuilder()
                for (c in s) {
                    if (Character.isDigit(c)) sb.append(c)
                }
                val filtered = sb.toString()
                state.value = filtered
            }
            10 -> {
                state.value = s
            }
            11 -> {
                state.value = s
            }
            12 -> {
                state.value = s
            }
            13 -> {
                state.value = s
            }
            14 -> {
                state.value = s
            }
            15 -> {
                state.value = s
            }
            16 -> {
                state.value = s
            }
            17 -> {
                state.value = s
            }
            18 -> {
                state.value = s
            }
            19 -> {
                // Text longer than 2000 characters keeps its first 2000, and shorter text is
                // stored unchanged.
                state.value = s.take(2000)
            }
            20 -> {
                state.value = s
            }
            21 -> {
                state.value = s
            }
            22 -> {
                state.value = s
            }
            23 -> {
                var sb = StringBuilder()
                for (c in s) {
                    if (Character.isDigit(c)) sb.append(c)
                }
                val filtered = sb.toString()
                // Digits are filtered first and then capped, so "a1b23" becomes "123" and then
                // "12".
                val capped = filtered.take(2)
                state.value = capped
            }
            24 -> {
                state.value = s
            }
            25 -> {
                state.value = s
            }
            // The first specialties pair whose second equals s wins. An unmatched label stores
            // "pasteleria", never the raw input.
            26 -> {
                // Maps the selected label back to its key
                state.value = (specialties.firstOrNull { it.second == s }?.first ?: "pasteleria")
            }
            27 -> {
                state.value = s
            }
            28 -> {
                state.value = s
            }
            else -> {
                // Reached by any variant not listed above, such as 29 or -1. The text is truncated
                // to its first 120 characters.
                state.value = s.take(120)
            }
        }
    }
}
