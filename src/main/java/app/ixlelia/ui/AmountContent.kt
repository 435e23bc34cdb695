/*
 * Shows a single line about a package's cost: the formatted amount in semibold once it is known,
 * or a prompt for the missing inputs in normal weight.
 */
package app.ixlelia.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calculator.ui.Night
import app.calculator.ui.formatCurrency

/** The cost worked out from a package, or what is still missing to work it out. */
class AmountContent(private val kind: Int, private val amountCents: Long?) {
    @Composable
    operator fun invoke() {
        // Only null means "not ready". Zero cents is still shown as a cost, formatted by
        // formatCurrency.
        Text(
            if (amountCents != null) "Costo de esta cantidad: ${formatCurrency(amountCents)}" else "Completá la cantidad y el precio del paquete.",
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            color = Night,
            fontSize = 13.5.sp,
            fontWeight = if (amountCents != null) FontWeight.SemiBold else FontWeight.Normal,
        )
    }
}
