/*
 * Bridges a call that carries a default mask and a Composer to the AnimatedVisibility composable.
 * Each argument is replaced by the library default when its mask bit is set or when it is null.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName")

package androidx.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.call
import k0.composableOf

/** AnimatedVisibilityKt: `b` = AnimatedVisibility(visible, ...) (mask: modifier 1, enter 2, exit 3, label 4). */
object a_2 {
    @JvmStatic
    fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Function3<AnimatedVisibilityScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        composer.call {
            // Mask bits are 2 for modifier, 4 for enter, 8 for exit and 16 for label. For example,
            // default = 6 gives a plain Modifier and fadeIn() + expandIn() but keeps the given
            // exit and label.
            AnimatedVisibility(
                visible = visible,
                modifier = if (default and 2 != 0) Modifier else modifier ?: Modifier,
                enter = if (default and 4 != 0 || enter == null) fadeIn() + expandIn() else enter,
                exit = if (default and 8 != 0 || exit == null) shrinkOut() + fadeOut() else exit,
                label = if (default and 16 != 0 || label == null) "AnimatedVisibility" else label,
                content = composableOf(content),
            )
        }
    }
}
