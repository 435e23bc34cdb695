/*
 * Draws the inner content of three small labels, chosen by kind. Kind 0 draws a tool icon beside
 * an uppercase caption, and kind 1 draws an action caption followed by a forward arrow. Any other
 * value draws a plain unit caption. The active flag switches each variant between two fixed
 * colors, and in kinds 0 and 1 the icon and text always share one color. The public constructor
 * takes kind directly.
 */
package app.ixlelia.ui

import app.ui.compose.ComposableBridge0
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calculator.ui.CalcComponents
import app.ixlelia.ui2.IxleliaIcons

class ToolLabelContent(
    private val kind: Int,
    private val active: Boolean,
) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // Padding here is tighter than in kind 1 (9×4dp against 16×8dp), matching this
                // variant's 10sp caption and 13dp icon.
                Row(
                    modifier = Modifier.padding(horizontal = 9.dp, vertical = 4.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null content description makes screen readers announce only the caption.
                    Icon(
                        imageVector = IxleliaIcons.toolIcon,
                        contentDescription = null,
                        modifier = Modifier.size(13.dp),
                        tint = if (active) Color(0xFFA7F3D0) else Color(0xFFDFF2E9),
                    )
                    // The explicit 10sp fontSize overrides the labelSmall size, while the bold
                    // weight and 0.6sp spacing still come from the copied style.
                    Text(
                        "HERRAMIENTA CENTRAL",
                        color = if (active) Color(0xFFA7F3D0) else Color(0xFFDFF2E9),
                        fontSize = 10.sp,
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.6.sp,
                        ),
                    )
                }
            }

            1 -> {
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Text comes before the icon here, the reverse of kind 0, so the arrow trails
                    // the caption.
                    Text(
                        "Calcular ahora",
                        color = if (active) Color(0xFF092017) else Color(0xFF0B6049),
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                    Icon(
                        imageVector = IxleliaIcons.forwardIcon,
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = if (active) Color(0xFF092017) else Color(0xFF0B6049),
                    )
                }
            }

            else -> {
                // Padding is set on the Text itself because no row wraps it. When inactive, the
                // text is white at 70% alpha.
                Text(
                    "Unidad",
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 5.dp),
                    color = if (active) CalcComponents.activeUnitColor else Color.White.copy(alpha = 0.7f),
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
