package app.ixlelia.ui

import app.ui.compose.ComposableBridge0
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.theme.LocalIxleliaColors

/** The label of a pill in a two-option switch; kind 2 is the per-unit option of the ingredients. */
class StateLabelContent(private val kind: Int, private val selected: Boolean) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val colors = LocalIxleliaColors.current
        if (kind == 2) {
            Text(
                "Unidad",
                modifier = Modifier.padding(horizontal = 14.dp, vertical = 5.dp),
                color = if (selected) colors.textPrimary else colors.textSecondary,
                fontSize = 12.5.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/** The text of an ingredient chip. */
@Composable
fun ChipLabel(palette: IxleliaColorScheme, text: String, mode: Int) {
    Text(
        text,
        modifier = Modifier.padding(horizontal = 10.dp, vertical = if (mode == 2) 5.dp else 3.dp),
        color = palette.textPrimary,
        style = MaterialTheme.typography.labelMedium,
    )
}

/** Selects the step or tab at [index]. */
class StepSelectAction(
    private val index: Int,
    private val selectedIndex: MutableState<Int>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        selectedIndex.value = index
    }
}

/** The label of a tab of [StepListContent]. */
class StepTabText(
    private val isSelected: Boolean,
    private val colors: IxleliaColorScheme,
    private val label: String,
    private val kind: Int,
) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(Modifier.fillMaxWidth().padding(vertical = 9.dp), contentAlignment = Alignment.Center) {
            Text(
                label,
                color = if (isSelected) colors.onPrimary else colors.textSecondary,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}

/** The label of the completion screen's main button: it saves the recipe. */
@Composable
fun CompletionActionLabel() {
    val colors = LocalIxleliaColors.current
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text("Guardar receta", color = colors.emeraldDark, style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold))
    }
}

/** The label of the completion screen's second button: back to the recipe. */
@Composable
fun CompletionConfirmLabel() {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        Text("Volver a la receta", color = Color.White, style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold))
    }
}

/** The transition between recipe tabs: the new tab slides in from the side of its index. */
@Suppress("UNCHECKED_CAST")
internal fun recipeTabTransition(scope: Any?): ContentTransform {
    val offset = OffsetStep(scope as AnimatedContentTransitionScope<Int>, 0)
    return (slideInHorizontally { offset(it) as Int } + fadeIn()) togetherWith
        (slideOutHorizontally { -(offset(it) as Int) } + fadeOut())
}
