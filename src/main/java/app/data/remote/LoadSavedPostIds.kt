/*
 * Reads the set of post ids the signed-in user has saved from ixlelia_saves, and succeeds with an
 * empty set, without querying, when nobody is signed in.
 */
package app.data.remote

import io.github.jan.supabase.gotrue.auth
import io.github.jan.supabase.postgrest.query.Columns

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

internal suspend fun LoadSavedPostIds(backend: RecipeRepository): Result<Set<String>> {
    val user = backend.client.auth.currentUserOrNull() ?: return Result.success(emptySet())
    return runCatching {
        backend.postgrest["ixlelia_saves"]
            .select(Columns.list("post_id")) {
                filter { eq("user_id", user.id) }
            }
            .decodeList<JsonObject>()
            .mapNotNull { it["post_id"]?.jsonPrimitive?.contentOrNull }
            .toSet()
    }
}
