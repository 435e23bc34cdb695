/*
 * Draws a horizontal gauge across the full canvas width, centred vertically. It has a track in the
 * given color, a filled segment up to fraction of the width, and a round thumb at the end of that
 * segment. As a DrawScope lambda it runs on every draw pass.
 */
package app.calculator.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

internal class GaugeDrawLambda(
    val fraction: Float,
    val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val centerY = size.height / 2.0f
            val strokeWidth = 2.5.dp.toPx()
            // Full track
            drawLine(
                color,
                Offset(0.0f, centerY),
                Offset(size.width, centerY),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )
            // On a 200px-wide canvas, fraction 0.25 puts the fill end and the thumb at 50px.
            // Values outside 0..1 are used as given, so anything above 1 lands past the right
            // edge.
            val progressX = size.width * fraction
            // Filled part up to the current value
            drawLine(
                Snow.copy(alpha = 0.65f),
                Offset(0.0f, centerY),
                Offset(progressX, centerY),
                strokeWidth = strokeWidth,
                cap = StrokeCap.Round
            )
            // Thumb: shadow, white ring, coloured core
            drawCircle(Snow.copy(alpha = 0.28f), 10.dp.toPx(), Offset(progressX, 1.dp.toPx() + centerY))
            // The circles go largest first, at 10, 9 and then 6 dp, so each later one covers the
            // centre of the one before; the shadow sits 1 dp lower so its edge shows below.
            drawCircle(Color.White, 9.dp.toPx(), Offset(progressX, centerY))
            drawCircle(Snow, 6.dp.toPx(), Offset(progressX, centerY))
        }
    }
}
