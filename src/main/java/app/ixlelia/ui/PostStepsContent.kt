/*
 * Draws the header of a step-by-step view: a close button, an info badge and, once steps are
 * loaded, a step counter with a percentage and a progress bar. The caller owns all state. onClick
 * runs when the close surface is tapped, and loading and stepIndex are read through their
 * MutableState holders. Two progress inputs are used side by side: the plain progress float drives
 * the percentage text and progressState drives the bar's fill. Because the State values are read
 * during composition, changes to them recompose this header.
 */
package app.ixlelia.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaShapes
import com.teltevex.ixlelia.data.model.IxleliaStep
import kotlin.math.roundToInt

@Composable
fun PostStepsContent(
        theme: IxleliaColorScheme,
        steps: List<IxleliaStep>,
        progress: Float,
        onClick: () -> Unit,
        loading: MutableState<Boolean>,
        stepIndex: MutableState<Int>,
        progressState: State<Float>,
) {
    Surface(
            color = theme.background,
            border = BorderStroke(0.5.dp, theme.border),
    ) {
        // statusBarsPadding keeps the header clear of the system status bar before the 18 dp
        // horizontal and 12 dp vertical content padding apply.
        Column(
                modifier =
                        Modifier.fillMaxWidth()
                                .statusBarsPadding()
                                .padding(horizontal = 18.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start,
        ) {
            Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only this surface is clickable; the info surface beside it has no onClick and
                // only shows an icon.
                Surface(
                        onClick = onClick,
                        shape = IxleliaShapes.medium,
                        color = theme.surface,
                        border = BorderStroke(1.dp, theme.border),
                ) {
                    Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = null,
                            tint = theme.textPrimary,
                            modifier = Modifier.padding(8.dp),
                    )
                }
                Surface(
                        shape = IxleliaShapes.medium,
                        color = theme.surfaceVariant,
                ) {
                    Icon(
                            imageVector = Icons.Filled.Info,
                            contentDescription = null,
                            tint = theme.textPrimary,
                            modifier = Modifier.padding(8.dp),
                    )
                }
            }
            // While loading is true, or when there are no steps, the counter and bar are left out
            // entirely and only the button row remains.
            if (steps.isNotEmpty() && !loading.value) {
                // The percentage is rounded to the nearest whole number: 0.456 becomes 45.6 and
                // shows "46%", while 0.004 shows "0%".
                val percent = (progress * 100f).roundToInt()
                Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                    Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // stepIndex is zero-based, so index 2 out of five steps reads "Paso 3 de
                        // 5".
                        Text(
                                "Paso ${stepIndex.value + 1} de ${steps.size}",
                                color = theme.textSecondary,
                                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
                        )
                        Text(
                                "$percent%",
                                color = theme.textSecondary,
                                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
                        )
                    }
                    // Progress track with the animated fill clamped to [0, 1]
                    Box(
                            modifier =
                                    Modifier.fillMaxWidth()
                                            .height(6.dp)
                                            .clip(IxleliaShapes.medium)
                                            .background(theme.surface)
                    ) {
                        // The fill width is a fraction of the track: with a 200 dp track and a
                        // state value of 0.25, the fill is 50 dp wide. The same clip shape on both
                        // boxes keeps the fill's ends rounded like the track.
                        Box(
                                Modifier.fillMaxHeight()
                                        .fillMaxWidth(progressState.value.coerceIn(0f, 1f))
                                        .clip(IxleliaShapes.medium)
                                        .background(theme.primary)
                        )
                    }
                }
            }
        }
    }
}
