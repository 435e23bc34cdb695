/*
 * Renders one summary row from two parameters. On the left is a dot and a sentence giving the
 * amount needed to cover fixed costs and earn, converted from cents into es-AR currency. On the
 * right is the number of units per month. The formatter is rebuilt on each composition and nothing
 * is kept between calls.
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
fun FixedCostSummary(units: Long, amountCents: Long) {
    val format = NumberFormat.getCurrencyInstance(Locale("es", "AR")).apply {
        maximumFractionDigits = 2
        // Decimals are shown only when there are leftover cents. For example, 150000 gives 150000
        // % 100 == 0, so 1500 prints with no decimals, while 150050 prints 1500.50 with two
        // decimals.
        minimumFractionDigits = if (amountCents % 100L == 0L) 0 else 2
    }
    // Swap the formatter's non-breaking spaces for plain ones
    val safeCopy = run { val base = "Para cubrir fijos y ganar ${format.format(amountCents.toDouble() / 100.0)}"; base.replace("\u00A0", " ") }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets this group take the remaining width, so the units text keeps its natural
        // size at the right edge.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(modifier = Modifier.size(10.dp).background(Accent, CircleShape))
            Text(safeCopy, color = Navy, fontSize = 13.5.sp, fontWeight = FontWeight.Medium)
        }
        // The unit count prints as a raw Long, with no locale grouping.
        Text("$units unidades al mes", color = Night, fontSize = 14.5.sp,
            fontWeight = FontWeight.Bold)
    }
}
