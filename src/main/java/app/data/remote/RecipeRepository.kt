package app.data.remote

import app.SuspendTask
import app.auth.SupabaseHolder
import app.di.AppDispatchers
import app.auth.AuthService
import com.teltevex.ixlelia.data.model.IxleliaComment
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import kotlinx.coroutines.flow.MutableStateFlow
import app.ixlelia.viewmodel.ProductActionTask
import app.imageloader.ProductSaveCoroutine
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import com.teltevex.ixlelia.data.model.IxleliaCategory
import com.teltevex.ixlelia.data.model.IxleliaContributorMessage
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import io.github.jan.supabase.SupabaseClient
import io.github.jan.supabase.postgrest.Postgrest
import io.github.jan.supabase.postgrest.postgrest
import io.github.jan.supabase.gotrue.auth
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each public call switches to Dispatchers.IO before doing its work, so callers can invoke these
 * suspend functions from the main thread.
 */
class RecipeRepository(val dataSource: AppDispatchers) {
    
    /**
     * The client is read once when the repository is built, and every later call reuses this
     * instance and the Postgrest handle made from it.
     */
    val client: SupabaseClient = SupabaseHolder.shared.getClient()
    
    val postgrest: Postgrest = client.postgrest
    
    /**
     * Obtiene recetas por categoría para el feed
     */
    suspend fun fetchRecipesByCategory(category: String, search: String) = 
        withContext(Dispatchers.IO) { SuspendTask(14, null, this@RecipeRepository, category, search)(null) as Result<Unit> }
    
    /**
     * Guarda una nueva receta en el catálogo de Supabase.
     */
    suspend fun submitRecipeRecord(title: String, slug: String, category: String, imageUrl: String, status: String) = 
        withContext(Dispatchers.IO) { submitRecipeCoroutine(CommunityRecipeDraftInput(title = title, categoryId = category, imageUrl = imageUrl)) }

    /**
     * SupabaseDataFetcher serves several methods here, and only the trailing number tells them
     * apart (1 to 6). Changing it makes the call run a different fetch, so keep the values
     * distinct.
     */
    suspend fun fetchContributorMessages(): Result<List<IxleliaContributorMessage>> =
        withContext(Dispatchers.IO) { fetcher.fetchContributorMessages() }

    /**
     * Obtiene los productos creados por el usuario.
     */
    suspend fun fetchUserProducts(userId: String): Result<Unit> =
        withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, userId, 0)() as Result<Unit> }

    suspend fun syncPendingRecipes() = withContext(Dispatchers.IO) { CategoryListFetch(this@RecipeRepository).fetch() }
    
    /**
     * Obtiene la lista de recetas filtradas por categoría y búsqueda con paginación
     */
    suspend fun fetchRecipes(
        categorySlug: String?, 
        query: String?, 
        limit: Int = 50, 
        offset: Int = 0
    ) = withContext(Dispatchers.IO) { feedFilter = categorySlug to query; FeedFetch(this@RecipeRepository, categorySlug, query, limit, offset).fetch() }

    /** The category and search of the last feed load, which the account refresh reloads the posts with. */
    @Volatile private var feedFilter: Pair<String?, String?> = null to null
    
    /**
     * Obtiene una receta por su slug
     */
    suspend fun fetchRecipesBySlug(slug: String) = withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, slug, 1)() as Result<List<IxleliaComment>> }
    
    /**
     * The selector is 2 here; see the note on contributor messages.
     */
    suspend fun fetchTopRecipes() = withContext(Dispatchers.IO) { fetcher.fetchUserProducts() }
    
    suspend fun fetchLatestRecipes() = withContext(Dispatchers.IO) { fetcher.fetchLatestAppRelease() }
    
    suspend fun fetchRecentRecipes() = withContext(Dispatchers.IO) { fetcher.fetchContributor() }
    
    suspend fun fetchPopularRecipes() = withContext(Dispatchers.IO) { fetcher.fetchUserProducts() }
    
    suspend fun fetchDraftRecipes() = withContext(Dispatchers.IO) { fetcher.fetchUserRecipeSubmissions() }
    
    /**
     * IxleliaRemoteCall is also shared, with selectors 0 to 3 across user products, slug, author
     * and category.
     */
    suspend fun fetchRecipesByAuthor(authorId: String) = withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, authorId, 2)() as Result<IxleliaPostDetail> }
    
    suspend fun clearCache() = withContext(Dispatchers.IO) { LoadSavedPostIds(this@RecipeRepository) }

    /**
     * LoadPostSummaries takes the ids before the repository, the reverse of the other helpers'
     * argument order.
     */
    suspend fun deleteRecipesByIds(ids: Set<String>) = withContext(Dispatchers.IO) { LoadPostSummaries(ids, this@RecipeRepository) }
    
    /**
     * The status here is an Int, while submitRecipeRecord takes its status as a String.
     */
    suspend fun updateRecipeStatus(recipeId: String, status: Int): Result<Unit> = withContext(Dispatchers.IO) { ProductActionTask(1, this@RecipeRepository, status, recipeId)() as Result<Unit> }
    
    suspend fun saveUserProduct(product: IxleliaUserProduct): Result<Unit> = withContext(Dispatchers.IO) { ProductSaveCoroutine(this@RecipeRepository, product).saveProduct() }
    
    suspend fun saveUserProfile(profile: IxleliaUserProfile): Result<IxleliaUserProfile> = withContext(Dispatchers.IO) { UpdateUserProfile(this@RecipeRepository, profile) }
    
    suspend fun submitRecipeDraft(input: CommunityRecipeDraftInput): Result<Unit> = withContext(Dispatchers.IO) { submitRecipeCoroutine(input).map { } }
    
    suspend fun fetchCategoryRecipes(category: String) = withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, category, 3)() as Result<Boolean> }

    val supabase: SupabaseClient get() = client

    val localStore: AppDispatchers get() = dataSource

    private val fetcher = SupabaseDataFetcher(dataSource, client, postgrest)

    /** Profiles with plan fields for the view model; none is loaded here: the plan comes from the membership check. */
    val profile = MutableStateFlow<IxleliaUserProfile?>(null)

    suspend fun fetchCategories() = syncPendingRecipes()

    suspend fun fetchPosts(page: Int, query: String?, categorySlug: String? = null) =
        fetchRecipes(categorySlug, query?.ifBlank { null }, offset = page * 50)

    suspend fun openPost(slug: String) = fetchRecipesByAuthor(slug)

    suspend fun fetchRecipe(postId: String) = deleteRecipesByIds(setOf(postId)).mapCatching { summaries ->
        fetchRecipesByAuthor(summaries.first().slug).getOrThrow()
    }

    suspend fun loadPostDetail(summary: IxleliaPostSummary) = fetchRecipesByAuthor(summary.slug)

    suspend fun loadComments(postId: String) = fetchRecipesBySlug(postId)

    suspend fun loadComments() = fetchContributorMessages()

    suspend fun loadProfile(): IxleliaUserProfile = fetcher.fetchUserProfile()

    suspend fun loadContributor() = fetchRecentRecipes()

    suspend fun loadSummaries() = feedFilter.let { (category, query) -> fetchRecipes(category, query) }

    suspend fun refreshSaved(userId: String?): Result<List<IxleliaPostSummary>> =
        clearCache().mapCatching { ids -> deleteRecipesByIds(ids).getOrThrow() }

    suspend fun refreshUserPosts(userId: String?) = fetchDraftRecipes()

    suspend fun savePost(postId: String): Result<String> = fetchCategoryRecipes(postId).map { saved ->
        if (saved) "Receta guardada." else "Receta quitada de guardados."
    }

    suspend fun deleteMyIxleliaData() = withContext(Dispatchers.IO) { fetcher.deleteMyIxleliaData() }

    suspend fun hasActivePlan(): Boolean = fetcher.hasActiveMembership()

    suspend fun checkForUpdate() = fetchLatestRecipes()

    suspend fun submitCommunityRecipe(input: CommunityRecipeDraftInput) = submitRecipeDraft(input)

    suspend fun fetchMySubmissions() = fetchDraftRecipes()

    /** Inserts the signed-in user's creator application as their ixlelia_contributors row, pending verification. */
    suspend fun applyContributor(fullName: String, phone: String, handle: String?, specialty: String, presentation: String) =
        withContext(Dispatchers.IO) {
            runCatching {
                val user = client.auth.currentUserOrNull() ?: error("Sin sesión")
                postgrest.from("ixlelia_contributors").insert(buildJsonObject {
                    put("user_id", user.id)
                    put("status", "pending_verification")
                    put("full_name", fullName)
                    put("phone", phone)
                    put("instagram_handle", handle.orEmpty())
                    put("specialty", specialty)
                    put("bio", presentation)
                })
                Unit
            }
        }

    suspend fun fetchCommunityRecipes() = loadSummaries()

    /** Signs in, or up when [isSignUp], with an e-mail and password; the message tells what happened. */
    suspend fun submitPost(email: String?, password: String?, isSignUp: Boolean): Result<String> {
        val auth = AuthService(client)
        val outcome = if (isSignUp) auth.signUp(email.orEmpty().trim(), password.orEmpty()) else auth.signIn(email.orEmpty().trim(), password.orEmpty())
        return outcome.map { if (isSignUp) "Revisá tu correo para confirmar tu cuenta antes de ingresar." else "Sesión iniciada." }
    }

    /**
     * These builders return fixed local data and make no network call.
     */
    companion object {
        /**
         * Mensaje de bienvenida predeterminado del panel de creadores.
         */
        fun buildWelcomeMessages(): List<IxleliaContributorMessage> = listOf(
            IxleliaContributorMessage(
                id = "msg-welcome",
                senderType = "system",
                title = "¡Bienvenido al Panel de Creadores!",
                body = "Validamos cada receta en un plazo de 48 hs. Sumá 5 recetas aprobadas y ganá 1 mes gratis de Plan Ixlelia Pro.",
                isRead = false,
                createdAt = "Reciente"
            )
        )
        
        /**
         * Categorías predeterminadas
         */
        fun defaultCategories(): List<IxleliaCategory> = listOf(
            IxleliaCategory(id = "cat-1", name = "Dulces", slug = "dulce", sortOrder = 1),
            IxleliaCategory(id = "cat-2", name = "Saladas", slug = "salado", sortOrder = 2),
            IxleliaCategory(id = "cat-3", name = "Negocio", slug = "negocio", sortOrder = 3),
            IxleliaCategory(id = "cat-4", name = "Sin TACC", slug = "sin-tacc", sortOrder = 4)
        )
    }
}
