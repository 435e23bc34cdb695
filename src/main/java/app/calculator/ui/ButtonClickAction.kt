/*
 * A single click handler whose behaviour is chosen by kind, and whose first and second arguments
 * are cast to types that depend on that kind. Kinds 0 and 1 clear focus, hide the keyboard and set
 * flagState to false. Kind 0 then moves a String step state to "result", while kind 1 sets a
 * Boolean state to false. Every other kind treats both arguments as callbacks.
 */
package app.calculator.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

@Suppress("UNCHECKED_CAST")
class ButtonClickAction(private val kind: Int, private val first: Any?, private val second: Any?, private val flagState: MutableState<Boolean>, private val stepState: MutableState<*>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val focus_manager = first as FocusManager
                val keyboard = second as SoftwareKeyboardController?
                focus_manager.clearFocus()
                if (keyboard != null) {
                    keyboard.hide()
                }
                // A wrong kind for the state's real type is not caught by these unchecked casts
                // and fails only where the value is later read.
                flagState.value = false
                (stepState as MutableState<String>).value = "result"
            }
            1 -> {
                val focus_manager = first as FocusManager
                val keyboard = second as SoftwareKeyboardController?
                flagState.value = false
                (stepState as MutableState<Boolean>).value = false
                focus_manager.clearFocus()
                if (keyboard != null) {
                    keyboard.hide()
                }
            }
            else -> {
                val on_click = first as () -> Unit
                val action = second as () -> Unit
                // When flagState is set, the first callback runs. Otherwise a "result" step goes
                // back to "input", and only from any other step does the second callback run.
                if (flagState.value) {
                    on_click.invoke()
                } else if (stepState.value == "result") {
                    (stepState as MutableState<String>).value = "input"
                } else {
                    action.invoke()
                }
            }
        }
    }
}
