/*
 * Draws a small padded label, a fixed bold white word on the given brush, for placing over banner
 * cards.
 */
package app.ixlelia.ui.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The "recommended" badge over a banner card, on the banner's gradient. */
@Composable
fun BannerBadge(brush: Brush) {
    // Background comes before padding, so the brush also covers the padded area: 12 dp on each
    // side of the text and 4 dp above and below it.
    Box(Modifier.background(brush).padding(horizontal = 12.dp, vertical = 4.dp)) {
        Text(
            "RECOMENDADO",
            color = Color.White,
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold),
        )
    }
}
