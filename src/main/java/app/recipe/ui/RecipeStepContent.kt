/*
 * Draws the top of a bottom-sheet style screen for entering a community recipe: a drag handle, a
 * close button, a title with the current step number, an action card and an optional row of step
 * chips. The class only holds what it is given, and invoke() lays out the composables. The action
 * card's click passes every form state holder, both lists and the numeric bounds to
 * submitCommunityRecipe. The chip row gets the coroutine scope, list state and current step from
 * communityStepChips.
 */
package app.recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import theme.ChefPalette
import theme.CloseIcon

/**
 * Header of the community recipe flow: drag handle, close button, title with the
 * current step, an action card and, unless hidden, a row of step chips.
 */
class RecipeStepContent(
    val containerColor: Color,
    val hideAction: Boolean,
    val contentColor: Color,
    val palette: ChefPalette,
    val accentColor: Color,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val onSubmit: (String) -> Unit,
    val steps: List<String>,
    val titleState: MutableState<String>,
    val subtitleState: MutableState<String>,
    val tagsState: MutableState<String>,
    val imagesState: MutableState<String>,
    val notesState: MutableState<String>,
    val servingsState: MutableState<String>,
    val stepCount: Int,
    val minValue: Double,
    val maxValue: Double,
    val timerState: MutableState<String>,
    val ingredients: SnapshotStateList<String>,
    val instructions: SnapshotStateList<String>,
    val checkedState: MutableState<String>,
    val fieldState: MutableState<String>,
    val categoryState: MutableState<String>,
    val sourceState: MutableState<String>,
    val onClose: () -> Unit,
    val currentStep: State<Int>,
) {
    /**
     * Rendering reads currentStep.value, so a change to the step recomposes the header text. Apart
     * from that, only the passed-in properties decide the layout.
     */
    @Composable
    operator fun invoke() {
        // The column centres its children horizontally, which keeps the 40 dp drag handle in the
        // middle while the rows below fill the width.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {

            // Drag handle
            Box(
                Modifier
                    .padding(top = 10.dp, bottom = 2.dp)
                    .width(40.dp)
                    .height(4.dp)
                    .clip(RoundedCornerShape(999.dp))
                    .background(containerColor)
            )

            // Header
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives this row only the width left after the action card is measured.
                // A long title is then cut off with an ellipsis and the card stays on screen.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // clip comes before background, so the surface colour fills only the 34 dp
                    // circle. clickable comes last, so its ripple stays inside the clipped circle.
                    Box(
                        modifier = Modifier
                            .size(34.dp)
                            .clip(CircleShape)
                            .background(palette.surface)
                            .border(1.dp, containerColor, CircleShape)
                            .clickable(onClick = onClose),
                        contentAlignment = Alignment.Center
                    ) {
                        // The 16 dp icon sits centred inside the 34 dp circle, leaving 9 dp on
                        // each side.
                        Icon(CloseIcon, "Cerrar", modifier = Modifier.size(16.dp), tint = palette.inkSoft)
                    }

                    // The two texts stack in a column. Only the title is limited to one line; the
                    // subtitle may wrap.
                    Column {
                        Text(
                            "Cargar receta comunitaria",
                            color = palette.ink,
                            fontSize = 15.sp,
                            fontWeight = FontWeight.SemiBold,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The step number comes from currentStep at each recomposition. The total
                        // in the text is the literal 5 and does not come from stepCount or steps.
                        Text(
                            "Paso ${currentStep.value} de 5 · Completá la receta en orden",
                            color = palette.inkMute,
                            fontSize = 11.sp,
                        )
                    }
                }

                // The rounded shape is set three times: by clip, by border and by Surface's shape.
                // The clickable's ripple and the contentColor fill therefore match the 10 dp
                // outline.
                Surface(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .border(1.5.dp, containerColor, RoundedCornerShape(10.dp))
                        .clickable {
                            // A tap passes all form holders, both snapshot lists, the step list,
                            // the step count and the min/max bounds to submitCommunityRecipe.
                            // Nothing is checked or copied here first.
                            submitCommunityRecipe(
                                onSubmit, steps, stepCount, minValue, maxValue,
                                ingredients, instructions,
                                titleState, subtitleState, tagsState, imagesState,
                                notesState, servingsState, timerState,
                                checkedState, fieldState, categoryState, sourceState,
                            )
                        },
                    shape = RoundedCornerShape(10.dp),
                    color = contentColor,
                ) {
                    // The card's label is drawn by CommunityRecipeActionLabel using only the
                    // palette.
                    CommunityRecipeActionLabel(palette)
                }
            }

            // This divider is always drawn and separates the header from what follows.
            HorizontalDivider(thickness = 1.dp, color = containerColor)

            // Step chips
            if (!hideAction) {
                // Despite its name, hideAction removes only this chip row and the divider after
                // it. The action card above is always shown.
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(contentColor)
                        .padding(horizontal = 14.dp, vertical = 9.dp),
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    // The chips get the scope and list state along with currentStep, so any
                    // scrolling or step change happens in communityStepChips.
                    communityStepChips(palette, accentColor, containerColor, scope, listState, currentStep)
                }
                // This second divider is drawn only together with the chip row.
                HorizontalDivider(thickness = 1.dp, color = containerColor)
            }
        }
    }
}
