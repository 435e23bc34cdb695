/*
 * Draws three static promotional pieces with no parameters or state: the "EMPEZÁ ACÁ · GRATIS"
 * badge with a colored dot, a sample donut showing a fixed 60/40 split between cost and profit
 * with its legend, and the "EJEMPLO PRÁCTICO · PRO" label. All text, proportions and the two
 * hard-coded label colors are constants, so none of them react to real calculator data. The shared
 * color names come from the same package.
 */
package app.calculator.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Etiqueta "EMPEZÁ ACÁ · GRATIS" con un punto de color a la izquierda. */
@Composable
internal fun StartHereBadge() {
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dot uses ProfitColor, the same color as the profit arc in MarginDonut.
        Box(Modifier.size(6.dp).background(ProfitColor, CircleShape))
        Text(
            text = "EMPEZÁ ACÁ · GRATIS",
            color = Color(0xFF6EE7B7),
            fontSize = 11.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.4.sp,
        )
    }
}

/** Mini gráfico de ejemplo: anillo costo/ganancia con "+40%" y su leyenda. */
@Composable
internal fun MarginDonut() {
    Column(
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(Modifier.size(58.dp), contentAlignment = Alignment.Center) {
            // Anillo: 60 % costo, 40 % ganancia.
            Canvas(Modifier.fillMaxSize()) {
                // Stroke width scales with the box: 0.16 × 58.dp gives a ring about 9.3.dp thick.
                val stroke = Stroke(width = size.minDimension * 0.16f)
                // The cost arc starts at -90°, the top, and sweeps 216°, which is 60 % of 360°,
                // clockwise, ending at 126°.
                drawArc(CostColor, startAngle = -90f, sweepAngle = 216f, useCenter = false, style = stroke)
                // The profit arc starts at 126°, where the cost arc ends, and sweeps 144°, which
                // is 40 % of 360°, reaching 270°, the top again. The two arcs close the ring with
                // no gap or overlap.
                drawArc(ProfitColor, startAngle = 126f, sweepAngle = 144f, useCenter = false, style = stroke)
            }
            // This text is centered inside the 58.dp Box over the canvas. The "+40%" text is fixed
            // and matches the 144° profit sweep only because both values were set by hand.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    "Ganás",
                    color = OnSurfaceMuted,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    "+40%",
                    color = ProfitColor,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(5.dp).background(CostColor, CircleShape))
            Text(
                "Costo",
                color = LegendText,
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
            // This extra 3.dp adds to spacedBy's 3.dp to separate the cost entry from the profit
            // entry.
            Spacer(Modifier.width(3.dp))
            Box(Modifier.size(5.dp).background(ProfitColor, CircleShape))
            Text(
                "Ganancia",
                color = LegendText,
                fontSize = 9.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
        }
    }
}

/** Etiqueta "EJEMPLO PRÁCTICO · PRO". */
@Composable
internal fun ProExampleBadge() {
    Text(
        text = "EJEMPLO PRÁCTICO · PRO",
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = Color(0xFFC7D2FE),
        fontSize = 11.sp,
        fontWeight = FontWeight.Bold,
        letterSpacing = 0.6.sp,
    )
}
