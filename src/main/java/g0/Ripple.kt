/*
 * Exposes material ripple's internal StateLayer under a short alias and its animated alpha as an
 * extension property, with visibility checks suppressed to reach them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "ClassName")

package g0

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.material.ripple.StateLayer

typealias v_2 = StateLayer

/** `StateLayer.animatedAlpha`. */
val StateLayer.c: Animatable<Float, AnimationVector1D> get() = animatedAlpha
