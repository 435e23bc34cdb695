/*
 * Draws a step header as one full-width row: a check icon in the scheme's accent colour sits
 * beside a column with a semi-bold title above a smaller body in the secondary text colour.
 */
package app.recipe.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme

/** A check mark beside a short title and its explanation. */
@Composable
fun StepHeaderContent(colors: IxleliaColorScheme, title: String, body: String) {
    // Top alignment keeps the icon level with the title's first line when the body wraps onto
    // several lines, instead of centring it against the whole column.
    Row(
        modifier = Modifier.fillMaxWidth().padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // A null content description marks the icon as decorative, so the title and body text
        // carry the meaning for accessibility services.
        Icon(Icons.CheckCircle, null, Modifier.size(20.dp), colors.accent)
        Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text(
                text = title,
                color = colors.textPrimary,
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
            )
            Text(
                text = body,
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
