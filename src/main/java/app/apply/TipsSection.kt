/*
 * Shows a full-width submit button followed by three numbered tips on what a submitted recipe
 * should include. The button only calls onClick, and the tips are static text passed to InfoCard
 * with the numbers 1 to 3.
 */
package app.apply

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.IxleliaColorScheme

@Composable
fun TipsSection(onClick: () -> Unit, accentColor: Color, theme: IxleliaColorScheme) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // The 44 dp height and 12 dp corner radius give a fixed-size button, and its container
        // takes accentColor from the caller.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(44.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = accentColor,
                contentColor = if (theme.isDark) Color(0xFF170B06) else Color.White,
            ),
        ) {
            Text("Enviar receta", fontWeight = FontWeight.SemiBold)
        }
        // Tip numbers are passed explicitly rather than taken from position, so reordering these
        // lines also means renumbering them.
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            InfoCard(number = 1, title = "Cantidades exactas en gramos o ml:", description = "Para costos precisos y replicabilidad.")
            InfoCard(number = 2, title = "Detalle paso a paso del procedimiento:", description = "Tiempos de cocción, temperaturas y reposo.")
            InfoCard(number = 3, title = "Tips comerciales:", description = "Rinde en unidades finales y costos aproximados para venta.")
        }
    }
}
