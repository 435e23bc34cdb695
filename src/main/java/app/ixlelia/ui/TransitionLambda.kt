package app.ixlelia.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith

/**
 * The transition spec of an AnimatedContent, taking its AnimatedContentTransitionScope. Kind 29
 * slides the onboarding pages in the direction of travel, with a fade.
 */
class TransitionLambda(private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?): Any? {
        val transition = scope as AnimatedContentTransitionScope<Int>
        val forward = transition.targetState >= transition.initialState
        return (slideInHorizontally(tween(320)) { if (forward) it else -it } + fadeIn(tween(320)))
            .togetherWith(slideOutHorizontally(tween(320)) { if (forward) -it / 3 else it / 3 } + fadeOut(tween(200)))
    }
}
