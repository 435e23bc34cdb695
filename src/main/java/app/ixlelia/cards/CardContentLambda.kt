/*
 * Picks and draws the centred icon of a dashboard tile from an integer kind and the colour scheme.
 */
package app.ixlelia.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.outlined.Cake
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme
import androidx.compose.material.icons.Icons as MaterialIcons

/**
 * The icon inside a dashboard tile: 4 sweets, 5 savoury dishes, 6 break-even; any other [kind] is
 * the image area of a placeholder card.
 */
class CardContentLambda(private val kind: Int, private val colors: IxleliaColorScheme) {
    @Composable
    operator fun invoke() {
        // fillMaxSize plus Center puts the icon in the middle of whatever size the tile gives.
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // Kinds 4 to 6 draw 22 dp icons, each tinted with its own scheme colour. For example,
            // kind 5 is the restaurant icon in secondary, while kind 0 or 7 draws that same icon
            // at 30 dp in textDisabled.
            when (kind) {
                4 -> Icon(MaterialIcons.Outlined.Cake, null, Modifier.size(22.dp), colors.primary)
                5 -> Icon(Icons.restaurant, null, Modifier.size(22.dp), colors.secondary)
                6 -> Icon(Icons.Insights, null, Modifier.size(22.dp), colors.sunGold)
                else -> Icon(Icons.restaurant, null, Modifier.size(30.dp), colors.textDisabled)
            }
        }
    }
}
