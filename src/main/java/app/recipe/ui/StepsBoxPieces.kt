/*
 * Builds the parts of the step screen: a top bar with the step count, a progress bar and, when not
 * wide, a row of numbered chips; a side panel with a jump button; and the lazy-list body that
 * draws each step as a bordered card. The top bar and side panel read the selection from a State,
 * so they recompose when it changes. The list body highlights the card whose index matches its
 * currentIndex state. A chip tap reports the index and scrolls the shared LazyListState to that
 * item. The side panel's button only scrolls to it.
 */
package app.recipe.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.ui.StepsContent
import com.teltevex.ixlelia.data.model.IxleliaStep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.AppColors

/** Scrolls [listState] to the step at [index] and reports it through [onStepSelected]. */
private fun selectStep(scope: CoroutineScope, listState: LazyListState, index: Int, onStepSelected: (Int) -> Unit) {
    // The callback runs first, so the caller's selection changes at once while the animated scroll
    // runs later. animateScrollToItem suspends, so it must be launched in the given scope rather
    // than called here.
    onStepSelected(index)
    scope.launch { listState.animateScrollToItem(index) }
}

/**
 * The step screen's top bar: the title, "Paso n de m" with its progress and, when narrow, the step
 * numbers to jump to.
 */
@Suppress("UNUSED_PARAMETER")
class StepsTopBarContent(
    private val containerColor: Color,
    private val isWide: Boolean,
    private val contentColor: Color,
    private val stepStyle: AppColors,
    private val textColor: Color,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val onStepSelected: (index: Int) -> Unit,
    private val steps: List<*>,
    selectedIndex: MutableState<Int>,
    currentIndex: MutableState<Int>,
    isCompleted: MutableState<Boolean>,
    isActive: MutableState<Boolean>,
    isEnabled: MutableState<Boolean>,
    isLocked: MutableState<Boolean>,
    private val stepCount: Int,
    scaleFactor: Double,
    alphaValue: Double,
    labelState: MutableState<String>,
    toggledItems: SnapshotStateList<*>,
    checkedItems: SnapshotStateList<*>,
    iconState: MutableState<String>,
    private val titleState: MutableState<String>,
    subtitleState: MutableState<String>,
    descriptionState: MutableState<String>,
    onAction: () -> Unit,
    private val selectedIndexState: State<Int>,
) {
    @Composable
    operator fun invoke() {
        // Clamping total to at least 1 keeps the progress division from dividing by zero. With
        // stepCount 0 and no steps, the bar reads "Paso 1 de 1". With stepCount 3 and 5 steps, it
        // shows "de 5".
        val total = maxOf(stepCount, steps.size, 1)
        // Reading the value during composition subscribes this bar to the selection state.
        val selected = selectedIndexState.value
        Column(Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A blank title drops the line entirely, so the step count moves to the top of the
            // column.
            if (titleState.value.isNotBlank()) {
                Text(titleState.value, color = textColor, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold))
            }
            Text("Paso ${selected + 1} de $total", color = stepStyle.textSecondary, style = MaterialTheme.typography.labelMedium)
            // The selected step counts as reached. For example, selected 1 with total 4 gives (1 +
            // 1) / 4 = 0.5. coerceIn caps the value at 1 if the index runs past total and at 0 for
            // indexes below -1.
            LinearProgressIndicator(
                progress = { ((selected + 1f) / total).coerceIn(0f, 1f) },
                modifier = Modifier.fillMaxWidth(),
                color = stepStyle.primary,
                trackColor = containerColor,
            )
            // Chips appear only when the layout is not wide and there are at least two entries.
            if (!isWide && steps.size > 1) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // One chip per entry, labelled from 1. A tap goes through selectStep, so the
                    // selection callback and the list scroll happen together. The 999 dp corner
                    // radius turns each chip into a pill.
                    items(steps.size) { index ->
                        Surface(
                            onClick = { selectStep(coroutineScope, listState, index, onStepSelected) },
                            shape = RoundedCornerShape(999.dp),
                            color = if (index == selected) stepStyle.primary else contentColor,
                            border = BorderStroke(1.dp, containerColor),
                        ) {
                            // The selected chip switches to the primary fill with onPrimary text,
                            // so the label stays readable on it.
                            Text(
                                "${index + 1}",
                                modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
                                color = if (index == selected) stepStyle.onPrimary else textColor,
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The side panel of the wide layout: the current step and a jump back to it in the list. */
class StepsSidePanelContent(
    private val textColor: Color,
    private val stepStyle: AppColors,
    private val containerColor: Color,
    private val selectedIndexState: State<Int>,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val contentColor: Color,
) {
    @Composable
    operator fun invoke() {
        val selected = selectedIndexState.value
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Only the step number is shown, with no total, unlike the top bar's "Paso n de m".
            Text("Paso ${selected + 1}", color = textColor, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold))
            // The lambda captures the index read in this composition and scrolls the shared list
            // to that item. It calls no selection callback, so it only brings the current step
            // back into view.
            TextButton(onClick = { coroutineScope.launch { listState.animateScrollToItem(selected) } }) {
                Text("Ir al paso", color = stepStyle.accent)
            }
        }
    }
}

/** The list of the step screen: each step as a card; a tap selects it through [onContentClick]. */
@Suppress("UNUSED_PARAMETER")
class StepsListContent(
    private val contentColor: Color,
    private val containerColor: Color,
    tintColor: Color,
    textColor: Color,
    isWide: Boolean,
    private val currentIndex: MutableState<Int>,
    isCompleted: MutableState<Boolean>,
    stepItems: List<*>,
    selectedIndex: MutableState<Int>,
    isActive: MutableState<Boolean>,
    isEnabled: MutableState<Boolean>,
    startTime: Long,
    endTime: Long,
    isLocked: MutableState<Boolean>,
    badgeState: MutableState<String>,
    progressState: MutableState<Float>,
    checkState: MutableState<Boolean>,
    private val stepStyle: AppColors,
    startScale: Double,
    endScale: Double,
    labelState: MutableState<String>,
    startOffset: Long,
    endOffset: Long,
    toggledItems: SnapshotStateList<*>,
    private val onContentClick: (index: Int) -> Unit,
    checkedItems: SnapshotStateList<*>,
    iconState: MutableState<String>,
    titleState: MutableState<String>,
    subtitleState: MutableState<String>,
    descriptionState: MutableState<String>,
    highlighted: Boolean,
    onAction: () -> Unit,
    onLayoutChange: (index: Int) -> Unit,
    private val steps: List<*>,
    stepCount: Int,
    scaleFactor: Double,
    alphaValue: Double,
) : (LazyListScope) -> Unit {
    /**
     * Implements the lazy-list content function, so an instance can be passed wherever a
     * LazyListScope.() -> Unit block is expected, adding one item per entry of steps.
     */
    override fun invoke(scope: LazyListScope) {
        // Entries that are not IxleliaStep are wrapped in a step whose body is their toString(),
        // so a list of plain values still renders.
        scope.items(steps.size) { index ->
            val step = steps[index] as? IxleliaStep ?: IxleliaStep(body = steps[index].toString())
            // The card at currentIndex gets a 2 dp primary border, and every other card gets 1 dp
            // in the container colour. Reading currentIndex.value inside each item makes the
            // borders update when that state changes.
            Surface(
                onClick = { onContentClick(index) },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                color = contentColor,
                border = BorderStroke(if (index == currentIndex.value) 2.dp else 1.dp, if (index == currentIndex.value) stepStyle.primary else containerColor),
            ) {
                // The trailing () invokes the value that StepsContent returns, emitting the step's
                // content inside the row.
                Row(verticalAlignment = Alignment.Top) { StepsContent(stepStyle, index, step)() }
            }
        }
    }
}
