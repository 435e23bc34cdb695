/*
 * Java-callable static wrappers for Kotlin's float and double rounding and for Compose's
 * Modifier.clip.
 */
@file:Suppress("ClassName")

package e7

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/** R8-merged holder: `C` Float.roundToInt, `D` Double.roundToLong, `c` Modifier.clip. */
object a_2 {
    /**
     * Ties round toward positive infinity, so 2.5f gives 3 and -2.5f gives -2; NaN throws.
     */
    @JvmStatic
    fun C(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun D(value: Double): Long = value.roundToLong()

    @JvmStatic
    fun c(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object Clipping {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
