package app.product.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** List items of the saved section. */
object PostDetailUiState {
    /** The note that a guest's products are kept on this device. */
    val hintItem: @Composable LazyItemScope.() -> Unit = { with(LocalSavedHeader) { invoke() } }
}
