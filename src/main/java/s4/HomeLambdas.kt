@file:Suppress("ClassName")

package s4

import app.ui.compose.ComposableBridge2
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import app.community.ui.PostDetailContentLambda
import app.ixlelia.viewmodel.IxleliaTab
import app.ixlelia.viewmodel.IxleliaUiState
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import home.HomeViewModel

/** The main shell's view-model callbacks, one per [id]. */
class h_2(private val viewModel: HomeViewModel, private val id: Int) : () -> Unit {
    override fun invoke() {
        when (id) {
            // Signed in: the sign-in screen closes.
            0 -> viewModel.showAuthScreen(false)
            // The deletion notice is dismissed.
            1 -> viewModel.clearMessages()
            // "See all" posts, "see all" categories and "explore" open the feed.
            2, 3, 10 -> viewModel.setTab(IxleliaTab.IDEAS)
            // Retry and refresh reload the categories and the feed.
            4, 5, 6 -> viewModel.refreshFeed()
            // Back from the tools goes home.
            7 -> viewModel.setTab(IxleliaTab.Community)
            // Sign-in buttons open the sign-in screen.
            8, 14 -> viewModel.showAuthScreen(true)
            // A new product opens the unit-cost calculator.
            9 -> viewModel.openTool("unit_cost")
            // A manual update check reports its result.
            11 -> viewModel.checkForUpdates()
            // The saved recipes and the saved products.
            12 -> {
                viewModel.setTab(IxleliaTab.GUARDADOS)
                viewModel.setSavedTab(0)
            }
            13 -> {
                viewModel.setTab(IxleliaTab.GUARDADOS)
                viewModel.setSavedTab(1)
            }
            // The creator programme notice is dismissed.
            else -> viewModel.clearMessages()
        }
    }
}

/** The open post inside the detail's AnimatedContent; the target is the compact (step) form. */
class l_2(
    private val detail: IxleliaPostDetail,
    private val viewModel: HomeViewModel,
    private val state: IxleliaUiState,
    private val id: Int,
) : ComposableBridge2(), @Composable (AnimatedContentScope, Boolean) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedContentScope, compact: Boolean) {
        PostDetailContentLambda(detail, viewModel, state, id).invoke(scope, compact)
    }
}
