package app.ixlelia.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ixlelia.screens.MainScreen
import app.ixlelia.viewmodel.IxleliaUiState
import app.ixlelia.viewmodel.IxleliaViewModel

/** The main screen ([MainScreen]) as the Java replays call it, with their composer. */
object IxleliaScreen {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun Content(state: IxleliaUiState, loading: Boolean, viewModel: IxleliaViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { MainScreen(state, loading, viewModel) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
