/*
 * Draws a titled card of bullet lines inside an 18 dp horizontal inset. Colors come from the
 * current LocalIxleliaColors, and the card frame comes from EmprendeCard.
 */
package sections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import components.EmprendeCard

/** A titled card of text lines, each shown as a bullet; inset 18 dp like the detail's cards. */
@Composable
fun IngredientsSection(title: String, lines: List<String>) {
    val colors = LocalIxleliaColors.current
    // The inset is padding on the outer Box, so the card spans the remaining width rather than the
    // full width.
    Box(Modifier.padding(horizontal = 18.dp)) {
        EmprendeCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(14.dp)) {
            Text(
                title,
                color = colors.textPrimary,
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
            )
            Column(Modifier.padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each line gets a bullet and a space in front, e.g. "azúcar" becomes "• azúcar".
                // An empty list leaves only the title above an empty column.
                lines.forEach { line ->
                    Text("• $line", color = colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
