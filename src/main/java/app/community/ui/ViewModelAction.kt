package app.community.ui

import app.ixlelia.viewmodel.CalculatorViewModel

/**
 * The detail's actions on the open post: 20 saves it (a saved post stays saved), 21 rates it with
 * the stars it is given, 22 closes the detail, any other kind asks to sign in.
 */
class ViewModelAction(
    private val viewModel: CalculatorViewModel,
    private val kind: Int,
) : () -> Unit, (Any?) -> Unit {
    override fun invoke() {
        val state = viewModel.uiState.value
        when (kind) {
            20 -> state.selectedPostDetail?.id?.let { if (it !in state.savedPostIds) viewModel.toggleSave(it) }
            22 -> viewModel.closePostDetail()
            else -> viewModel.requireLogin()
        }
    }

    override fun invoke(p1: Any?) {
        val post = viewModel.uiState.value.selectedPostDetail
        if (kind == 21 && post != null) PostDetailAction(viewModel, post, 0)(p1 as Int) else invoke()
    }
}
