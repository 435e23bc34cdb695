/*
 * Picks, by phase, a suspend block that tweens one Animatable to 1 with the given easing. Phases 0
 * and any unlisted value run 420 ms, and 1 and 3 run 380 ms. Phases 2 and 4 wait 100 ms and then
 * run 320 ms, so they also end 420 ms after launch. The block starts from the animatable's current
 * value, so the caller decides where it begins.
 */
package app.calculator.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

typealias PulseAnimation = suspend CoroutineScope.() -> Unit

// Animates [anim] to 1; phases 2 and 4 start after a short delay.
fun pulseAnimation(
    anim: Animatable<Float, AnimationVector1D>,
    spec: Easing,
    phase: Int
): PulseAnimation = when (phase) {
    0 -> {
        {
            anim.animateTo(1f, tween(420, easing = spec))
        }
    }
    1 -> {
        {
            anim.animateTo(1f, tween(380, easing = spec))
        }
    }
    2 -> {
        {
            delay(100L)
            anim.animateTo(1f, tween(320, easing = spec))
        }
    }
    3 -> {
        {
            anim.animateTo(1f, tween(380, easing = spec))
        }
    }
    4 -> {
        {
            delay(100L)
            anim.animateTo(1f, tween(320, easing = spec))
        }
    }
    else -> {
        {
            anim.animateTo(1f, tween(420, easing = spec))
        }
    }
}
