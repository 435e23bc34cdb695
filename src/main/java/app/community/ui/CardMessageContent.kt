/*
 * Lays out a card's body in the caller's Column: a title, a 6 dp gap, the message in the theme's
 * muted colour, then an optional text button.
 */
package app.community.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors

@Composable
fun ColumnScope.CardMessageContent(
    title: String,
    message: String,
    actionLabel: String?,
    onAction: () -> Unit
) {
    Text(title, style = MaterialTheme.typography.titleMedium)
    Spacer(Modifier.height(6.dp))
    Text(message, color = LocalIxleliaColors.current.textMuted)
    // The button appears whenever actionLabel is non-null, even if it is empty; a null label hides
    // it, so onAction can't be triggered.
    if (actionLabel != null) {
        TextButton(onClick = onAction) {
            Text(actionLabel)
        }
    }
}
