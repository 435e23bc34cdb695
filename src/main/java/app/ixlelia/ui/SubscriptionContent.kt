/*
 * Shows either a bare icon button or a card confirming an active Pro subscription, chosen by an
 * integer kind that constructor argument order fixes. Both variants call onSelect with null when
 * tapped. The card stacks a centered title, a description in the palette's success color and a
 * bordered, fully clickable 44dp row that holds ManageLink.
 */
package app.ixlelia.ui

import app.ui.compose.ComposableBridge0
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme
import app.apply.ManageLink

class SubscriptionContent private constructor(
    private val kind: Int,
    private val palette: IxleliaColorScheme,
    private val onSelect: (Any?) -> Unit,
) : ComposableBridge0(), @Composable () -> Unit {

    /**
     * Putting onSelect first yields kind 0, the icon button.
     */
    constructor(onSelect: (Any?) -> Unit, palette: IxleliaColorScheme) : this(0, palette, onSelect)

    /**
     * Putting the palette first yields kind 1; any kind other than 0 draws the card.
     */
    constructor(palette: IxleliaColorScheme, onSelect: (Any?) -> Unit) : this(1, palette, onSelect)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> {
                // With empty content, the button draws nothing inside and serves only as a tap
                // target.
                IconButton(
                    onClick = { onSelect(null) },
                ) {
                }
            }

            else -> {
                // Children sit 6dp apart. The 4dp spacer adds to this, leaving 16dp above the
                // manage row (6 + 4 + 6).
                Column(
                    modifier = Modifier
                        .padding(18.dp),
                    verticalArrangement = Arrangement.spacedBy(6.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Text sizes are fixed sp values rather than theme typography, so they follow
                    // the user's font scale but not theme changes.
                    Text(
                        "Tu suscripción Pro está activa",
                        color = palette.textPrimary,
                        fontSize = 15.5.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    Text(
                        "Tenés acceso completo a todas las calculadoras, ingredientes ilimitados y catálogo de recetas sin restricciones.",
                        color = palette.successSoft,
                        fontSize = 12.5.sp,
                        textAlign = TextAlign.Center,
                        lineHeight = 17.sp,
                    )
                    Spacer(Modifier.height(4.dp))
                    // Clipping before clickable keeps the press ripple inside the 14dp rounded
                    // corners. The same shape on the Surface draws the matching fill and border.
                    Surface(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .clip(RoundedCornerShape(14.dp))
                            .clickable { onSelect(null) },
                        shape = RoundedCornerShape(14.dp),
                        color = palette.surface,
                        border = BorderStroke(
                            1.dp,
                            palette.textPrimary.copy(alpha = 0.3f),
                        ),
                    ) {
                        ManageLink(palette)
                    }
                }
            }
        }
    }
}
