/*
 * Applies the outcome of a product action to _uiState. With kind 0 it deletes a user product; any
 * other kind toggles a saved post, using productId as the post id. The repository call always runs
 * first, and expectedVersion is then compared with viewModel.version so a result from an older
 * session does not change the lists.
 */
package app.ixlelia.viewmodel

import kotlinx.coroutines.flow.update

internal class ProductRemovalCoroutine(
    private val kind: Int,
    private val viewModel: IxleliaViewModel,
    private val productId: String,
    private val expectedVersion: Int,
) {
    suspend operator fun invoke() {
        if (kind == 0) {
            val result = viewModel.postRepository.deleteUserProduct(productId)
            // Outdated results only clear the busy flag.
            if (expectedVersion != viewModel.version) {
                // Outdated session: only the busy flag is cleared.
                viewModel._uiState.update {
                    it.copy(isDeletingProduct = false)
                }
            } else {
                // On success the product is filtered out of userProducts by id; on failure the
                // list is left as it was.
                viewModel._uiState.update { current ->
                    val failed = result.isFailure
                    current.copy(
                        isDeletingProduct = false,
                        message = if (failed) null else "Producto eliminado.",
                        userProducts = if (failed) current.userProducts else current.userProducts.filter { it.id != productId },
                        contactError = if (failed) "No pudimos eliminar el producto. Intentá de nuevo." else null,
                    )
                }
            }
        } else {
            val result = viewModel.postRepository.toggleSave(productId)
            // When the version no longer matches, nothing is written, not even pendingSaveIds.
            if (expectedVersion == viewModel.version) {
                // The id leaves pendingSaveIds whether the toggle succeeded or failed.
                viewModel._uiState.update { current ->
                    val failed = result.isFailure
                    current.copy(
                        pendingSaveIds = current.pendingSaveIds - productId,
                        savedPostIds = if (failed) {
                            current.savedPostIds
                        } else {
                            // The Boolean from toggleSave decides the new set: true adds the id,
                            // false removes it.
                            current.savedPostIds.let { ids -> if (result.getOrThrow()) ids + productId else ids - productId }
                        },
                        contactError = if (failed) "No pudimos actualizar tus guardados. Intentá de nuevo." else null,
                    )
                }
                // The page is reloaded only after the saved state has been written.
                viewModel.fetchPage()
            }
        }
    }
}
