/*
 * Small pieces for the plans screen: a three-column comparison row and an icon-over-label badge,
 * both coloured from the scheme passed in.
 */
package app.ixlelia.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme

/** A row of the plans comparison: the feature, then the free and the Pro value. */
@Composable
fun FaqItem(feature: String, free: String, pro: String, colors: IxleliaColorScheme) {
    // Weights 1.3, 1 and 1 share the width in parts of 3.3, so on 330 dp the feature gets 130 dp
    // and each value gets 100 dp.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(feature, modifier = Modifier.weight(1.3f), fontSize = 12.5.sp, color = colors.textPrimary)
        Text(free, modifier = Modifier.weight(1f), fontSize = 12.5.sp, color = colors.textSecondary, textAlign = TextAlign.Center)
        // The Pro value is end-aligned, in the accent colour and medium weight, which sets it
        // apart from the centred free value.
        Text(
            pro,
            modifier = Modifier.weight(1f),
            fontSize = 12.5.sp,
            color = colors.accent,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.End,
        )
    }
}

/** An icon over its short label. */
@Composable
fun IconBadge(icon: ImageVector, label: String, colors: IxleliaColorScheme) {
    // The icon and label are centred with 4 dp between them, and the column is as wide as the
    // wider of the two.
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Icon(icon, null, Modifier.size(18.dp), colors.accent)
        Text(label, fontSize = 11.sp, color = colors.textSecondary, textAlign = TextAlign.Center)
    }
}
