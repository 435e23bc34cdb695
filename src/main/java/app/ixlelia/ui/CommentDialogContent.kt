/*
 * Draws one of two things, chosen by kind. Kind 0 shows the String held in commentText with a
 * small notice line under it. Any other kind fills the screen with a translucent scrim, and
 * tapping it writes false into the same state. The state is star-projected, so the caller must
 * pass a String state for kind 0 and a Boolean state for every other kind.
 */
package app.ixlelia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ixlelia.ui.components.ScrimColor

class CommentDialogContent(
    private val kind: Int,
    private val commentText: MutableState<*>
) {
    /**
     * The suppression is needed because writing to a star-projected MutableState requires casting
     * it to a concrete type first.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                Text(text = commentText.value as String)
                Text(
                    text = "Tu comentario será visible cuando esté aprobado.",
                    style = MaterialTheme.typography.bodySmall
                )
            }

            else -> {
                // Full-screen scrim that dismisses on tap without a ripple.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ScrimColor.copy(alpha = 0.55f))
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { (commentText as MutableState<Boolean>).value = false }
                        )
                )
            }
        }
    }
}
