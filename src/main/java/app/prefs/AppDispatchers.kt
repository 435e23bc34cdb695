/*
 * Local persistence for the app, built on Preferences DataStore. Lists and objects are stored as
 * JSON strings under string keys: every read flow decodes the current string, and every write goes
 * through editList, a read-decode-change-encode step inside one DataStore edit. The sign-in flag
 * comes from the Supabase session rather than the store. The cached profile is read from a second
 * DataStore.
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.auth.SupabaseHolder
import app.data.local.ixleliaDataStore
import app.data.remote.profileDataStore
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import com.teltevex.ixlelia.data.model.IxleliaContributorMessage
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaRecipeSubmission
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import io.github.jan.supabase.gotrue.SessionStatus
import io.github.jan.supabase.gotrue.auth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * The app's local data source: DataStore preferences holding, as JSON, what a signed-out user keeps
 * on the device (products, recipe submissions, the recipe draft), the cached profile and the app's
 * flags. [profile] tells whether a user is signed in, from the Supabase session.
 */
class AppDispatchers(val context: Context) {
    /**
     * With ignoreUnknownKeys, stored JSON that has fields the model lacks still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val store = context.ixleliaDataStore

    /**
     * Both getters return the same context.
     */
    val source: Context get() = context
    val mainHolder: Context get() = context
    val database = LocalDatabase()

    /**
     * True only while the session status is Authenticated; every other status maps to false.
     */
    val profile: Flow<Boolean> = SupabaseHolder.client.auth.sessionStatus.map { it is SessionStatus.Authenticated }
    /**
     * A missing key counts as false.
     */
    val favorites: Flow<Boolean> = store.data.map { it[favoritesKey] == true }
    val profileSource = store.data
    val userProducts: Flow<List<IxleliaUserProduct>> = listFlow(productsKey, IxleliaUserProduct.serializer())
    val productFlow get() = userProducts
    val recipeSubmissions: Flow<List<IxleliaRecipeSubmission>> = listFlow(submissionsKey, IxleliaRecipeSubmission.serializer())
    val myPosts get() = recipeSubmissions
    /**
     * The saved post IDs are stored as a JSON set; a missing key gives an empty set.
     */
    val savedPostIds: Flow<Set<String>> = store.data.map { prefs ->
        prefs[savedPostIdsKey]?.let { json.decodeFromString(SetSerializer(String.serializer()), it) }.orEmpty()
    }
    val recentPostsSource: Flow<List<IxleliaPostSummary>> = listFlow(recentPostsKey, IxleliaPostSummary.serializer())
    val contributorSource: Flow<List<IxleliaContributorMessage>> = listFlow(messagesKey, IxleliaContributorMessage.serializer())
    /**
     * The profile is read from the separate profile store; with no cached entry, a default
     * IxleliaUserProfile() is emitted instead of null.
     */
    val userProfile: Flow<IxleliaUserProfile> = context.profileDataStore.data.map { prefs ->
        prefs[stringPreferencesKey("cached_profile")]?.let { json.decodeFromString(IxleliaUserProfile.serializer(), it) }
            ?: IxleliaUserProfile()
    }
    val profileHolder get() = userProfile

    /** The recipe draft kept by [saveDraft], or null when there is none. */
    val recipeDraft: Flow<CommunityRecipeDraftInput?> = store.data.map { prefs ->
        prefs[draftKey]?.let { json.decodeFromString(CommunityRecipeDraftInput.serializer(), it) }
    }

    /** The version the update check compares a release against: the installed one (1) or the last one dismissed. */
    val installedVersionCode: Flow<Int> = store.data.map { it[dismissedVersionKey] ?: 1 }

    /**
     * Works as an upsert that moves the product to the front. Example: saving B' over [A, B, C]
     * drops the old B and stores [B', A, C].
     */
    suspend fun saveProduct(product: IxleliaUserProduct) = editList(productsKey, IxleliaUserProduct.serializer()) { products ->
        listOf(product) + products.filter { it.id != product.id }
    }

    /**
     * Removes every entry with that id; an unknown id rewrites the list unchanged.
     */
    suspend fun deleteLocalProduct(id: String) = editList(productsKey, IxleliaUserProduct.serializer()) { products ->
        products.filter { it.id != id }
    }

    /**
     * Prepends without checking ids, so saving the same submission twice stores it twice.
     */
    suspend fun persistSubmission(submission: IxleliaRecipeSubmission) =
        editList(submissionsKey, IxleliaRecipeSubmission.serializer()) { listOf(submission) + it }

    suspend fun saveDraft(draft: CommunityRecipeDraftInput) {
        // Replaces any earlier draft whole.
        store.edit { it[draftKey] = json.encodeToString(CommunityRecipeDraftInput.serializer(), draft) }
    }

    suspend fun clearDraft() {
        // After removal, recipeDraft emits null.
        store.edit { it.remove(draftKey) }
    }

    /**
     * Decodes on every store emission; a missing key gives an empty list.
     */
    private fun <T> listFlow(key: androidx.datastore.preferences.core.Preferences.Key<String>, serializer: KSerializer<T>) =
        store.data.map { prefs -> prefs[key]?.let { json.decodeFromString(ListSerializer(serializer), it) }.orEmpty() }

    private suspend fun <T> editList(
        key: androidx.datastore.preferences.core.Preferences.Key<String>,
        serializer: KSerializer<T>,
        change: (List<T>) -> List<T>,
    ) {
        // The read and the write happen inside one edit, which DataStore runs atomically, so two
        // concurrent changes to the same list cannot overwrite each other.
        store.edit { prefs ->
            val current = prefs[key]?.let { json.decodeFromString(ListSerializer(serializer), it) }.orEmpty()
            prefs[key] = json.encodeToString(ListSerializer(serializer), change(current))
        }
    }

    /** The local store's dispatcher. */
    class LocalDatabase {
        val io = Dispatchers.IO
    }

    companion object {
        /** Set once the onboarding pages have been finished or skipped. */
        @JvmField
        val flagKey = booleanPreferencesKey("onboarding_done")
        @JvmField
        val dismissedVersionKey = intPreferencesKey("dismissed_version_code")
        private val favoritesKey = booleanPreferencesKey("favorites")
        /**
         * These names are the keys under which data already sits on the device; renaming one makes
         * the stored value unreachable.
         */
        private val productsKey = stringPreferencesKey("user_products")
        private val submissionsKey = stringPreferencesKey("recipe_submissions")
        private val draftKey = stringPreferencesKey("recipe_draft")
        private val savedPostIdsKey = stringPreferencesKey("saved_post_ids")
        private val recentPostsKey = stringPreferencesKey("recent_posts")
        private val messagesKey = stringPreferencesKey("contributor_messages")
    }
}
