/*
 * Draws a one-row profit summary whose label depends on mode, with a formatted amount on the
 * right. Mode 0 labels a suggested net profit with marginPercent as a rounded percentage; every
 * other mode labels work per product and shows the same parameter as rounded minutes. Both
 * branches build the same dot, label and amount layout and differ only in the label text.
 */
package app.calculator.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToInt

@Composable
internal fun ProfitSummaryContent(
    mode: Int,
    amountCents: Long,
    marginPercent: Double,
) {
    // Only 0 is matched explicitly; negative or unknown modes fall to the work-per-product branch.
    when (mode) {
        0 -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(Sand, CircleShape)
                    )
                    Text(
                        text = "Ganancia neta sugerida (${marginPercent.roundToInt()}%)",
                        color = Navy,
                        fontSize = 14.5.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                ProfitAmountText(amountCents)
            }
        }

        else -> {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Box(
                        modifier = Modifier
                            .size(10.dp)
                            .background(Sand, CircleShape)
                    )
                    Text(
                        text = "Trabajo por cada producto (${marginPercent.roundToInt()} min)",
                        color = Navy,
                        fontSize = 14.5.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                ProfitAmountText(amountCents)
            }
        }
    }
}

/**
 * Uses the same rules as PriceCalculator.formatCurrency: whole amounts drop decimals and the
 * no-break space becomes a plain space, so both produce matching text.
 */
@Composable
private fun ProfitAmountText(amountCents: Long) {
    val currencyFormat = NumberFormat.getCurrencyInstance(Locale("es", "AR"))
    currencyFormat.maximumFractionDigits = 2
    currencyFormat.minimumFractionDigits = if (amountCents % 100L == 0L) 0 else 2
    val formatted = currencyFormat.format(amountCents / 100.0).replace("\u00a0", " ")
    // The plus prefix is fixed and does not depend on the sign of amountCents.
    Text(
        text = "+ $formatted",
        color = Night,
        fontSize = 14.5.sp,
        fontWeight = FontWeight.Bold,
    )
}
