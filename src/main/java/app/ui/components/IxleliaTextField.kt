/*
 * Wraps Material 3's OutlinedTextField with the app's colours, medium shape and full width. The
 * colours come from LocalIxleliaColors at composition. The placeholder, leading icon and error
 * text become slot lambdas only when given, so a null argument leaves that slot empty. isError
 * defaults to whether errorText is present, but a caller can pass it separately to show the error
 * border without text.
 */
package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.IxleliaShapes

/**
 * The app's one-line text field, full width, with an optional leading icon, trailing slot and
 * error text shown under it.
 */
@Composable
fun IxleliaTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = null,
    leadingIcon: ImageVector? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = true,
    readOnly: Boolean = false,
    enabled: Boolean = true,
    errorText: String? = null,
    isError: Boolean = errorText != null,
) {
    val colors = LocalIxleliaColors.current
    // Only the listed colours override OutlinedTextFieldDefaults, and the rest keep the library's
    // defaults. The error text is always drawn in the danger colour, even if isError is passed as
    // false. The supporting slot is set only when errorText is non-null, so no extra line is drawn
    // otherwise. fillMaxWidth is chained after the caller's modifier.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        readOnly = readOnly,
        placeholder = placeholder?.let { { Text(it, color = colors.placeholder) } },
        leadingIcon = leadingIcon?.let { { Icon(it, null, Modifier.size(18.dp), colors.iconTint) } },
        trailingIcon = trailingIcon,
        supportingText = errorText?.let { { Text(it, color = colors.danger) } },
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        shape = IxleliaShapes.medium,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = colors.textPrimary,
            unfocusedTextColor = colors.textPrimary,
            disabledTextColor = colors.textDisabled,
            focusedContainerColor = colors.surface,
            unfocusedContainerColor = colors.surface,
            disabledContainerColor = colors.surfaceInset,
            focusedBorderColor = colors.accent,
            unfocusedBorderColor = colors.border,
            errorBorderColor = colors.danger,
            cursorColor = colors.accent,
        ),
    )
}
