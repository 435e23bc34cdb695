/*
 * Adapts IxleliaTextField for callers that pass a composer and change flags explicitly. Each null
 * argument becomes the field's default (plain Modifier, no visual transformation, default keyboard
 * options and actions). The trailing slot arrives untyped and is cast back to a composable lambda.
 */
package app.onboarding

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.compose.DecoderBase
import app.ui.components.IxleliaTextField
import c7.Callback

/**
 * [IxleliaTextField] as the compiled form section calls it: explicit composer, null for a default,
 * the trailing slot as a composable lambda object.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun DecoderBase.editableTextField(
    value: String,
    onValueChange: Callback,
    modifier: Modifier?,
    placeholder: String?,
    leadingIcon: ImageVector?,
    trailingIcon: Any?,
    visualTransformation: VisualTransformation?,
    keyboardOptions: KeyboardOptions?,
    keyboardActions: KeyboardActions?,
    readOnly: Boolean,
    enabled: Boolean,
    errorText: String?,
    isError: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // The field is wrapped in a composable lambda, cast to its (Composer, Int) form and invoked
    // with the caller's composer and flags, so it composes into the caller's group. Each new text
    // is forwarded to the Callback.
    val content: @Composable () -> Unit = {
        IxleliaTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier ?: Modifier,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon as (@Composable () -> Unit)?,
            visualTransformation = visualTransformation ?: VisualTransformation.None,
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions = keyboardActions ?: KeyboardActions.Default,
            readOnly = readOnly,
            enabled = enabled,
            errorText = errorText,
            isError = isError,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
