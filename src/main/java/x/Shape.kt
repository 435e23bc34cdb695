/*
 * Builds rounded-corner shapes from plain Float dp sizes: a circle, a uniform radius, and a
 * per-corner form in which a bit mask zeroes chosen corners.
 */
@file:Suppress("ClassName")

package x

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

typealias d_2 = CornerBasedShape

/** RoundedCornerShape.kt: field `a` = CircleShape; `a(size)`; `b` four corners (mask: topStart 0, topEnd 1, bottomEnd 2, bottomStart 3). */
object e_2 {
    @JvmField
    val a: RoundedCornerShape = CircleShape

    /**
     * The same size in dp is used for all four corners.
     */
    @JvmStatic
    fun a(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)

    /**
     * Each set bit of mask turns its corner to 0 dp: 1 for topStart, 2 for topEnd, 4 for
     * bottomEnd. bottomStart is 0 dp in every case. For example, b(8f, 8f, 8f, 2) gives 8, 0, 8
     * and 0 dp.
     */
    @JvmStatic
    fun b(topStart: Float, topEnd: Float, bottomEnd: Float, mask: Int): RoundedCornerShape =
        RoundedCornerShape(
            topStart = if (mask and 1 != 0) 0.dp else topStart.dp,
            topEnd = if (mask and 2 != 0) 0.dp else topEnd.dp,
            bottomEnd = if (mask and 4 != 0) 0.dp else bottomEnd.dp,
            bottomStart = 0.dp,
        )
}

object RoundedShapes {
    @JvmStatic
    fun of(size: Float): RoundedCornerShape = RoundedCornerShape(size.dp)
}
