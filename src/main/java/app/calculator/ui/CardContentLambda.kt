/*
 * Renders a hub tool card from a HubToolItem in one of two layouts. When variant is 0 it draws a
 * small centred badge; any other variant draws a padded column with the title above the
 * HubToolStats block. The object holds no state and reads the model again on each composition.
 */
package app.calculator.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal class CardContentLambda(
    val model: HubToolItem,
    val variant: Int
) {
    @Composable
    operator fun invoke() {
        // Only 0 selects the badge, so 1, -1 and every other value get the column layout.
        when (variant) {
            // Badge: the emoji if there is one, else the icon
            0 -> Box(contentAlignment = Alignment.Center) {
                // The emoji wins when both are set, and if the emoji and the icon are both null
                // the Box is composed empty.
                if (model.emoji != null) {
                    Text(
                        text = model.emoji,
                        color = model.accentColor,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                } else if (model.icon != null) {
                    // A null contentDescription marks the icon as decorative for accessibility
                    // services, and the tint uses the same accentColor as the emoji text.
                    Icon(
                        imageVector = model.icon,
                        contentDescription = null,
                        modifier = Modifier.size(20.dp),
                        tint = model.accentColor
                    )
                }
            }
            else -> Column(
                modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp, vertical = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = model.title,
                    color = Color(0xFF6EE7B7),
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(Modifier.height(4.dp))
                // The six fields go to HubToolStats as fixed label-then-value pairs, so reordering
                // these arguments would pair a label with the wrong value.
                HubToolStats(
                    model.primaryLabel,
                    model.primaryValue,
                    model.secondaryLabel,
                    model.secondaryValue,
                    model.tertiaryLabel,
                    model.tertiaryValue
                )
            }
        }
    }
}
