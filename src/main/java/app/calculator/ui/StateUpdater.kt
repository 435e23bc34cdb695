/*
 * Adapts a single MutableState into a one-argument callback. An integer kind, fixed at
 * construction, picks how each incoming value is converted before it is stored. Text kinds cap the
 * length, slider kinds round a Float to a whole-number string, and the remaining kinds unwrap a
 * FlagHolder.
 */
package app.calculator.ui

import androidx.compose.runtime.MutableState
import kotlin.math.roundToInt

class StateUpdater(
    val kind: Int,
    val state: MutableState<Any>,
) : kotlin.jvm.functions.Function1<Any, kotlin.Unit> {
    override fun invoke(value: Any): kotlin.Unit {
        // A value whose type does not match its kind fails the cast with ClassCastException.
        // take(n) keeps shorter strings unchanged and cuts longer ones to n characters.
        when (kind) {
            0 -> state.value = (value as String).take(6)
            1 -> state.value = (value as String).take(16)
            2 -> {
                // Snap the slider position to steps of 50
                val v = (((value as Float) / 50f).roundToInt() * 50).toString()
                // Writes only when the snapped text differs, so an unchanged position leaves the
                // state as it is. This requires the state to already hold a String.
                if (state.value as String != v) state.value = v
            }
            3 -> state.value = (value as String).take(5)
            4 -> {
                val v = (value as Float).roundToInt().toString()
                if (state.value as String != v) state.value = v
            }
            5 -> state.value = (value as String).take(6)
            6 -> {
                val v = (value as Float).roundToInt().toString()
                if (state.value as String != v) state.value = v
            }
            7 -> state.value = (value as String).take(120)
            8 -> state.value = (value as String).take(12)
            9 -> state.value = (value as String).take(16)
            10 -> state.value = (value as String).take(12)
            11 -> state.value = (value as String).take(16)
            // Kind 12 stores the string with no length cap.
            12 -> state.value = value as String
            // Kinds 13, 14 and every unlisted kind store the FlagHolder's value().
            13 -> state.value = (value as app.calculator.FlagHolder).value()
            14 -> state.value = (value as app.calculator.FlagHolder).value()
            else -> state.value = (value as app.calculator.FlagHolder).value()
        }
    }
}
