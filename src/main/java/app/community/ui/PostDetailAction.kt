/*
 * Turns a one-argument UI callback into a post action chosen by kind. Kind 0 treats the argument
 * as an Int rating and sends it; any other kind treats it as String comment text. Both paths act
 * only when requireLogin() returns true, and they run the send in viewModelScope.
 */
package app.community.ui

import androidx.lifecycle.viewModelScope
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import com.teltevex.ixlelia.ui.IxleliaViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PostDetailAction(
    private val viewModel: IxleliaViewModel,
    private val post: IxleliaPostDetail,
    private val kind: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val rating = p1 as Int
                val postId = post.id
                if (viewModel.requireLogin()) {
                    // The session version is read before launching, so the send gets the value
                    // current at the tap rather than when the coroutine runs.
                    val session = viewModel.sessionVersion
                    viewModel.viewModelScope.launch {
                        viewModel.sendRating(rating, session, postId)
                    }
                }
            }
            else -> {
                // Every kind other than 0 lands here, and an argument that is not a String throws
                // ClassCastException.
                val text = p1 as String
                val postId = post.id
                val state = viewModel.uiState
                // Ignore blank comments and comments sent while another one is still pending
                if (viewModel.requireLogin() && !state.value.commentSending && !text.isBlank()) {
                    val session = viewModel.sessionVersion
                    // isReplying is set synchronously, before the coroutine is launched.
                    state.update { it.copy(isReplying = true) }
                    viewModel.viewModelScope.launch {
                        viewModel.sendComment(postId, text, session)
                    }
                }
            }
        }
    }
}
