/*
 * Both classes read the same index state, so the button's label and its tap handler stay in step.
 * Each one compares the index with items.lastIndex. As a result, the label reads "Terminar"
 * exactly when a tap will set done instead of moving to the next step.
 */
package app.ixlelia.ui

import app.ui.compose.ComposableBridge0
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** The pager's next button: the next step, or on the last step marks [done]. */
class ListStateAction(
    private val items: List<*>,
    private val index: MutableState<*>,
    private val done: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The state is typed with a wildcard, so its value is read as a Number and converted to
        // Int; a value that is not a Number throws here.
        val current = (index.value as Number).toInt()
        // With 3 items, lastIndex is 2: index 0 moves to 1 and index 1 moves to 2, while index 2
        // sets done to true and leaves the index at 2. With an empty list, lastIndex is -1, so any
        // tap sets done.
        if (current < items.lastIndex) (index as MutableState<Any?>).value = current + 1 else (done as MutableState<Any?>).value = true
    }
}

/** The next button's label: "Siguiente", or "Terminar" on the last step. */
class PagerContent(
    private val items: List<*>,
    private val colors: u4.d_2,
    private val index: MutableState<*>,
    private val kind: Int,
) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The check uses >=, so an index past the end also shows "Terminar", which matches the
        // else branch of ListStateAction.
        val last = (index.value as Number).toInt() >= items.lastIndex
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                if (last) "Terminar" else "Siguiente",
                color = Color.White,
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}
