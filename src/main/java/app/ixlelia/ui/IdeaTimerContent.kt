/*
 * Draws a full-width timer header: a round badge, a label and a status line on the left, and
 * control buttons on the right. It reads the caller-owned `remainingMinutes` state, so any change
 * to it recomposes the row, switches the status text and shows or hides the extra round button.
 * Both buttons build their click handlers through `ToggleAction` from the same three inputs, but
 * with a different argument order and a different final mode (0 or 1). The pill's content comes
 * from `PriceSection`, which is handed the same states.
 */
package app.ixlelia.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.recipe.ui.AccountScreenContent

@Composable
fun IdeaTimerContent(
    palette: IxleliaColorScheme,
    label: String,
    minutes: Int,
    remainingMinutes: MutableState<Int>,
    threshold: Int,
    onTimerFinished: MutableState<Boolean>,
) {
    // The gradient runs top to bottom from `surface` to `surfaceInset`, and SpaceBetween pushes
    // the text group and the button group to opposite edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.verticalGradient(listOf(palette.surface, palette.surfaceInset)))
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Surface(
                modifier = Modifier.size(44.dp),
                shape = CircleShape,
                color = palette.emeraldPrimary,
            ) {
                // Badge content is delegated to `AccountScreenContent` with mode 13 and drawn
                // inside a 44dp emerald circle.
                AccountScreenContent(13, palette)()
            }
            Column {
                Text(
                    label,
                    color = palette.textPrimary,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontWeight = FontWeight.Black,
                        fontFamily = FontFamily.Serif,
                        letterSpacing = 1.sp,
                    ),
                )
                // Only an exact 0 counts as finished; any other value, negative included, shows
                // the configured `minutes` rather than the remaining count. For example, minutes =
                // 25 and remaining = 10 gives "Temporizador sugerido (25 min)".
                Text(
                    if (remainingMinutes.value == 0) "Tiempo cumplido" else "Temporizador sugerido ($minutes min)",
                    color = if (remainingMinutes.value == 0) palette.emeraldPrimary else palette.textSecondary,
                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.ExtraBold),
                )
            }
        }

        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The round button appears only while the remaining value is strictly below
            // `threshold`: with threshold 15, a value of 15 hides it and 14 shows it.
            if (remainingMinutes.value < threshold) {
                // The handler is remembered against the state objects themselves, not their
                // values, so it is rebuilt only when the caller passes different state instances.
                Surface(
                    onClick = remember(onTimerFinished, remainingMinutes, threshold) {
                        ToggleAction(threshold, onTimerFinished, remainingMinutes, 0)
                    },
                    modifier = Modifier.size(36.dp),
                    shape = CircleShape,
                    color = palette.surfaceInset,
                    border = BorderStroke(1.dp, palette.outline),
                ) {
                    AccountScreenContent(14, palette)()
                }
            }
            // The pill button is always shown, and its handler uses mode 1 with the two states in
            // the opposite order to the round button's.
            Surface(
                onClick = remember(remainingMinutes, threshold, onTimerFinished) {
                    ToggleAction(threshold, remainingMinutes, onTimerFinished, 1)
                },
                shape = PillShape,
                color = palette.emeraldPrimary,
            ) {
                PriceSection(palette, threshold, onTimerFinished, remainingMinutes)(currentComposer, 0)
            }
        }
    }
}
