/*
 * Reads the signed-in user's data through Postgrest tables and RPC functions, and falls back to
 * the local DataStore-backed store when no user is signed in. Most methods first look up the
 * current user via the auth plugin and return a local or default value when there is none.
 * Failures are mostly captured as Result values, and some methods turn them back into local data.
 * Profile values are merged field by field: auth metadata first, then stored local values, then
 * fixed defaults.
 */
package app.data.remote

import androidx.datastore.preferences.core.edit
import app.auth.SupabaseHolder
import app.data.remote.RecipeRepository.Companion.buildWelcomeMessages
import app.data.local.LocalIxleliaStore
import app.data.local.ixleliaDataStore
import com.teltevex.ixlelia.data.model.AppUpdateInfo
import com.teltevex.ixlelia.data.model.IxleliaContributor
import com.teltevex.ixlelia.data.model.IxleliaContributorMessage
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.gotrue.auth
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.query.Order
import io.github.jan.supabase.postgrest.rpc
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive

class SupabaseDataFetcher(
    private val localStore: LocalIxleliaStore,
    private val client: SupabaseClient,
    private val postgrest: Postgrest
) {
    // Texto no vacío de los metadatos del usuario; null si falta, es JSON null o está en blanco.
    private fun JsonObject?.metadataText(key: String): String? {
        // jsonPrimitive throws when the value is a JSON object or array, so this helper is not
        // failure-free for such keys.
        return this?.get(key)?.jsonPrimitive
            ?.contentOrNull
            ?.takeIf(String::isNotBlank)
    }

    suspend fun hasActiveMembership(): Boolean {
        client.auth.currentUserOrNull() ?: return false
        // An RPC error or a result that cannot be decoded counts as no membership, so callers
        // never see an exception from this call.
        return runCatching {
            postgrest.rpc("ixlelia_has_active_membership")
                .decodeAs<Boolean>()
        }.getOrDefault(false)
    }

    suspend fun deleteMyIxleliaData(): Result<Boolean> = runCatching {
        val currentUser = client.auth.currentUserOrNull()
        if (currentUser != null) {
            // Local data is cleared only after this call succeeds. If it throws, the clear is
            // skipped and the Result is a failure.
            postgrest.rpc(
                function = "delete_my_ixlelia_data",
                parameters = JsonObject(mapOf("p_confirmation" to JsonPrimitive("ELIMINAR")))
            )
        }

        // Borra también los datos guardados localmente.
        localStore.context.ixleliaDataStore.edit { preferences -> preferences.clear() }
        // The result is true even when signed out; in that case only local preferences were
        // cleared.
        true
    }

    suspend fun fetchContributorMessages(): Result<List<IxleliaContributorMessage>> {
        // A signed-out user gets the welcome messages as a success, not as an error.
        val currentUser = client.auth.currentUserOrNull() ?: return Result.success(buildWelcomeMessages())

        return runCatching {
            postgrest.from("ixlelia_contributor_messages")
                .select {
                    filter { eq("user_id", currentUser.id) }
                    order(column = "created_at", order = Order.DESCENDING)
                    // This returns at most the 30 newest rows, with the newest first.
                    limit(count = 30)
                }
                .decodeList<IxleliaContributorMessage>()
        }.mapCatching { messages ->
            if (messages.isEmpty()) buildWelcomeMessages() else messages
        }.recover {
            // The result is always a success: an empty remote list and any failure both give the
            // welcome messages.
            buildWelcomeMessages()
        }
    }

    suspend fun fetchContributor(): Result<IxleliaContributor?> {
        // A signed-out user gives success(null), so a caller can tell it apart from a failed
        // query.
        val currentUser = client.auth.currentUserOrNull() ?: return Result.success(null)

        return runCatching {
            postgrest.from("ixlelia_contributors")
                .select {
                    filter { eq("user_id", currentUser.id) }
                    limit(1)
                }
                .decodeList<IxleliaContributor>()
                .firstOrNull()
        }
    }

    /**
     * This needs no signed-in user. Both transport errors and decode errors come back as a
     * failure.
     */
    suspend fun fetchLatestAppRelease(): Result<AppUpdateInfo?> = runCatching {
        val response = postgrest.rpc(
            function = "get_latest_app_release",
            parameters = JsonObject(mapOf("p_app_id" to JsonPrimitive("com.teltevex.ixlelia")))
        )
        val body = response.data
        // When no release row exists, the body is empty or the literal text null, and this maps to
        // a null result.
        if (body.isBlank() || body == "null") {
            null
        } else {
            SupabaseHolder.serializer.decodeFromString(AppUpdateInfo.serializer(), body)
        }
    }

    suspend fun fetchUserProducts(): Result<List<IxleliaUserProduct>> {
        val currentUser = client.auth.currentUserOrNull()
        // A signed-out user reads the locally stored products. A signed-in user gets only the
        // remote rows, which are not merged with local ones.
        if (currentUser == null) {
            return runCatching {
                localStore.userProducts.first()
            }
        }

        return runCatching {
            postgrest.from("ixlelia_user_products")
                .select {
                    filter { eq("user_id", currentUser.id) }
                    order(column = "created_at", order = Order.DESCENDING)
                }
                .decodeList<IxleliaUserProduct>()
        }
    }

    suspend fun fetchUserRecipeSubmissions(): Result<List<IxleliaRecipeSubmission>> {
        // A local read failure gives an empty list, so it never blocks the remote path.
        val localSubmissions = runCatching {
            localStore.recipeSubmissions.first()
        }.getOrDefault(emptyList())

        val currentUser = client.auth.currentUserOrNull() ?: return Result.success(localSubmissions)

        return runCatching {
            postgrest.from("ixlelia_recipe_submissions")
                .select {
                    filter { eq("user_id", currentUser.id) }
                    order(column = "created_at", order = Order.DESCENDING)
                }
                .decodeList<IxleliaRecipeSubmission>()
        }.mapCatching { remoteSubmissions ->
            (remoteSubmissions + localSubmissions)
                .distinctBy { it.id.ifBlank { it.title } }
        }.recover {
            // Any remote failure gives just the local submissions, still as a success.
            localSubmissions
        }
    }

    suspend fun fetchUserProfile(): IxleliaUserProfile {
        val localProfile = runCatching {
            localStore.userProfile.first()
        }.getOrElse {
            IxleliaUserProfile()
        }
        val currentUser = client.auth.currentUserOrNull() ?: return localProfile
        val metadata = currentUser.userMetadata
        val emailName = currentUser.email
            ?.substringBefore("@")
            ?.replaceFirstChar { char -> char.uppercase() }
            .orEmpty()

        // Age and avatarUrl have no fixed default; without metadata they keep the local value
        // unchanged.
        return localProfile.copy(
            fullName = metadata.metadataText("full_name")
                ?: localProfile.fullName.takeIf { it.isNotBlank() }
                ?: emailName,
            province = metadata.metadataText("province")
                ?: localProfile.province.takeIf { it.isNotBlank() }
                ?: "Córdoba",
            gender = metadata.metadataText("gender")
                ?: localProfile.gender.takeIf { it.isNotBlank() }
                ?: "Sin especificar",
            age = metadata.metadataText("age") ?: localProfile.age,
            avatarUrl = metadata.metadataText("avatar_url") ?: localProfile.avatarUrl,
        )
    }
}
