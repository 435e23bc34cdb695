/*
 * Fetches one page of feed post summaries through the get_ixlelia_feed RPC, using the category
 * filter, search text, page size and offset given to the constructor. It decodes the JSON reply
 * with the shared decoder from SupabaseHolder, and any thrown error comes back as a failed Result.
 */
package app.data.remote

import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import app.auth.SupabaseHolder
import io.github.jan.supabase.postgrest.rpc
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.put

class FeedFetch(
    private val repository: RecipeRepository,
    private val category: String?,
    private val search: String?,
    private val limit:  Int,
    private val offset: Int,
) {
    suspend fun fetch(): Result<List<IxleliaPostSummary>> {
        return runCatching {
            val params = kotlinx.serialization.json.buildJsonObject {
                // A null category or search is written as a JSON null value rather than left out.
                put("p_category", category)
                // p_type is always sent as JSON null, because this class holds no type value to
                // pass.
                put("p_type",     JsonNull)
                put("p_search",   search)
                put("p_limit",    limit)
                put("p_offset",   offset)
            }
            val result = repository.postgrest.rpc("get_ixlelia_feed", params)
            SupabaseHolder.default.decodeFromString(ListSerializer(IxleliaPostSummary.serializer()), result.data)
        }
    }
}
