/*
 * Holds two small composables: a small label stacked over a larger, semi-bold value, and a
 * full-width tappable card with an info icon beside a hint. TitledValue takes its colours as an
 * argument. GuideHintCard reads them from LocalIxleliaColors, so it follows whichever scheme the
 * enclosing theme provides.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme

/** A label over its value. */
@Composable
fun TitledValue(label: String, value: String, colors: IxleliaColorScheme) {
    // The label uses 12 sp secondary text, and the value uses 15 sp semi-bold primary text.
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text(label, color = colors.textSecondary, fontSize = 12.sp)
        Text(value, color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** A tappable hint card: an info icon beside [text]. */
@Composable
fun GuideHintCard(text: String, onClick: () -> Unit) {
    val colors = LocalIxleliaColors.current
    // The soft info fill and the 30% info border give the card the same look as the message
    // banner, but here the whole surface is clickable.
    Surface(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        color = colors.infoSoft,
        border = BorderStroke(1.dp, colors.info.copy(alpha = 0.3f)),
    ) {
        // Vertical centring lines the icon up with a one-line hint, and longer text grows the row
        // around it.
        Row(Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // A null description leaves the hint text as the only content announced for the card.
            Icon(Icons.Info, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.info)
            Text(text, color = colors.textPrimary, fontSize = 13.5.sp)
        }
    }
}
