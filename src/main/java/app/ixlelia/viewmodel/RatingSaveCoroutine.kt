/*
 * Sends a rating for a post through postRepository.
 */
package app.ixlelia.viewmodel

import kotlinx.coroutines.flow.update

internal class RatingSaveCoroutine(
    private val viewModel: IxleliaViewModel,
    private val postId: String,
    private val rating: Int,
    private val expectedVersion: Int,
) {
    suspend operator fun invoke() {
        val result = viewModel.postRepository.ratePost(postId, rating)
        // The result is shown only if viewModel.version still equals the version captured at
        // launch; otherwise it is dropped silently.
        if (expectedVersion == viewModel.version) {
            viewModel._uiState.update {
                it.copy(
                    message = if (result.isSuccess) "Tu valoración se guardó." else "No pudimos guardar la valoración. Intentá de nuevo.",
                )
            }
        }
    }
}
