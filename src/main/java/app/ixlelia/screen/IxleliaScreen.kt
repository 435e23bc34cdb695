package app.ixlelia.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ixlelia.screens.ProductEditorPlaceholder
import app.ixlelia.viewmodel.IxleliaUiState
import app.ixlelia.viewmodel.IxleliaViewModel

/** The main shell ([ProductEditorPlaceholder]) as the Java replays call it, with their composer. */
object IxleliaScreen {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun Content(state: IxleliaUiState, loading: Boolean, viewModel: IxleliaViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ProductEditorPlaceholder(state, loading, viewModel) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
