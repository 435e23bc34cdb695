/*
 * Shows a full-width boxed message: a bold title over a smaller secondary-coloured message, on the
 * info-soft background with a faint info-coloured border. The colours come from
 * LocalIxleliaColors. Unlike the hint card, it has no click handling.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.IxleliaShapes

/** A boxed message with a bold title, drawn on the scheme's info colours. */
@Composable
fun MessageBanner(title: String, message: String, modifier: Modifier = Modifier) {
    val colors = LocalIxleliaColors.current
    // The border uses the info colour at 30% opacity, so the outline stays fainter than the text.
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = IxleliaShapes.medium,
        color = colors.infoSoft,
        border = BorderStroke(1.dp, colors.info.copy(alpha = 0.3f)),
    ) {
        // Only 2 dp separates title and message, so they read as one block inside the padding.
        Column(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            Text(
                text = title,
                color = colors.textPrimary,
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = message,
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
