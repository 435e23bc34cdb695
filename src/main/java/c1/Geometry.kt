@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package c1

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias d_2 = Rect

/** Offset accessors on the packed value: `d` x, `e` y. */
object c_2 {
    @JvmStatic
    fun d(packed: Long): Float = Offset(packed).x

    @JvmStatic
    fun e(packed: Long): Float = Offset(packed).y
}

/** Size accessors on the packed value: `d` width, `b` height. */
object f_2 {
    @JvmStatic
    fun d(packed: Long): Float = Size(packed).width

    @JvmStatic
    fun b(packed: Long): Float = Size(packed).height

    @JvmStatic
    fun d(size: Size): Float = size.width

    @JvmStatic
    fun b(size: Size): Float = size.height
}

/** Rect fields: `a` left, `b` top, `c` right, `d` bottom. */
val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
