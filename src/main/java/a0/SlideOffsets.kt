@file:Suppress("ClassName")

package a0

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** The offset lambda of the horizontal slide-out transition: x from the width, y 0. */
class g0_2(@Suppress("UNUSED_PARAMETER") id: Int, private val targetOffsetX: (Int) -> Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset = IntOffset(targetOffsetX(size.width), 0)
}
