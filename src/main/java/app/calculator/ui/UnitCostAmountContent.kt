/*
 * Shows one row that labels the amount added to each unit's cost and shows that amount at the
 * right edge. useCustomAmount decides which of the two cent values is displayed, and the other is
 * ignored. Formatting follows the same rules as FixedCostSummary: es-AR currency, and decimals
 * only when there are leftover cents.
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

@Composable
fun UnitCostAmountContent(
    customAmountCents: Long,  // en centavos
    defaultAmountCents: Long, // en centavos
    useCustomAmount: Boolean
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weighted label group fills the remaining width, so the amount text on the right is
        // never squeezed.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.size(10.dp).background(Accent, CircleShape))
            Text(
                text = "Importe a sumar al costo de cada unidad",
                color = Navy,
                fontSize = 14.5.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // For example, with useCustomAmount true, customAmountCents 25000 and defaultAmountCents
        // 30000, the row shows 250 and not 300.
        Text(
            text = (if (useCustomAmount) customAmountCents else defaultAmountCents).let { cents ->
                val fmt = NumberFormat.getCurrencyInstance(Locale("es", "AR")).apply {
                    maximumFractionDigits = 2
                    // An exact multiple of 100 drops the decimals. A value such as 2550 keeps two,
                    // giving 25.50.
                    minimumFractionDigits = if (cents % 100L == 0L) 0 else 2
                }
                // Cents become a Double before formatting. Non-breaking spaces from the currency
                // format are replaced with plain spaces.
                fmt.format(cents.toDouble() / 100.0).replace("\u00A0", " ")
            },
            color = Night,
            fontSize = 14.5.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}
