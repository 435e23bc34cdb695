/*
 * Rebuilds Compose enter and exit transitions from their TransitionData parts and exposes the
 * animation builders that Java-style callers need. p0_2 assembles the data from fade, slide,
 * size-change and scale parts, using a bit mask to mark values that were left out. For example,
 * mask 5 drops fade and changeSize and keeps slide and scale. e0 and f0 turn such data back into
 * transitions by adding one public builder per non-null part. z_2 and the scope extensions cover
 * fades, vertical slides and the initial and target states.
 */
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST", "ClassName", "FunctionName",
)

package m

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ChangeSize
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Fade
import androidx.compose.animation.Scale
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.TransitionEffect
import androidx.compose.animation.TransitionEffectKey
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOut
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias u_2 = ContentTransform
typealias q_2 = AnimatedVisibilityScope
typealias v_2 = EnterExitState
typealias l_2 = AnimatedContentTransitionScope<Any?>

/** `Slide(slideOffset, animationSpec)`. */
fun n0_2(slideOffset: (IntSize) -> IntOffset, animationSpec: FiniteAnimationSpec<*>): Slide =
    Slide(slideOffset, animationSpec as FiniteAnimationSpec<IntOffset>)

/** `Scale(scale, transformOrigin, animationSpec)`. */
fun k0_2(scale: Float, transformOrigin: TransformOrigin, animationSpec: FiniteAnimationSpec<*>): Scale =
    Scale(scale, transformOrigin, animationSpec as FiniteAnimationSpec<Float>)

/**
 * `TransitionData(fade, slide, changeSize, scale, effectsMap = ...)` with its default mask (fade 0,
 * slide 1, changeSize 2, scale 3, hold 4, effectsMap 5); `hold` is always false here.
 */
fun p0_2(
    fade: Fade?, slide: Slide?, changeSize: ChangeSize?, scale: Scale?,
    effectsMap: Map<TransitionEffectKey<*>, TransitionEffect>?, mask: Int,
): TransitionData = TransitionData(
    fade = if (mask and 1 != 0) null else fade,
    slide = if (mask and 2 != 0) null else slide,
    changeSize = if (mask and 4 != 0) null else changeSize,
    scale = if (mask and 8 != 0) null else scale,
    effectsMap = if (mask and 32 != 0) emptyMap() else effectsMap ?: emptyMap(),
)

/**
 * `EnterTransitionImpl(data)`. The class is package-private, so the same transition is built from
 * the public builders, each of which contributes its part of [data].
 */
fun e0(data: TransitionData): EnterTransition {
    // Starting from None means data with no parts yields None. Each += adds only a part that the
    // transition so far lacks, so no part is overwritten.
    var transition = EnterTransition.None
    // alpha is the starting opacity the fade rises from.
    data.fade?.let { transition += fadeIn(it.animationSpec, it.alpha) }
    // slideOffset maps the content's full size to the offset it slides in from.
    data.slide?.let { transition += slideIn(it.animationSpec, it.slideOffset) }
    // alignment is the point the expansion starts from, and size maps the full size to the initial
    // clipped size.
    data.changeSize?.let { transition += expandIn(it.animationSpec, it.alignment, it.clip, it.size) }
    // scale is the starting scale, applied around transformOrigin.
    data.scale?.let { transition += scaleIn(it.animationSpec, it.scale, it.transformOrigin) }
    return transition
}

/** `ExitTransitionImpl(data)`, built the same way; the companion field `a` is `ExitTransition.None`. */
fun f0(data: TransitionData): ExitTransition {
    // Mirrors e0, except that each part now describes where the exit ends: alpha, slideOffset,
    // size and scale are the values the content animates towards.
    var transition = ExitTransition.None
    data.fade?.let { transition += fadeOut(it.animationSpec, it.alpha) }
    data.slide?.let { transition += slideOut(it.animationSpec, it.slideOffset) }
    data.changeSize?.let { transition += shrinkOut(it.animationSpec, it.alignment, it.clip, it.size) }
    data.scale?.let { transition += scaleOut(it.animationSpec, it.scale, it.transformOrigin) }
    return transition
}

object f0 {
    /**
     * Holds ExitTransition.None under the field name that callers read.
     */
    @JvmField
    val a: ExitTransition = ExitTransition.None
}

/** `EnterTransition.plus`. */
fun EnterTransition.a(other: EnterTransition): EnterTransition = this + other

/** `ExitTransition.plus`. */
fun ExitTransition.a(other: ExitTransition): ExitTransition = this + other

/** EnterExitTransitionKt: `b` fadeIn(spec), `c` fadeOut(spec), `e` slideInVertically(spec, initialOffsetY). */
object z_2 {
    /**
     * The fade starts from alpha 0, fadeIn's default, whatever [mask] holds.
     */
    @JvmStatic
    fun b(animationSpec: FiniteAnimationSpec<*>, mask: Int): EnterTransition = fadeIn(animationSpec as FiniteAnimationSpec<Float>)

    /**
     * The fade ends at alpha 0, fadeOut's default.
     */
    @JvmStatic
    fun c(animationSpec: FiniteAnimationSpec<*>, mask: Int): ExitTransition = fadeOut(animationSpec as FiniteAnimationSpec<Float>)

    /**
     * The parameters come in the opposite order from slideInVertically's. [initialOffsetY]
     * receives the content's full height, so { -it } slides the content in from above by one
     * height.
     */
    @JvmStatic
    fun e(initialOffsetY: (Int) -> Int, animationSpec: FiniteAnimationSpec<*>): EnterTransition =
        slideInVertically(animationSpec as FiniteAnimationSpec<IntOffset>, initialOffsetY)
}

/** AnimatedContentTransitionScope: `a()` initial state, `c()` target state. */
fun AnimatedContentTransitionScope<*>.a(): Any? = initialState
/**
 * targetState is the state being animated to, and initialState is the one being left.
 */
fun AnimatedContentTransitionScope<*>.c(): Any? = targetState
