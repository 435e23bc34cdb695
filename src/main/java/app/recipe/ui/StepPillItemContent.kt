/*
 * Renders one selectable step pill as an item in a lazy list. The pill reads its step from the
 * list position and compares that step's own index with the shared selected-index state. It then
 * animates its background and text colors toward the active or idle palette. A click runs a
 * remembered StepScrollAction built from the shared coroutine scope and list state.
 */
package app.recipe.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import theme.AppColors
import theme.AppShapes

class StepPillItemContent(
    private val stepItems: List<StepSection>,
    private val stepStyle: AppColors,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val selectedIndexState: State<Int>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index falls outside stepItems, so callers must
        // pass positions taken from the same list.
        val stepItem = stepItems[index]
        // Compares the step's own index, not the list position: a pill at position 3 whose step
        // index is 5 is active while the selected value is 5. Reading the State here makes the
        // pill recompose whenever the selection changes.
        val isActive = selectedIndexState.value == stepItem.index

        // The active pill background depends on the dark or light theme
        val backgroundColor = animateColorAsState(
            targetValue = if (isActive) {
                Color(if (stepStyle.isDark) 0xFF381F17 else 0xFFFFF0E7)
            } else {
                stepStyle.surfaceRaised
            },
            label = "stepPillBg"
        )
        val contentColor = animateColorAsState(
            targetValue = if (isActive) activeColor else stepStyle.textPrimary,
            label = "stepPillText"
        )
        // The border color switches at once instead of animating, and the active stroke is
        // activeColor at 35% opacity.
        val strokeColor = if (isActive) activeColor.copy(alpha = 0.35f) else inactiveColor
        val shape = AppShapes.pill
        // Keyed on scope, list state and step, so the handler is rebuilt only when one of these
        // changes and not on every recomposition caused by a selection change.
        val onClick = remember(coroutineScope, listState, stepItem) {
            StepScrollAction(coroutineScope, listState, stepItem, 0)
        }

        Surface(
            modifier = Modifier
                .clip(shape)
                .border(1.dp, strokeColor, shape)
                .clickable(onClick = onClick),
            shape = shape,
            color = backgroundColor.value
        ) {
            // StepPillLabel is built and invoked in one expression, and it receives the animated
            // text-color State rather than a plain color.
            StepPillLabel(stepItem, 0, contentColor)()
        }
    }
}
