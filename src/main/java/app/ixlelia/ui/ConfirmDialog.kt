/*
 * Wraps the material AlertDialog with the app's colours: a bold title, caller-supplied body
 * content, and text buttons for confirm and dismiss.
 */
package app.ixlelia.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ixlelia.theme.LocalIxleliaColors

/**
 * A two-button confirmation dialog: the confirm action in the primary colour (the danger colour
 * when destructive) and a dismiss button that only closes it.
 */
@Composable
fun ConfirmDialog(
    title: String,
    onDismiss: () -> Unit,
    confirmText: String,
    onConfirm: () -> Unit,
    dismissText: String = "Cancelar",
    isDestructive: Boolean = false,
    content: @Composable () -> Unit,
) {
    val colors = LocalIxleliaColors.current
    // Tapping outside the dialog or pressing back calls onDismiss, the same as the dismiss button.
    // Confirming does not close the dialog on its own; onConfirm must stop composing it.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                // isDestructive only changes the confirm label's colour; the behaviour stays the
                // same.
                Text(confirmText, color = if (isDestructive) colors.danger else colors.primary, fontWeight = FontWeight.Bold)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(dismissText, color = colors.textSecondary)
            }
        },
        title = { Text(title, color = colors.textPrimary, fontWeight = FontWeight.Bold) },
        text = content,
        containerColor = colors.surface,
    )
}
