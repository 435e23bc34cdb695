/*
 * Runs one of three repository jobs for the post screens and writes the result into the view
 * model's uiState only while requestId still equals viewModel.page. Sending a comment submits it
 * and then refetches the list. Opening a post loads detail and comments at the same time. The
 * account load fetches profile, contributor, posts and comments one after another. Failed loads
 * fall back to null or empty values instead of keeping older data.
 */
package app.ixlelia.viewmodel

import com.teltevex.ixlelia.data.model.IxleliaPostSummary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// mode 0 sends a comment, mode 1 opens a post, any other mode loads the account data.
internal class PostDetailLoader(
    private val viewModel: IxleliaViewModel,
    private val requestId: Int,
    private val input: Any,
    private val postId: String? = null,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // Text longer than 2,000 characters is cut, so a 2,500-character reply is sent as
                // its first 2,000.
                val replySlug = (input as String).take(2_000)
                val targetPostId = postId!!
                val repository = viewModel.postRepository
                val insertOutcome = repository.submitComment(targetPostId, replySlug)
                // The list is refetched after the submit returns, whether or not the submit
                // succeeded.
                val refreshedOutcome = repository.fetchComments(targetPostId)
                // Results of a superseded request are dropped.
                if (requestId == viewModel.page) {
                    viewModel.uiState.update { current ->
                        current.copy(
                            isReplying = false,
                            noticeMessage = if (insertOutcome.isSuccess) "Comentario enviado. Se mostrará cuando esté aprobado." else null,
                            commentsLoadFailed = refreshedOutcome.isFailure,
                            comments = if (current.selectedPostDetail?.id == targetPostId && refreshedOutcome.isSuccess) {
                                refreshedOutcome.getOrThrow()
                            } else {
                                current.comments
                            },
                            errorMessage = if (insertOutcome.isFailure) {
                                "No pudimos enviar el comentario. Conservamos tu texto para reintentar."
                            } else {
                                null
                            }
                        )
                    }
                }
            }
            1 -> {
                val summary = input as IxleliaPostSummary
                // The loading flag is raised without the page check, while the matching reset
                // below is applied only for a current request.
                viewModel.uiState.update { current ->
                    current.copy(
                        isLoading = true
                    )
                }
                // Both loads start before either is awaited, so they run at the same time and the
                // total wait is that of the slower one.
                val detailDeferred = scope.async { viewModel.postRepository.loadPostDetail(summary) }
                val commentsDeferred = scope.async { viewModel.postRepository.loadComments(summary.id) }
                val detailOutcome = detailDeferred.await()
                val commentsOutcome = commentsDeferred.await()
                // If the scope was cancelled while awaiting, this throws and no state is written.
                scope.ensureActive()
                if (requestId == viewModel.page) {
                    viewModel.uiState.update { current ->
                        current.copy(
                            commentsLoadFailed = commentsOutcome.isFailure,
                            selectedPostDetail = detailOutcome.getOrNull(),
                            comments = commentsOutcome.getOrDefault(emptyList()),
                            isLoading = false,
                            errorMessage = if (detailOutcome.isFailure) {
                                "No pudimos cargar esta receta. Intentá abrirla de nuevo en unos momentos."
                            } else {
                                null
                            }
                        )
                    }
                }
            }
            else -> {
                val repository = viewModel.postRepository
                // Only the profile load is moved to the IO dispatcher; the other three run on the
                // caller's dispatcher, each waiting for the previous one.
                val loadedProfile = withContext(Dispatchers.IO) {
                    repository.loadProfile()
                }
                val loadedContributor = repository.loadContributor().getOrNull()
                // A failed fetch yields an empty list, which replaces any posts already in state.
                val loadedPosts = repository.loadSummaries().getOrDefault(emptyList())
                val loadedComments = repository.loadComments().getOrDefault(emptyList())
                if (requestId == viewModel.page) {
                    viewModel.uiState.update { current ->
                        current.copy(
                            userProfile = loadedProfile,
                            contributor = loadedContributor,
                            posts = loadedPosts,
                            contributorMessages = loadedComments
                        )
                    }
                }
            }
        }
    }
}
