/*
 * Draws one collapsible FAQ entry as a bordered, clickable surface. The entry keeps no expanded
 * state of its own: it is open only while the caller's expandedIndex equals its index, and a tap
 * just calls onToggle. The caller therefore owns which entry is open, and because a single
 * expandedIndex is compared, entries with distinct indices open one at a time.
 */
package app.ixlelia.ui2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A question of the FAQ; its answer shows while [expandedIndex] is [index]. */
@Composable
fun ixleliaColorScheme(
    index: Int,
    expandedIndex: Int,
    onToggle: () -> Unit,
    question: String,
    answer: String,
    palette: IxleliaColorScheme,
) {
    // Derived on each composition from the two ints. For example, index 2 with expandedIndex 2 is
    // open, and any other expandedIndex, such as -1, is closed.
    val expanded = expandedIndex == index
    Surface(
        onClick = onToggle,
        modifier = Modifier.fillMaxWidth(),
        shape = IxleliaShapes.medium,
        color = palette.surface,
        border = BorderStroke(1.dp, palette.border),
    ) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    question,
                    modifier = Modifier.weight(1f),
                    color = palette.textPrimary,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
                )
                // ChevronRight points right at rest, so a clockwise turn of 90° points it down
                // while the entry is closed, and a turn of 270° points it up while it is open.
                Icon(Icons.chevron, contentDescription = null, modifier = Modifier.rotate(if (expanded) 270f else 90f), tint = palette.textSecondary)
            }
            // The answer animates in and out instead of snapping, and while it is collapsed only
            // the question row takes up height.
            AnimatedVisibility(expanded) {
                Text(answer, color = palette.textSecondary, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
