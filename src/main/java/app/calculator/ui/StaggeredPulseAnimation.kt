/*
 * Returns a suspend block that runs one step of a stagger: it waits delayMillis plus a phase
 * offset, then tweens anims[index] to 1. Phase 0 adds 0 ms and runs 320 ms, phase 1 adds 55 ms and
 * runs 480 ms, and any other phase adds 170 ms and runs 420 ms. The list lookup happens only when
 * the block runs, after the delay.
 */
package app.calculator.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

typealias StaggeredPulseAnimation = suspend CoroutineScope.() -> Unit

// Waits for the item's delay (plus a per-phase offset), then animates the item at [index] to 1.
fun staggeredPulseAnimation(
    delayMillis: Long,
    anims: List<Animatable<Float, AnimationVector1D>>,
    index: Int,
    spec: Easing,
    phase: Int
): StaggeredPulseAnimation = when (phase) {
    0 -> {
        {
            delay(delayMillis)
            anims[index].animateTo(1f, tween(320, easing = spec))
        }
    }
    1 -> {
        {
            delay(delayMillis + 55L)
            anims[index].animateTo(1f, tween(480, easing = spec))
        }
    }
    else -> {
        {
            delay(delayMillis + 170L)
            anims[index].animateTo(1f, tween(420, easing = spec))
        }
    }
}
