/*
 * Renders one row comparing the current price with its outcome: a marker dot, the price and
 * realized margin on the left, and the signed net profit on the right. Amounts arrive as cents and
 * are formatted through PriceCalculator.formatCurrency.
 */
package app.calculator.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import kotlin.math.abs

@Composable
internal fun PriceSummaryContent(
    netProfitCents: Long,
    priceCents: Long,
    realMarginPercent: Double,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the left group all leftover width, pushing the profit amount to the
        // right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(10.dp)
                    .background(CurrentPriceDot, CircleShape)
            )
            Column {
                Text(
                    text = "Con tu precio actual (${PriceCalculator.formatCurrency(priceCents)})",
                    color = Clay,
                    fontSize = 14.5.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                // The margin is rounded to one decimal with the locale's decimal mark, so 23.46
                // shows as 23.5 followed by a percent sign.
                Text(
                    text = String.format(Locale("es", "AR"), "Margen real obtenido: %.1f%%", realMarginPercent),
                    color = Pine,
                    fontSize = 12.sp,
                )
            }
        }
        // The sign is written separately and the magnitude formatted from abs, so -2500 shows a
        // minus then formatCurrency(2500); a loss also changes the color away from Pine.
        Text(
            text = "${if (netProfitCents >= 0L) "+ " else "- "}${PriceCalculator.formatCurrency(abs(netProfitCents))}",
            color = if (netProfitCents < 0L) Color(0xFFE11D48) else Pine,
            fontSize = 14.5.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
