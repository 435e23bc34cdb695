/*
 * Holds two pager lambdas: one lowers the step index kept in a MutableState by one and stops at
 * zero, and one draws the back arrow centered in its box.
 */
package actions

import app.ui.compose.ComposableBridge0
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ixlelia.ui2.Icons
import app.ixlelia.theme.LocalIxleliaColors

/** Steps the pager's index held in [state] back by one, down to the first step. */
class StateAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The cast to MutableState<Any?> lets the code write the value. The stored value must be a
        // Number, or the read on the next line throws.
        val index = state as MutableState<Any?>
        // For example, 3 becomes 2, while 0 stays 0 instead of going to -1.
        index.value = ((index.value as Number).toInt() - 1).coerceAtLeast(0)
    }
}

/** The back button's arrow. */
class ThemedContent(private val kind: Int, private val colors: u4.d_2) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The tint comes from the theme's composition local at composition time, not from the
            // colors passed to the constructor.
            Icon(Icons.ArrowBack, "Anterior", tint = LocalIxleliaColors.current.textPrimary)
        }
    }
}
