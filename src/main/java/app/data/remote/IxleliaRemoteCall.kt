/*
 * Runs one of several remote operations on a single id, chosen by kind: 0 deletes a product, 1
 * lists a post's approved comments, 2 loads a post's detail by slug, and any other value toggles a
 * save on a post. Each branch wraps its work in runCatching, so errors return as a failed Result.
 * The success value's type depends on kind (Unit, comment list, post detail or Boolean), leaving
 * callers to cast it.
 */
package app.data.remote

import com.teltevex.ixlelia.data.model.IxleliaComment
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import app.auth.SupabaseHolder
import io.github.jan.supabase.gotrue.auth
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.rpc
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.put

class IxleliaRemoteCall(
    private val repository: RecipeRepository,
    private val targetId: String,
    private val kind:       Int,
) {
    suspend operator fun invoke(): Result<Any?> = when (kind) {
        // Deletes remotely via RPC when signed in, otherwise from local storage.
        0 -> if (repository.client.auth.currentUserOrNull() != null) {
            runCatching {
                repository.postgrest.rpc(
                    "delete_user_product",
                    kotlinx.serialization.json.buildJsonObject {
                        put("p_id", targetId)
                    }
                )
                Unit
            }
        } else {
            runCatching {
                // The local delete runs on the database's io context rather than on the caller's
                // dispatcher.
                withContext(repository.dataSource.database.io) {
                    repository.dataSource.deleteLocalProduct(targetId)
                }
                Unit
            }
        }
        1 -> runCatching {
            val result = repository.postgrest.from("ixlelia_comments").select(Columns.ALL) {
                filter {
                    eq("post_id", targetId)
                    eq("is_approved", true)
                }
                // Pinned comments come first, and each group runs from oldest to newest, with at
                // most 50 rows returned.
                order("is_pinned", Order.DESCENDING)
                order("created_at", Order.ASCENDING)
                limit(50)
            }
            result.decodeList<IxleliaComment>()
        }
        2 -> runCatching {
            val result = repository.postgrest.rpc(
                "get_ixlelia_post_detail",
                kotlinx.serialization.json.buildJsonObject { put("p_slug", targetId) }
            )
            SupabaseHolder.default.decodeFromString(IxleliaPostDetail.serializer(), result.data)
        }
        else -> runCatching {
            val result = repository.postgrest.rpc(
                "toggle_ixlelia_save",
                kotlinx.serialization.json.buildJsonObject { put("p_post_id", targetId) }
            )
            // The reply is not decoded as JSON: the result is true whenever the raw reply text
            // contains true anywhere.
            result.data.contains("true")
        }
    }
}
