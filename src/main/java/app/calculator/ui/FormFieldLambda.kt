/*
 * Adapts three MutableState holders into the plain value-and-callback arguments that TitleField
 * takes, so the field reads and writes state owned by its caller. Reading the values during
 * composition makes the field recompose when they change.
 */
package app.calculator.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class FormFieldLambda(
    private val calculator: CalculatorState,
    private val items: List<String>,
    private val valueState: MutableState<String>,
    private val toggleState: MutableState<Boolean>,
    private val visible: Boolean,
    private val suffix: String,
    private val readOnly: Boolean,
    private val errorState: MutableState<Boolean>,
    private val onDone: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val value = valueState.value
        // Keying remember on each state object keeps the same callback instances across
        // recompositions and rebuilds them only when a different state object is passed in.
        val onValueChange = remember(valueState) { { text: String -> valueState.value = text } }
        val toggled = toggleState.value
        val onToggle = remember(toggleState) { { toggleState.value = !toggleState.value } }
        // Unlike onToggle, this sets the Boolean to true on every call rather than flipping it.
        val onError = remember(errorState) { { errorState.value = true } }
        TitleField(calculator, items, value, onValueChange, toggled, onToggle, visible, suffix, readOnly, onError, onDone)
    }
}
