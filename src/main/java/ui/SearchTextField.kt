/*
 * Passes a search field's value, change callback, placeholder and icons unchanged to the app's
 * IxleliaTextField.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui.components.IxleliaTextField

/** The one-line search field of the lists. */
@Composable
fun SearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    leadingIcon: ImageVector?,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // The optional trailing slot, null by default, goes straight through.
    IxleliaTextField(value, onValueChange, placeholder = placeholder, leadingIcon = leadingIcon, trailingIcon = trailingIcon)
}
