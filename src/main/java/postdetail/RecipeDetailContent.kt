/*
 * Shows a post's detail as one lazy list, built by postDetailBody plus an optional calculator
 * item, and overlays a rating dialog. The rating flow runs as follows: postDetailBody receives a
 * lambda that sets showRating, the dialog reads the shared rating state, and confirming closes the
 * dialog before passing the star count to onLike. Both the dialog flag and the rating are
 * remembered per post.id, so moving to another post resets them.
 */
package postdetail

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui.DialogItemsContent
import app.ixlelia.ui.PostDetailItem
import app.ixlelia.ui.postDetailBody
import com.teltevex.ixlelia.data.model.IxleliaComment
import com.teltevex.ixlelia.data.model.IxleliaPostDetail

/**
 * The full post detail. [onOpenFullRecipe] opens kitchen mode, [onLike] rates the post with 1 to 5
 * stars, [onReply] sends a comment, [onCommentSubmit] asks to sign in before commenting; the system
 * back closes the detail through [onClosePostDetail]. The cover's share button shares through the
 * system chooser by itself, the same as [onShare]. Where [onCalculate] is given, the list ends
 * with the way into the calculator.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@Composable
fun RecipeDetailContent(
    post: IxleliaPostDetail,
    comments: List<IxleliaComment>,
    isSaved: Boolean,
    onOpenFullRecipe: () -> Unit,
    onToggleSave: () -> Unit,
    onShare: () -> Unit,
    onLike: (Int) -> Unit,
    onReply: (String) -> Unit,
    onBack: () -> Unit,
    onClosePostDetail: () -> Unit,
    isPostingComment: Boolean,
    commentSubmitted: Boolean,
    commentsError: Boolean,
    onRetryComments: () -> Unit,
    canPostComment: Boolean,
    onCommentSubmit: () -> Unit,
    onCalculate: (() -> Unit)? = null,
) {
    val colors = LocalIxleliaColors.current
    val context = LocalContext.current
    // System back calls onClosePostDetail, while onBack is only handed on to postDetailBody.
    BackHandler(onBack = onClosePostDetail)
    // Keyed on post.id, so switching posts closes a dialog that was open.
    var showRating by remember(post.id) { mutableStateOf(false) }
    // Starts from the user's earlier rating, or 0 when there is none. The state is typed Any? and
    // is read back as a Number.
    val rating = remember(post.id) { mutableStateOf<Any?>(post.userRating ?: 0) }
    Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
        // imePadding lifts the list's contents above the keyboard, so its end stays reachable
        // while typing.
        LazyColumn(
            modifier = Modifier.fillMaxSize().imePadding(),
            contentPadding = PaddingValues(bottom = 28.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The rate action passed here only opens the dialog; nothing is sent until it is
            // confirmed.
            postDetailBody(
                post, comments, isSaved, context, colors, commentsError, canPostComment, isPostingComment,
                commentSubmitted, onBack, onToggleSave, onOpenFullRecipe, { showRating = true }, onRetryComments,
                onCommentSubmit, onReply,
            )
            // The fixed key gives this trailing item a stable identity in the lazy list.
            if (onCalculate != null) item(key = "calculate") { PostDetailItem(post, onCalculate) }
        }
    }
    if (showRating) {
        // Read during composition, so every change to the rating state re-evaluates the send
        // button. A value of 0 leaves it disabled; a value of 4 enables it, and a tap then calls
        // onLike(4).
        val stars = (rating.value as Number).toInt()
        // Dismissing or cancelling closes the dialog without calling onLike, and the picked value
        // stays until post.id changes.
        AlertDialog(
            onDismissRequest = { showRating = false },
            title = { Text("Valorá esta idea") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // The same rating state object goes to DialogItemsContent, so whatever it
                    // stores is what stars reads on the next composition.
                    DialogItemsContent(rating, colors).invoke(this, null, 0)
                }
            },
            confirmButton = {
                TextButton(
                    onClick = {
                        showRating = false
                        onLike(stars)
                    },
                    enabled = stars in 1..5,
                ) { Text("Enviar valoración") }
            },
            dismissButton = { TextButton(onClick = { showRating = false }) { Text("Cancelar") } },
            containerColor = colors.surface,
        )
    }
}
