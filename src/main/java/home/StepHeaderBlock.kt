/*
 * Draws the account card as a composable lambda object whose invoke takes an
 * AnimatedVisibilityScope. The two text lines read State values during composition, so the card
 * recomposes when either state changes. The close button writes false to the activity view model's
 * dialogVisible state.
 */
package home

import app.ui.compose.ComposableBridge1
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.IxleliaShapes
import com.teltevex.ixlelia.MainActivity

/** The account status dialog of the activity: the status line, the account line and a close button. */
class StepHeaderBlock(
    private val activity: MainActivity,
    private val statusText: State<Any?>,
    private val userInfo: State<Any?>,
    private val visible: State<Any?>,
    private val kind: Int,
) : ComposableBridge1(), @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // Colors come from the nearest LocalIxleliaColors provider, so the card follows the active
        // theme.
        val colors = LocalIxleliaColors.current
        // The outer 18dp padding keeps the full-width card off the screen edges, and the 6dp
        // shadow lifts it above the content.
        Surface(
            modifier = Modifier.fillMaxWidth().padding(18.dp),
            shape = IxleliaShapes.card,
            color = colors.surface,
            shadowElevation = 6.dp,
        ) {
            Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // A null value shows as empty text, not the word null: the safe call skips
                // toString, and orEmpty fills in the empty text.
                Text(
                    statusText.value?.toString().orEmpty(),
                    color = colors.textPrimary,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(userInfo.value?.toString().orEmpty(), color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
                // Closing only flips this flag and leaves the two text states as they are.
                TextButton(onClick = { activity.viewModel.dialogVisible.value = false }) {
                    Text("Cerrar", color = colors.accent)
                }
            }
        }
    }
}
