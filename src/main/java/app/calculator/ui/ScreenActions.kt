/*
 * A single untyped function object that does one small job chosen by kind. It can set an
 * accessibility contentDescription, draw a dashed rounded border or a ring chart on a DrawScope,
 * or map a list value: an ExpenseItem to its name, or an Int to itself. The type p1 must have
 * depends on kind, and a mismatch throws ClassCastException. Only kinds 4 and 6 return a value;
 * every other kind returns Unit. Kinds 0, 1, 7, 8 and 9 all set the same "Volver" description, and
 * any kind not listed falls through to "Otro rendimiento".
 */
package app.calculator.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp

class ScreenActions(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = "Volver"
            }
            1 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = "Volver"
            }
            2 -> {
                val scope = p1 as DrawScope
                with(scope) {
                    // dp values are turned into pixels with the scope's density, so the radius and
                    // stroke keep the same physical size on any screen.
                    val corner = 12.dp.toPx()
                    val radius = CornerRadius(corner, corner)
                    val stroke_w = 2.dp.toPx()
                    // The dash intervals are raw pixels rather than dp: 14 px drawn, then a 10 px
                    // gap, starting at phase 0.
                    val dash = floatArrayOf(14.0f, 10.0f)
                    // Dashed rounded outline around the whole area
                    drawRoundRect(color = DashedBorderColor, cornerRadius = radius, style = Stroke(width = stroke_w, pathEffect = PathEffect.dashPathEffect(dash, 0.0f)))
                }
            }
            3 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = "Cerrar modal"
            }
            4 -> {
                val item = p1 as ExpenseItem
                // Returns the item's name instead of Unit.
                return item.name
            }
            5 -> {
                val scope = p1 as DrawScope
                // The ring stroke is 6dp, converted with the scope's density.
                val stroke_w = with(scope) { 6.dp.toPx() }
                val min_dim = scope.size.minDimension
                // The arc is inset by half the stroke because the stroke is centred on the path.
                // For example, with min_dim 100 px and an 18 px stroke, topLeft is (9, 9) and the
                // size is 82×82, so the outer edge ends exactly at 100.
                val inv_2 = stroke_w / 2.0f
                val arcSize = Size(min_dim - stroke_w, min_dim - stroke_w)
                // Full background ring, then the three coloured segments on top
                scope.drawArc(color = Color(0xFF2D2A4A), startAngle = 0.0f, sweepAngle = 360.0f, useCenter = false, topLeft = Offset(inv_2, inv_2), size = arcSize, style = Stroke(width = stroke_w))
                // Angles are in degrees, clockwise from three o'clock, so -90 starts at the top.
                // The segments cover -90 to 50, 50 to 125 and 125 to 270; that is 140 + 75 + 145 =
                // 360, so together they close the ring. Butt caps keep neighbouring segments from
                // overlapping at their joins.
                scope.drawArc(color = ChartFirstColor, startAngle = -90.0f, sweepAngle = 140.0f, useCenter = false, topLeft = Offset(inv_2, inv_2), size = arcSize, style = Stroke(width = stroke_w, cap = StrokeCap.Butt))
                scope.drawArc(color = ChartSecondColor, startAngle = 50.0f, sweepAngle = 75.0f, useCenter = false, topLeft = Offset(inv_2, inv_2), size = arcSize, style = Stroke(width = stroke_w, cap = StrokeCap.Butt))
                scope.drawArc(color = ChartThirdColor, startAngle = 125.0f, sweepAngle = 145.0f, useCenter = false, topLeft = Offset(inv_2, inv_2), size = arcSize, style = Stroke(width = stroke_w, cap = StrokeCap.Butt))
            }
            6 -> {
                // Returns the Int unchanged, acting as an identity mapping.
                return p1 as Int
            }
            7 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = "Volver"
            }
            8 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = "Volver"
            }
            9 -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = "Volver"
            }
            else -> {
                val semantics = p1 as SemanticsPropertyReceiver
                semantics.contentDescription = "Otro rendimiento"
            }
        }
        return Unit
    }
}
