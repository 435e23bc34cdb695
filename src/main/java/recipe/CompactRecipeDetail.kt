/*
 * Runs a step-by-step cooking view with a progress header and, for several steps, a step picker.
 * Below them it shows the current step with its matching ingredients and an optional countdown,
 * then back and next buttons, and a completion overlay after the last step. stepIndex is the
 * shared cursor: the header, picker and buttons all receive it, and the timer state is rebuilt
 * whenever it changes. KeepScreenOnAction runs with true on entry and false on leaving.
 */
package recipe

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui.CompletionContent
import app.ixlelia.ui.IdeaItemContent
import app.ixlelia.ui.IdeaTimerContent
import app.ixlelia.ui.KeepScreenOnAction
import app.ixlelia.ui.PostStepsContent
import app.ixlelia.ui.StepListContent
import app.ixlelia.ui.StepsContent
import app.ixlelia.ui2.IxleliaShapes
import app.recipe.ui.AccountScreenContent
import com.teltevex.ixlelia.data.model.IxleliaIngredientLine
import com.teltevex.ixlelia.data.model.IxleliaStep
import common.SuspendBlock
import sections.IngredientsSection

/**
 * Kitchen mode: one step at a time with its ingredients and a suggested timer, the screen kept on.
 * [onOpenFullRecipe] goes back to the full recipe; after the last step the completion message
 * offers [onToggleSave].
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CompactRecipeDetail(
    title: String,
    steps: List<IxleliaStep>,
    ingredients: List<IxleliaIngredientLine>,
    tips: List<String>,
    onOpenFullRecipe: () -> Unit,
    onToggleSave: () -> Unit,
) {
    val colors = LocalIxleliaColors.current
    val view = LocalView.current
    // Keyed on the view: the false call in onDispose always runs before a rerun or on leaving, so
    // the two calls stay paired.
    DisposableEffect(view) {
        KeepScreenOnAction(view, true).perform()
        onDispose { KeepScreenOnAction(view, false).perform() }
    }
    // System back leaves this mode through onOpenFullRecipe.
    BackHandler(onBack = onOpenFullRecipe)
    // Remembered without keys, so the index, loading and finished flags last for as long as this
    // composable stays in the composition.
    val stepIndex = remember { mutableStateOf(0) }
    val loading = remember { mutableStateOf(false) }
    val finished = remember { mutableStateOf(false) }
    // Example: on index 1 of 4 steps, progress is (1 + 1) / 4 = 0.5. The last step gives 1.0, and
    // an empty list gives 0.
    val progress = if (steps.isEmpty()) 0f else (stepIndex.value + 1f) / steps.size
    val progressState = animateFloatAsState(progress, label = "kitchen_progress")
    // getOrNull gives null when stepIndex lies outside steps, as with an empty list, and that
    // leads to the no-instructions text.
    val step = steps.getOrNull(stepIndex.value)
    // A 5-minute step gives 300 seconds. Null minutes or no step give 0, which hides the timer.
    val totalSeconds = (step?.minutes ?: 0) * 60
    // Keyed on stepIndex, so moving to another step resets remaining to that step's full time and
    // sets running back to false.
    val remaining = remember(stepIndex.value) { mutableStateOf(totalSeconds) }
    val running = remember(stepIndex.value) { mutableStateOf(false) }
    // The countdown (CoroutineTask 8) runs while the timer runs; pausing or another step restarts it.
    LaunchedEffect(running.value, stepIndex.value, block = SuspendBlock(running, remaining, null, 8))
    // The Box stacks the completion overlay above the whole column.
    Box(Modifier.fillMaxSize().background(colors.background)) {
        Column(Modifier.fillMaxSize()) {
            // Gets both the raw progress and its animated state, along with the mutable stepIndex
            // and loading states.
            PostStepsContent(colors, steps, progress, onOpenFullRecipe, loading, stepIndex, progressState)
            // The picker only appears with two or more steps. Its labels come from the indices, so
            // 3 steps give "1", "2", "3".
            if (steps.size > 1) {
                Surface(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 10.dp),
                    shape = IxleliaShapes.card,
                    color = colors.surface,
                    border = BorderStroke(1.dp, colors.borderStrong),
                ) {
                    // Invoked as a composable function with the current composer and 0 changed
                    // flags.
                    StepListContent(steps.indices.map { "${it + 1}" }, colors, stepIndex, 0)(currentComposer, 0)
                }
            }
            // weight(1f) gives the scrolling middle the height left over, which keeps the button
            // row pinned at the bottom.
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(rememberScrollState()).padding(18.dp),
                verticalArrangement = Arrangement.spacedBy(14.dp),
            ) {
                Surface(shape = IxleliaShapes.tab, color = colors.surfaceInset) { AccountScreenContent(11, colors)() }
                Text(title, color = colors.textSecondary, style = MaterialTheme.typography.labelLarge)
                if (step == null) {
                    Text(
                        "Esta idea todavía no incluye instrucciones detalladas.",
                        color = colors.textSecondary,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                } else {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = IxleliaShapes.card,
                        color = colors.surface,
                        border = BorderStroke(1.dp, colors.border),
                    ) {
                        StepsContent(colors, stepIndex.value, step)()
                    }
                    // Keeps ingredients whose name equals one of the step's names, in the
                    // ingredient list's order. With step names ["harina"] and ingredients harina
                    // and azúcar, only harina is shown.
                    val stepIngredients = ingredients.filter { it.name in step.ingredientNames }
                    if (stepIngredients.isNotEmpty()) {
                        Column { IdeaItemContent(stepIngredients, colors, 2) }
                    }
                    // The timer only appears for a positive duration.
                    if (totalSeconds > 0) {
                        Surface(shape = IxleliaShapes.card, border = BorderStroke(1.dp, colors.border)) {
                            // The same remaining and running states drive the countdown effect
                            // above. clock turns 545 seconds into "09:05".
                            IdeaTimerContent(colors, clock(remaining.value), step.minutes ?: 0, remaining, totalSeconds, running)
                        }
                    }
                    // Tips are shown only on the last step, where stepIndex equals size - 1.
                    if (stepIndex.value == steps.lastIndex && tips.isNotEmpty()) {
                        IngredientsSection("Consejos para preparar", tips)
                    }
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(18.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back button only exists past the first step, so the decrement never takes
                // the index below 0.
                if (stepIndex.value > 0) {
                    Surface(
                        onClick = { stepIndex.value -= 1 },
                        modifier = Modifier.height(50.dp),
                        shape = IxleliaShapes.button,
                        color = colors.surface,
                        border = BorderStroke(1.dp, colors.border),
                    ) {
                        Box(contentAlignment = Alignment.Center) { AccountScreenContent(12, colors)() }
                    }
                }
                if (steps.isNotEmpty()) {
                    // On the last step, next sets finished instead of advancing, so the index
                    // never passes lastIndex.
                    Surface(
                        onClick = { if (stepIndex.value < steps.lastIndex) stepIndex.value += 1 else finished.value = true },
                        modifier = Modifier.weight(1f).height(50.dp),
                        shape = IxleliaShapes.button,
                        color = colors.primary,
                    ) {
                        Box(Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.Center) {
                            // Labels come from the step titles, with a null title shown as an
                            // empty string.
                            StepListContent(steps.map { it.title.orEmpty() }, colors, stepIndex, 1)(currentComposer, 0)
                        }
                    }
                }
            }
        }
        // The overlay fades in over everything once finished is true; this composable only ever
        // sets it to true.
        AnimatedVisibility(visible = finished.value, enter = fadeIn(), exit = fadeOut()) {
            Box(
                modifier = Modifier.fillMaxSize().background(colors.emeraldDark).padding(28.dp),
                contentAlignment = Alignment.Center,
            ) {
                // Receives the step count, the title and both callbacks, so saving or returning to
                // the full recipe can start from the overlay.
                CompletionContent(steps.size, title, onToggleSave, onOpenFullRecipe)
            }
        }
    }
}

/** The remaining time of the timer as minutes and seconds, "09:05". */
private fun clock(seconds: Int): String = "%02d:%02d".format(seconds / 60, seconds % 60)
