/*
 * Reveals a flag-driven element: zero delay shows it at once, and any other delay hands the work
 * to a launched coroutine.
 */
package app.ixlelia.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.MutableState
import common.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.DelayedFlagEffect(delay: Float, animatable: Animatable<Float, *>, visible: MutableState<Boolean>) {
    if (delay != 0f) {
        launch(block = SuspendBlock(animatable, visible, null, 7))
    } else {
        // Snapping skips any animation.
        animatable.snapTo(1f)
        visible.value = true
    }
}
