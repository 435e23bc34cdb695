/*
 * Runs one of two suspend jobs chosen by resumeCase. Case 0 saves a product through the view
 * model's repository, refreshes the list only on success, and writes the result into uiState. Any
 * other case sends a post rating through a Postgrest RPC. The secondary constructor reorders its
 * arguments into the primary form, so that the last argument becomes the case.
 */
package app.ixlelia.viewmodel

import app.data.remote.RecipeRepository
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import io.github.jan.supabase.postgrest.RpcMethod
import io.github.jan.supabase.postgrest.rpc
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

@Suppress("UNUSED_PARAMETER")
internal class ProductActionTask(private val resumeCase: Int, private val owner: Any, private val requestId: Int, private val input: Any?) : suspend (CoroutineScope) -> Unit {
    /** The order the view-model's save launches it in: owner, product, request id, unused, kind. */
    constructor(owner: Any, input: Any?, requestId: Int, unused: Any?, kind: Int) : this(kind, owner, requestId, input)

    override suspend fun invoke(scope: CoroutineScope) {
        invoke()
    }

    /**
     * Returns Unit for the save case and a Result<Unit> for the rating case.
     */
    suspend operator fun invoke(): Any {
        when (resumeCase) {
            0 -> {
                val viewModel = owner as CalculatorViewModel
                val product = input as IxleliaUserProduct
                val saved = viewModel.postRepository.saveUserProduct(product)
                // If the view model's page has changed since launch, only the busy flags are
                // cleared and the outcome is dropped, so the new page's state is not overwritten.
                if (requestId != viewModel.page) { viewModel.uiState.update { it.copy(isSaving = false, isLoading = false) }; return Unit }
                // A failed save or a failed refresh leaves this null, so the current userProducts
                // list is kept.
                val refreshed = if (saved.isSuccess) viewModel.postRepository.refreshUserProducts().getOrNull() else null
                viewModel.uiState.update {
                    it.copy(
                        userProducts = refreshed ?: it.userProducts,
                        isSaving = false,
                        isLoading = false,
                        // stays open only when the save failed
                        isProductDialogOpen = saved.isFailure && it.isProductDialogOpen,
                        infoMessage = if (saved.isSuccess) "Producto guardado${if (it.userEmail == null) " en este dispositivo" else " en tu cuenta"}." else null,
                        errorMessage = if (saved.isFailure) "No pudimos guardar. Tus datos siguen acá; revisá la conexión y reintentá." else null,
                    )
                }
                return Unit
            }
            else -> {
                val repository = owner as RecipeRepository
                val itemId = input as String
                // Errors thrown while building or sending the RPC come back as a failed Result
                // rather than propagating. A rating of 7 is sent as 5, and 0 is sent as 1.
                return runCatching<Unit> {
                    // in this case requestId carries the rating
                    val boundedRating = requestId.coerceIn(1, 5)

                    val rpcParams = JsonObject(
                        mapOf(
                            "p_post_id" to JsonPrimitive(itemId),
                            "p_rating" to JsonPrimitive(boundedRating)
                        )
                    )

                    repository.postgrest.rpc(
                        function = "rate_ixlelia_post",
                        parameters = rpcParams,
                        method = RpcMethod.POST
                    )
                }
            }
        }
    }
}
