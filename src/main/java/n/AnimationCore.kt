@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName")

package n

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.tween
import kotlin.coroutines.CoroutineContext

typealias u_2 = CubicBezierEasing
typealias g1_2 = InfiniteTransition
typealias k_2 = AnimationSpec<Float>
typealias d_2 = Animatable<Float, AnimationVector1D>

/** `CubicBezierEasing(a, b, c, 1f)` (R8 folded the constant last control value). */
fun u_2(a: Float, b: Float, c: Float): CubicBezierEasing = CubicBezierEasing(a, b, c, 1f)

/**
 * Animation-core helpers: `n` tween (mask: delay 1, easing 2; the spec serves any value type, as
 * compiled callers share it), `j` the coroutine context's duration scale.
 */
object e_2 {
    @JvmStatic
    fun n(durationMillis: Int, delayMillis: Int, easing: Easing?, mask: Int): TweenSpec<Any?> =
        tween(
            durationMillis = durationMillis,
            delayMillis = if (mask and 2 != 0) 0 else delayMillis,
            easing = if (mask and 4 != 0) FastOutSlowInEasing else easing ?: FastOutSlowInEasing,
        )

    @JvmStatic
    fun j(context: CoroutineContext): Float = context.durationScale
}
