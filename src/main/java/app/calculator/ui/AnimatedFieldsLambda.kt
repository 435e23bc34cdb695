/*
 * Connects a set of MutableState holders to EditableField as the content of an AnimatedVisibility
 * block: each recomposition reads the current values, and the callbacks it hands over write back
 * into the same holders.
 */
package app.calculator.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

internal class AnimatedFieldsLambda(
    private val title: String,
    private val inputText: MutableState<String>,
    private val options: List<String>,
    private val isVisibleState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val supportingText: MutableState<String>,
    private val helperText: MutableState<String>,
    private val placeholder: MutableState<String>,
    private val prefix: MutableState<String>,
    private val suffix: MutableState<String>,
) {
    @Composable
    operator fun invoke(`$this$AnimatedVisibility`: AnimatedVisibilityScope, __composer: Composer, unused: Int) {
        // Typed text replaces inputText, while the two no-argument callbacks negate isVisibleState
        // and expandedState in place, so calling either one twice restores the earlier value.
        EditableField(
            title,
            inputText.value,
            { inputText.value = it },
            supportingText.value,
            helperText.value,
            placeholder.value,
            prefix.value,
            suffix.value,
            options,
            isVisibleState.value,
            { isVisibleState.value = !isVisibleState.value },
            { expandedState.value = !expandedState.value },
        )
    }
}
