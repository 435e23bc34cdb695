/*
 * Forwards to IxleliaTextField, replacing each null with that parameter's neutral default;
 * placeholder and leading icon pass through unchanged.
 */
package app.ixlelia.ui

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.components.IxleliaTextField

/** [IxleliaTextField] with null for each default, as the dialogs pass it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun editableTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    placeholder: String?,
    leadingIcon: ImageVector?,
    trailingIcon: Any?,
    visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?,
) {
    // trailingIcon must be null or a composable lambda with no arguments. Any other value throws
    // ClassCastException at this cast.
    IxleliaTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon as (@Composable () -> Unit)?,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
    )
}
