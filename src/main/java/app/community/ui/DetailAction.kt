package app.community.ui

import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import app.ixlelia.ui.ClickActionImpl
import app.ixlelia.viewmodel.CalculatorViewModel
import kotlinx.coroutines.flow.update

/**
 * The detail's actions on one post: 0 leaves kitchen mode, 1 opens it, 2 sends the comment text
 * it is given, 3 reloads the post and its comments, 4 saves or unsaves the post, 6 takes it into
 * the calculator, any other kind shares it.
 */
class DetailAction(
    private val viewModel: CalculatorViewModel,
    private val post: IxleliaPostDetail,
    private val kind: Int,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.uiState.update { it.copy(isShowingStepsMode = false) }
            1 -> viewModel.uiState.update { it.copy(isShowingStepsMode = true) }
            3 -> viewModel.openSummary(IxleliaPostSummary(post.id, post.title, post.slug))
            4 -> viewModel.toggleSave(post.id)
            6 -> viewModel.loadFromPost(post)
            else -> ClickActionImpl(viewModel.getApplication(), 1, post)()
        }
    }

    override fun invoke(p1: Any?) {
        if (kind == 2) PostDetailAction(viewModel, post, 1)(p1 as String) else invoke()
    }
}
