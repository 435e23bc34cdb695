/*
 * Strokes a dashed rounded rectangle over the full draw area, in the palette's border color when
 * highlighted.
 */
package app.calculator.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.IxleliaColorScheme

// Draws a dashed rounded border behind the content.
internal fun DrawScope.drawDashedBorder(
    highlighted: Boolean,
    palette: IxleliaColorScheme,
) {
    // Highlighting picks the theme palette color; otherwise the fixed DashedBorder color is used,
    // with no dark-mode check.
    val stroke = if (highlighted) palette.border else DashedBorder
    // dp values convert on every call, so corners and stroke keep their physical size at any
    // density.
    val cornerRadius = CornerRadius(12.dp.toPx(), 12.dp.toPx())
    val strokeWidth = 2.dp.toPx()
    // With no topLeft or size given, the rectangle fills the DrawScope bounds; the intervals draw
    // 14 px dashes and 10 px gaps from phase 0.
    drawRoundRect(
        color = stroke,
        cornerRadius = cornerRadius,
        style = Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(floatArrayOf(14f, 10f), 0f),
        ),
    )
}
