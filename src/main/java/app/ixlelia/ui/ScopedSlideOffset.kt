package app.ixlelia.ui

import androidx.compose.animation.AnimatedContentTransitionScope

/**
 * The entering content's slide offset, a quarter of its width, from the side the content moves
 * towards: forward when the target state is greater than the initial one.
 */
class ScopedSlideOffset(private val scope: AnimatedContentTransitionScope<*>, private val kind: Int) : (Int) -> Int {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(size: Int): Int {
        val initial = scope.initialState as? Comparable<Any?>
        val forward = initial == null || initial < scope.targetState
        return if (forward) size / 4 else -size / 4
    }
}
