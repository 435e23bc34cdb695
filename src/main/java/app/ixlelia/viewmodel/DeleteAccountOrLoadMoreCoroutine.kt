/*
 * Runs one of two view-model jobs selected by kind. With kind 0 it asks postRepository to delete
 * the user's Ixlelia data and, on success, signs out and clears the user's posts, products,
 * drafts, saved ids and profile in _uiState. Any other kind appends the next page of recipes to
 * the current list. Both paths set a busy flag before the suspending call and clear it in their
 * final state update, with a Spanish contactError text on failure.
 */
package app.ixlelia.viewmodel

import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

internal class DeleteAccountOrLoadMoreCoroutine(
    private val kind: Int,
    private val viewModel: IxleliaViewModel,
) {
    /**
     * The receiver scope is used only to check for cancellation after the page fetch.
     */
    suspend operator fun invoke(receiver: CoroutineScope) {
        if (kind == 0) {
            viewModel._uiState.update {
                it.copy(
                    message = null,
                    isRefreshing = true,
                    contactError = null,
                )
            }
            val moderationCleanup = viewModel.postRepository.deleteMyIxleliaData()
            // If deletion fails, the function returns before signing out, so the session and all
            // local user data stay in place.
            if (moderationCleanup.isFailure) {
                viewModel._uiState.update {
                    it.copy(
                        isRefreshing = false,
                        contactError = "No pudimos procesar la eliminación. Revisá tu conexión e intentá nuevamente.",
                    )
                }
                return
            }

            // A failed sign-out is ignored; the local state is reset either way.
            runCatching { viewModel.sessionStore.signOut() }
            viewModel._uiState.update {
                it.copy(
                    userPosts = emptyList(),
                    message = "Tus datos de Ixlelia fueron eliminados permanentemente.",
                    savedPostIds = emptySet(),
                    userProducts = emptyList(),
                    userProfile = IxleliaUserProfile(),
                    userDrafts = emptyList(),
                    isRefreshing = false,
                )
            }
        } else {
            viewModel._uiState.update {
                it.copy(
                    isLoadingMorePosts = true,
                )
            }
            // The state is read after the flag is set, and the offset equals the number of posts
            // already shown, so with 100 posts loaded the next request starts at offset 100.
            val current = viewModel._uiState.value
            val page = viewModel.postRepository.fetchRecipes(
                categorySlug = current.selectedCategorySlug,
                query = current.searchQuery.ifBlank { null },
                offset = current.posts.size,
            )
            // Throws if the scope was cancelled during the fetch, so a page from a cancelled load
            // is never merged.
            receiver.ensureActive()
            // distinctBy keeps the first post per id, so an item that shifted between pages
            // appears once; a page of exactly 50 keeps paging on, while 37 items ends it.
            viewModel._uiState.update { state ->
                val failed = page.isFailure
                val newPosts = (state.posts + page.getOrDefault(emptyList())).distinctBy { it.id }
                state.copy(
                    isLoadingMorePosts = false,
                    posts = newPosts,
                    // On failure the previous paging flag is kept.
                    hasMorePosts = if (failed) state.hasMorePosts else page.getOrThrow().size == 50,
                    contactError = if (failed) "No pudimos cargar más ideas. Intentá de nuevo." else null,
                )
            }
        }
    }
}
