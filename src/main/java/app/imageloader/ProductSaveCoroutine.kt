/*
 * Saves a user product either on the device or on the server, depending on whether a Supabase
 * session exists. saveProduct reads the current user from the repository's auth client. Without
 * one, it hands the product to the local store. With one, it converts the product and its
 * ingredient rows into one JSON object and sends it to the "save_user_product" remote procedure.
 * Either way, exceptions come back as a failed Result instead of being thrown.
 */
package app.imageloader

import app.data.local.LocalDispatchers
import app.data.remote.RecipeRepository
import com.teltevex.ixlelia.data.model.CalcIngredientInput
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import io.github.jan.supabase.gotrue.auth
import io.github.jan.supabase.postgrest.rpc
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

class ProductSaveCoroutine(
    private val firstArg: RecipeRepository,
    private val secondArg: IxleliaUserProduct,
) {
    suspend fun saveProduct(): Result<Unit> {
        val recipeRepository = firstArg
        val product = secondArg
        val currentUser =
            recipeRepository.supabase.auth.currentUserOrNull()
        // Without a signed-in user the product is only kept locally
        if (currentUser == null) {
            return runCatching {
                val localStore = recipeRepository.localStore
                // The local write runs on the dispatcher that LocalDispatchers picks for this
                // store's database, not on the caller's dispatcher.
                withContext(LocalDispatchers.dispatcherFor(localStore.database)) {
                    localStore.saveProduct(product)
                }
                Unit
            }
        }

        return runCatching {
            // Each ingredient becomes an object with four keys. An empty ingredient list gives an
            // empty array, and the remote call is still made.
            val ingredientsJson =
                JsonArray(
                    product.ingredients.map { input: CalcIngredientInput ->
                        val rowMap = mapOf(
                            "name" to JsonPrimitive(input.name),
                            "quantity" to JsonPrimitive(input.quantity),
                            "unit" to JsonPrimitive(input.unit),
                            "unitCost" to JsonPrimitive(input.unitCost),
                        )
                        JsonObject(rowMap)
                    },)
            // The keys of this object are sent as the procedure's named arguments, so each one
            // must match a parameter name on the server.
            val serial = JsonObject(
                buildMap<String, JsonElement> {
                    put("p_title", JsonPrimitive(product.title))
                    put("p_post_id", JsonPrimitive(product.postId))
                    put("p_ingredients", ingredientsJson)
                    put("p_yield", JsonPrimitive(product.yieldUnits))
                    put("p_cost", JsonPrimitive(product.costPerUnit))
                    put("p_margin", JsonPrimitive(product.targetMarginPercent))
                    put("p_price", JsonPrimitive(product.finalPrice))
                    put("p_notes", JsonPrimitive(product.notes))
                },
            )
            // The response is ignored. A failed request throws, and runCatching turns that into
            // the returned failure.
            recipeRepository.postgrest.rpc("save_user_product", serial)
            Unit
        }
    }
}
