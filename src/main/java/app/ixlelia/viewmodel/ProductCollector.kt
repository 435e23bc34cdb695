package app.ixlelia.viewmodel

import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** kind 0 keeps the stored recent posts in the state; 1 the products kept on the device while signed out. */
class ProductCollector(
    private val viewModel: IxleliaViewModel,
    private val kind: Int,
) : FlowCollector<List<Any>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: List<Any>) {
        if (kind == 0) {
            viewModel.uiState.update { it.copy(recentPosts = value as List<IxleliaPostSummary>) }
        } else {
            viewModel.uiState.update { if (it.userEmail == null) it.copy(userProducts = value as List<IxleliaUserProduct>) else it }
        }
    }
}
