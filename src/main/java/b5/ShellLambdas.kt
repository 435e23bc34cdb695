@file:Suppress("ClassName", "UNCHECKED_CAST")

package b5

import app.ui.compose.ComposableBridge1
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.ixlelia.ui.CalculatorContent
import app.ixlelia.viewmodel.IxleliaUiState
import home.HomeViewModel

/**
 * The shell's small lambdas without captures: 8 labels the dark-mode switch, 22 and 23 give the
 * overlay's slide offsets (an eighth of the height), 24 is the detail's cross-fade.
 */
class h_2(private val id: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (id) {
        8 -> {
            (p1 as SemanticsPropertyReceiver).contentDescription = "Tema oscuro"
            Unit
        }
        22, 23 -> (p1 as Int) / 8
        else -> {
            p1 as AnimatedContentTransitionScope<*>
            ContentTransform(fadeIn(tween(200)), fadeOut(tween(140)))
        }
    }
}

/** Opens the link it receives with the shell's link opener. */
class e0(private val id: Int, private val handler: UriHandler) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        handler.openUri(p1 as String)
    }
}

/** The overlay over the sections: the calculator or tool the state opened. */
class v_2(
    private val state: IxleliaUiState,
    private val id: Int,
    private val viewModel: HomeViewModel,
) : ComposableBridge1(), @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        scope.CalculatorContent(state, viewModel)
    }
}
