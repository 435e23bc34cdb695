@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package i0

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.InfiniteTransition

/**
 * The frame callback of `InfiniteTransition.run`: the first frame (or a changed duration scale)
 * restarts the animations; later frames advance them by the scaled play time.
 */
class m_2(private val transition: InfiniteTransition, private val durationScale: Float) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        with(transition) {
            if (startTimeNanos == AnimationConstants.UnspecifiedTime) {
                startTimeNanos = frameTimeNanos
                _animations.forEach { it.reset() }
            }
            if (durationScale == 0f) {
                _animations.forEach { it.skipToEnd() }
            } else {
                onFrame(((frameTimeNanos - startTimeNanos) / durationScale).toLong())
            }
        }
    }
}
