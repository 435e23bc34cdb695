@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName")

package d1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.graphics.toComposeRect

typealias w_2 = Color
typealias o0_2 = GraphicsLayerScope
typealias f0 = LinearGradient
typealias t0_2 = SolidColor
typealias t_2 = Canvas

/** `Color` from a color already unboxed (the value-class box). */
fun w_2(color: Color): Color = color

/** `Color` from its packed value (the value-class box). */
fun w_2(packed: Long): Color = Color(packed.toULong())

/** `Color.Black`. */
val Color.Companion.b: Color get() = Color.Black

/** `Color.White`. */
val Color.Companion.d: Color get() = Color.White

/** `Color.Transparent`. */
val Color.Companion.g: Color get() = Color.Transparent

/** `Color.Unspecified`. */
val Color.Companion.h: Color get() = Color.Unspecified

/** `Color.copy(alpha = alpha)`. */
fun Color.Companion.b(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

/** The packed value of a `Color`. */
val Color.a: Long get() = value.toLong()

/** A `Color` from the packed value compiled callers pass. */
internal fun colorOf(packed: Long): Color = Color(packed.toULong())

/** `LinearGradient(colors, stops, start, end)`. */
fun f0(colors: List<Color>, stops: List<Float>?, start: Offset, end: Offset): LinearGradient =
    LinearGradient(colors, stops, start, end)

/** Graphics helpers merged by R8. */
object r_2 {
    @JvmField
    val a_3: Shape = RectangleShape

    /** `Color(argb)`. */
    @JvmStatic
    fun d(color: Long): Color = androidx.compose.ui.graphics.Color(color)

    /** `compositeOver`. */
    @JvmStatic
    fun l(foreground: Color, background: Color): Color = foreground.compositeOver(background)

    /** `RectF.toComposeRect()`. */
    @JvmStatic
    fun y(rect: android.graphics.RectF): Rect = rect.toComposeRect()

    /** `Rect.toAndroidRect()`. */
    @JvmStatic
    fun t(rect: Rect): android.graphics.Rect = rect.toAndroidRect()
}

/** `TransformOrigin.Center`. */
object u0_2 {
    val b: TransformOrigin = TransformOrigin.Center
}

/** GraphicsLayerScope setters: alpha, scaleX, scaleY, translationY. */
fun GraphicsLayerScope.a(alpha: Float) {
    this.alpha = alpha
}

fun GraphicsLayerScope.g(scaleX: Float) {
    this.scaleX = scaleX
}

fun GraphicsLayerScope.h(scaleY: Float) {
    this.scaleY = scaleY
}

fun GraphicsLayerScope.n(translationY: Float) {
    this.translationY = translationY
}
