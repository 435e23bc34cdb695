/*
 * Reloads the categories and the first page of recipes for the current category and search query.
 * When delayFirst is set, it first waits 350 ms. isRefreshing is set before the two sequential
 * repository calls, and the post list is replaced in one final update.
 */
package app.ixlelia.viewmodel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

internal class ProfileRefreshCoroutine(
    private val delayFirst: Boolean,
    private val viewModel: IxleliaViewModel,
) {
    suspend operator fun invoke(receiver: CoroutineScope) {
        // delay is cancellable, so cancelling the job during the pause skips the whole refresh.
        if (delayFirst) {
            delay(350L)
        }
        viewModel._uiState.update {
            it.copy(
                postsError = false,
                isLoadingMorePosts = false,
                isRefreshing = true,
            )
        }
        val current = viewModel._uiState.value
        val query = current.searchQuery.ifBlank { null }
        val categories = viewModel.postRepository.fetchCategories()
        val result = viewModel.postRepository.fetchRecipes(
            categorySlug = current.selectedCategorySlug,
            query = query,
            offset = 0,
        )
        receiver.ensureActive()
        // A failed recipe load leaves an empty list with postsError set. hasMorePosts is true only
        // for exactly 50 results; a null size on failure compares as false.
        viewModel._uiState.update {
            it.copy(
                // Categories keep their previous value when loading them fails.
                categories = categories.getOrDefault(it.categories),
                posts = result.getOrDefault(emptyList()),
                postsError = result.isFailure,
                hasMorePosts = result.getOrNull()?.size == 50,
                isRefreshing = false,
            )
        }
    }
}
