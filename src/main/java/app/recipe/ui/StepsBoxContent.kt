/*
 * Lays out the steps screen as a column: a shadowed top bar, then a row holding an optional
 * fixed-width side panel and a weighted lazy list of step content. The width given by the
 * enclosing BoxWithConstraints chooses the wide layout, which adds the side panel and changes the
 * row and list padding. The same LazyListState and coroutine scope go to the top bar, the side
 * panel and the list, so all three work on one scroll position. The top bar and side panel also
 * share the selected-index state.
 */
package app.recipe.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

/**
 * Holds the values that the three child composables need. The shown code never writes any of the
 * MutableStates or lists. It only forwards these objects and callbacks, so a write made by one
 * child is visible to every other child that reads the same object.
 */
class StepsBoxContent(
    private val contentColor: Color,
    private val containerColor: Color,
    private val stepStyle: AppColors,
    private val textColor: Color,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val onStepSelected: (index: Int) -> Unit,
    private val steps: List<*>,
    private val selectedIndex: MutableState<Int>,
    private val currentIndex: MutableState<Int>,
    private val isCompleted: MutableState<Boolean>,
    private val isActive: MutableState<Boolean>,
    private val isEnabled: MutableState<Boolean>,
    private val isLocked: MutableState<Boolean>,
    private val stepCount: Int,
    private val scaleFactor: Double,
    private val alphaValue: Double,
    private val labelState: MutableState<String>,
    private val toggledItems: SnapshotStateList<*>,
    private val checkedItems: SnapshotStateList<*>,
    private val iconState: MutableState<String>,
    private val titleState: MutableState<String>,
    private val subtitleState: MutableState<String>,
    private val descriptionState: MutableState<String>,
    private val onAction: () -> Unit,
    private val selectedIndexState: State<Int>,
    private val tintColor: Color,
    private val stepItems: List<*>,
    private val badgeState: MutableState<String>,
    private val progressState: MutableState<Float>,
    private val checkState: MutableState<Boolean>,
    private val startTime: Long,
    private val endTime: Long,
    private val startScale: Double,
    private val endScale: Double,
    private val startOffset: Long,
    private val endOffset: Long,
    private val onContentClick: (index: Int) -> Unit,
    private val highlighted: Boolean,
    private val onLayoutChange: (index: Int) -> Unit,
) {
    // Must be called with the parent's BoxWithConstraintsScope, so that maxWidth reflects the
    // space this content is actually given.
    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        // The side panel is only shown from 820.dp of width upward
        val isWide = scope.maxWidth >= 820.dp

        Column(modifier = Modifier.fillMaxSize()) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = contentColor,
                shadowElevation = 1.dp,
            ) {
                // The top bar gets the same isWide flag computed here, together with the shared
                // list state and scope.
                StepsTopBarContent(
                    containerColor, isWide, contentColor, stepStyle, textColor, coroutineScope, listState,
                    onStepSelected, steps, selectedIndex, currentIndex, isCompleted, isActive, isEnabled, isLocked,
                    stepCount, scaleFactor, alphaValue, labelState, toggledItems, checkedItems, iconState,
                    titleState, subtitleState, descriptionState, onAction, selectedIndexState
                )()
            }
            // In wide mode the row adds 22.dp on each side and a 20.dp gap between the panel and
            // the list. In narrow mode the list is the only child, so the spacing has nothing to
            // separate.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = if (isWide) 22.dp else 0.dp),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                if (isWide) {
                    // Fixed at 245.dp wide with 18.dp of top padding. The border uses the same
                    // 20.dp rounded shape as the Surface, so the outline follows the filled
                    // corners.
                    Surface(
                        modifier = Modifier
                            .width(245.dp)
                            .padding(top = 18.dp)
                            .border(1.dp, containerColor, RoundedCornerShape(20.dp)),
                        shape = RoundedCornerShape(20.dp),
                        color = contentColor,
                        shadowElevation = 2.dp,
                    ) {
                        StepsSidePanelContent(
                            textColor, stepStyle, containerColor, selectedIndexState, coroutineScope, listState,
                            contentColor
                        )()
                    }
                }
                // The LazyListScope builder is remembered against every value it captures, so
                // LazyColumn gets the same lambda instance across recompositions until a key
                // changes. Leaving a captured value out of the keys would keep its stale copy
                // inside the list. MutableState keys keep their identity when their contents
                // change, so those updates reach the list through state reads and not through a
                // new lambda.
                val listContent: (LazyListScope) -> Unit = remember(
                    contentColor, containerColor, tintColor, textColor, currentIndex, isCompleted, isWide,
                    selectedIndex, stepItems, isActive, isEnabled, isLocked, badgeState, progressState, checkState,
                    startTime, endTime, stepStyle, startScale, endScale, labelState, toggledItems, startOffset,
                    endOffset, onContentClick, checkedItems, iconState, titleState, subtitleState,
                    descriptionState, highlighted, onAction, onLayoutChange, steps, stepCount, scaleFactor,
                    alphaValue
                ) {
                    StepsListContent(
                        contentColor, containerColor, tintColor, textColor, isWide, currentIndex, isCompleted,
                        stepItems, selectedIndex, isActive, isEnabled, startTime, endTime, isLocked, badgeState,
                        progressState, checkState, stepStyle, startScale, endScale, labelState, startOffset,
                        endOffset, toggledItems, onContentClick, checkedItems, iconState, titleState,
                        subtitleState, descriptionState, highlighted, onAction, onLayoutChange, steps, stepCount,
                        scaleFactor, alphaValue
                    )
                }
                // weight(1f) gives the list all the row width left after the side panel and the
                // spacing. The 16.dp vertical content padding and the 16.dp gaps between items
                // apply in both layouts.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    state = listState,
                    contentPadding = PaddingValues(horizontal = if (isWide) 0.dp else 14.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    content = listContent,
                )
            }
        }
    }
}
