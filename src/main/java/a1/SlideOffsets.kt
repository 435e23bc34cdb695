@file:Suppress("ClassName")

package a1

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * The offset lambdas of the horizontal and vertical slide transitions: ids 0 and 1 slide along x
 * from the width, 2 and 3 along y from the height.
 */
class d_2(private val offset: (Int) -> Int, private val id: Int) : (IntSize) -> IntOffset {
    override fun invoke(size: IntSize): IntOffset =
        if (id < 2) IntOffset(offset(size.width), 0) else IntOffset(0, offset(size.height))
}
