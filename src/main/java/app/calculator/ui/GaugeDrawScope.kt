/*
 * Paints an animated cost gauge: a dark full ring, two coloured arcs that together close the ring
 * when the ring animation reaches 1, and a labelled pin on each side. GaugeDrawScope reads the
 * current values of its Animatable holders on every draw and passes each side's ratios to
 * drawPinIndicator. drawPinIndicator grows the pin line in two phases and fades the labels in on a
 * separate animation. Because the class is itself a (DrawScope) -> Unit, an instance can be passed
 * directly wherever a draw lambda is expected; the animations are only read here, never started.
 */
package app.calculator.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.graphics.Paint
import android.graphics.Typeface

/**
 * Draws a pin beside the ring: a dot, a line that grows out of it and two labels that fade in.
 * The left pin points up and to the left, the right pin down and to the right.
 */
private fun DrawScope.drawPinIndicator(
    cx: Float,
    cy: Float,
    radius: Float,
    ratio: Float,
    isRight: Boolean,
    color: Color,
    topText: String,
    bottomText: String,
    bottomTextColor: Color,
    textRatioState: Animatable<Float, AnimationVector1D>,
) {
    // Below 1% nothing is drawn, so a pin at rest leaves no dot or hairline; its labels are
    // skipped too, even if their own animation is further along.
    if (ratio > 0.01f) {
        // sign mirrors every offset below: +1 moves the elbow and text right and down, -1 moves
        // them left and up.
        val sign = if (isRight) 1f else -1f

        // The dot sits 4dp outside the ring radius horizontally, and 10dp below centre on the
        // right or 10dp above centre on the left.
        val dotPos = if (isRight) Offset(4.dp.toPx() + (cx + radius), 10.dp.toPx() + cy)
        else Offset(cx - radius - 4.dp.toPx(), cy - 10.dp.toPx())
        val elbowPos = Offset(dotPos.x + sign * 14.dp.toPx(), dotPos.y + sign * 12.dp.toPx())
        // The text anchor is on the elbow's row, 28dp further out, so the second line segment is
        // always horizontal.
        val textPos = Offset(elbowPos.x + sign * 28.dp.toPx(), elbowPos.y)
        // The dot radius grows with ratio up to a cap of 3dp, so an animation that overshoots past
        // 1 keeps it at full size.
        drawCircle(color, 3.dp.toPx() * (if (ratio > 1f) 1f else ratio), dotPos)

        fun drawAnimatedLine(start: Offset, end: Offset) {
            // The first 45% of ratio draws the diagonal from dot to elbow; fractionY scales both
            // the x and the y of that segment.
            val fractionY = (ratio / 0.45f).coerceIn(0f, 1f)
            val currentY = start.y + (end.y - start.y) * fractionY
            drawLine(color, start, Offset(start.x + (end.x - start.x) * fractionY, currentY), 1.4f.dp.toPx(), StrokeCap.Round)
            if (ratio > 0.45f) {
                // The remaining 55% extends the horizontal segment toward textPos; for example,
                // ratio 0.7 gives (0.7 - 0.45) / 0.55 ≈ 0.45 of the way.
                val fractionX = ((ratio - 0.45f) / 0.55f).coerceIn(0f, 1f)
                drawLine(color, end, Offset(end.x + (textPos.x - end.x) * fractionX, end.y), 1.4f.dp.toPx(), StrokeCap.Round)
            }
        }
        drawAnimatedLine(dotPos, elbowPos)

        // Labels follow their own animation, so the text can fade in after the line has finished
        // growing.
        val textRatio = textRatioState.value
        if (textRatio > 0.01f) {
            // Labels start 4dp low and rise to their final row as textRatio goes to 1, while their
            // alpha follows the same value.
            val textSlidePx = 4.dp.toPx() * (1f - textRatio)
            // Aligning to the side away from the ring makes the text grow outward from the line
            // end on both pins.
            val align = if (isRight) Paint.Align.LEFT else Paint.Align.RIGHT
            val topPaint = Paint().apply {
                isAntiAlias = true
                this.color = OnSurfaceMuted.copy(alpha = textRatio).toArgb()
                textSize = 10.5.sp.toPx()
                textAlign = align
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
            val bottomPaint = Paint().apply {
                isAntiAlias = true
                this.color = bottomTextColor.copy(alpha = textRatio).toArgb()
                textSize = 13.sp.toPx()
                textAlign = align
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            }
            // An extra 4dp gap keeps the text clear of the line end.
            val animTextOffsetX = textPos.x + sign * 4.dp.toPx()
            // The top baseline is 4dp above the line and the bottom baseline 10dp below it, so the
            // line runs between the two labels.
            drawContext.canvas.nativeCanvas.drawText(topText, animTextOffsetX, textPos.y - 4.dp.toPx() + textSlidePx, topPaint)
            drawContext.canvas.nativeCanvas.drawText(bottomText, animTextOffsetX, 10.dp.toPx() + textPos.y + textSlidePx, bottomPaint)
        }
    }
}

/**
 * Draws the cost ring (two arcs sized by [ringRatio]) with a labelled pin on each side.
 */
class GaugeDrawScope(
    private val ringRatio: Animatable<Float, AnimationVector1D>,
    private val leftRatio: Animatable<Float, AnimationVector1D>,
    private val leftValueColorRatio: Animatable<Float, AnimationVector1D>,
    private val leftTopText: String,
    private val leftBottomText: String,
    private val rightRatio: Animatable<Float, AnimationVector1D>,
    private val rightValueColorRatio: Animatable<Float, AnimationVector1D>,
    private val rightTopText: String,
    private val rightBottomText: String
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            // The ring is centred in whatever size the canvas is given, while its radius and
            // stroke width are fixed in dp.
            val centerX = size.width / 2f
            val centerY = size.height / 2f
            val ringRadiusPx = 40.dp.toPx()
            val strokeWidthPx = 10.dp.toPx()

            // Arcs take the circle's bounding square, so each stroke is centred on the 40dp radius
            // and spreads 5dp to each side.
            val rectTopLeft = Offset(centerX - ringRadiusPx, centerY - ringRadiusPx)
            val rectSize = Size(2f * ringRadiusPx, 2f * ringRadiusPx)

            // Background ring.
            drawArc(
                color = Color(0xFF2D2A4A),
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = rectTopLeft,
                size = rectSize,
                style = Stroke(width = strokeWidthPx)
            )

            // Reading ringRatio.value during drawing means each animation frame repaints the arcs.
            val ring = ringRatio.value
            // Amber starts at 12 o'clock and runs clockwise; at ring 1 it sweeps 216°, ending at
            // 126°.
            drawArc(
                color = Amber,
                startAngle = -90f,
                sweepAngle = ring * 216f,
                useCenter = false,
                topLeft = rectTopLeft,
                size = rectSize,
                style = Stroke(width = strokeWidthPx, cap = StrokeCap.Butt)
            )

            // Ink starts where a full amber arc ends, so at ring 1 it covers 126° to 270° and the
            // arcs close the circle in a 60/40 split; at ring 0.5 amber spans -90° to 18° and ink
            // 126° to 198°, leaving gaps.
            drawArc(
                color = Ink,
                startAngle = 126f,
                sweepAngle = ring * 144f,
                useCenter = false,
                topLeft = rectTopLeft,
                size = rectSize,
                style = Stroke(width = strokeWidthPx, cap = StrokeCap.Butt)
            )

            // The left pin uses Ink for its dot, line and lower label, matching the ink arc.
            drawPinIndicator(
                cx = centerX,
                cy = centerY,
                radius = ringRadiusPx,
                ratio = leftRatio.value,
                isRight = false,
                color = Ink,
                topText = leftTopText,
                bottomText = leftBottomText,
                bottomTextColor = Ink,
                textRatioState = leftValueColorRatio
            )

            // The right pin matches the amber arc, but its lower label is white.
            drawPinIndicator(
                cx = centerX,
                cy = centerY,
                radius = ringRadiusPx,
                ratio = rightRatio.value,
                isRight = true,
                color = Amber,
                topText = rightTopText,
                bottomText = rightBottomText,
                bottomTextColor = Color.White,
                textRatioState = rightValueColorRatio
            )
        }
    }
}
