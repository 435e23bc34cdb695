/*
 * Draws a promotional card for the cost calculator on a caller-supplied brush background: a
 * translucent label chip, a bold title, a short description, and a row with a tappable button plus
 * a faded calculator icon. All inputs arrive through the constructor, and the `selected` flag
 * drives both the button fill and the labels inside the two `ToolLabelContent` surfaces. Tapping
 * the button only calls `onClick`; the card keeps no state of its own.
 */
package app.ixlelia.ui

import app.ui.compose.ComposableBridge0
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaShapes
import app.ixlelia.ui2.Icons

class CostIntroCard(
    val background: Brush,
    val selected: Boolean,
    val colors: IxleliaColorScheme,
    val onClick: () -> Unit,
) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Background comes before padding in the modifier chain, so the brush fills the whole box
        // and the 20dp inset only moves the content inward.
        Box(modifier = Modifier.background(background).padding(20.dp)) {
            Column {
                // This top chip is not clickable, and its fill is always white at 16% alpha over
                // the brush; only its label content receives `selected`.
                Surface(
                    shape = IxleliaShapes.Rounded,
                    color = Color.White.copy(alpha = 0.16f),
                    content = ToolLabelContent(0, selected),
                )
                Spacer(Modifier.height(10.dp))
                Text(
                    text = "Calculá el costo real de tu producto",
                    color = Color.White,
                    style = MaterialTheme.typography.titleMedium.copy(fontSize = 18.sp, fontWeight = FontWeight.Bold),
                )
                Spacer(Modifier.height(4.dp))
                Text(
                    "Cargá ingredientes, mano de obra y packaging para obtener un precio de venta rentable.",
                    color = Color.White.copy(alpha = 0.88f),
                    lineHeight = 17.sp,
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(Modifier.height(16.dp))
                // SpaceBetween puts the button at the start and the icon at the end;
                // CenterVertically lines up their centres even though the icon is 34dp tall.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // This Surface handles clicks itself. selected swaps its fill between
                    // emeraldPrimary and white, and ToolLabelContent receives the same flag so
                    // the label can change along with it.
                    Surface(
                        onClick = onClick,
                        shape = IxleliaShapes.Rounded,
                        color = if (selected) colors.emeraldPrimary else Color.White,
                        shadowElevation = 2.dp,
                        content = ToolLabelContent(1, selected),
                    )
                    // A null contentDescription marks the icon as decorative, and the 28% alpha
                    // tint keeps it faint against the background.
                    Icon(
                        Icons.Calculate,
                        contentDescription = null,
                        modifier = Modifier.size(34.dp),
                        tint = Color.White.copy(alpha = 0.28f),
                    )
                }
            }
        }
    }
}
