/*
 * Runs one of three coroutine tasks, chosen by the constructor that built it. Kind 0 may run a
 * callback once, kind 1 animates a float to a target, and any other kind repeats a frame callback
 * while its scope lives. Fields are stored untyped and cast back to each kind's types inside
 * invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ixlelia.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import g0.c

class PromoCoroutine private constructor(
    private val kind: Int,
    private val delay: Float,
    private val target: Any?,
    private val state: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(delay: Float, target: () -> Unit, state: MutableState<Boolean>) : this(0, delay, target, state)

    constructor(animated: g0.v_2, delay: Float, state: AnimationSpec<Float>) : this(1, delay, animated, state)

    constructor(state: n.g1_2) : this(2, 0f, null, state)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // The flag is read only once, at start; if it is false, the block returns without
                // running target.
                if ((state as MutableState<Boolean>).value) {
                    // Short pause before running the action when the value is positive
                    if (delay > 0f)
                        // Any positive delay waits the same fixed 190 ms.
                        kotlinx.coroutines.delay(190)
                    (target as () -> Unit)()
                }
            }

            1 -> {
                // In this kind, the delay field holds the target value and state holds the
                // animation spec.
                val animatable = (target as g0.v_2).c as Animatable<Float, AnimationVector1D>
                animatable.animateTo(delay, state as AnimationSpec<Float>)
            }

            else -> {
                val durationScale = n.e_2.j(scope.coroutineContext)
                // Runs the frame callback on every frame while the scope is active
                while (scope.isActive) {
                    withFrameNanos(i0.m_2(state as n.g1_2, durationScale))
                }
            }
        }
    }
}
