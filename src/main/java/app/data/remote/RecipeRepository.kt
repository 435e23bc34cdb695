/*
 * Wraps the app's Supabase reads and writes, and most calls switch to the IO dispatcher and hand
 * back a Result. Most work is passed on to a SupabaseDataFetcher or to small task objects that get
 * this repository and, for some, a numeric selector. A few methods query Postgrest or the auth
 * client directly. The one piece of shared mutable state is feedFilter: fetchRecipes records its
 * category and query there, and loadSummaries and fetchCommunityRecipes reload with it later. Many
 * public methods are aliases that forward to another method here with the same or adjusted
 * arguments.
 */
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
 * dataSource is handed to the fetcher and exposed again through localStore.
 */
class RecipeRepository(val dataSource: AppDispatchers) {
    
    /**
     * The client is taken once, when the repository is built, so every call here uses the same
     * instance; postgrest and supabase both come from it.
     */
    val client: SupabaseClient = SupabaseHolder.shared.getClient()
    
    val postgrest: Postgrest = client.postgrest
    
    /**
     * Envía un comentario a una publicación
     */
    suspend fun submitComment(postId: String, content: String) = 
        withContext(Dispatchers.IO) { SuspendTask(14, null, this@RecipeRepository, postId, content)(null) as Result<Unit> }
    
    /**
     * Guarda una nueva receta en el catálogo de Supabase.
     */
    suspend fun submitRecipeRecord(title: String, slug: String, category: String, imageUrl: String, status: String) = 
        withContext(Dispatchers.IO) { submitRecipeCoroutine(CommunityRecipeDraftInput(title = title, categoryId = category, imageUrl = imageUrl)) }

    suspend fun fetchContributorMessages(): Result<List<IxleliaContributorMessage>> =
        withContext(Dispatchers.IO) { fetcher.fetchContributorMessages() }

    /**
     * Elimina un producto del usuario.
     */
    suspend fun deleteUserProduct(productId: String): Result<Unit> =
        withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, productId, 0)() as Result<Unit> }

    /**
     * The fetch is done by a helper object built for each call around this repository.
     */
    suspend fun fetchCategoryList() = withContext(Dispatchers.IO) { CategoryListFetch(this@RecipeRepository).fetch() }
    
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
     * Obtiene los comentarios aprobados de una publicación
     */
    suspend fun fetchComments(postId: String) = withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, postId, 1)() as Result<List<IxleliaComment>> }
    
    suspend fun fetchUserProducts() = withContext(Dispatchers.IO) { fetcher.fetchUserProducts() }
    
    suspend fun fetchLatestAppRelease() = withContext(Dispatchers.IO) { fetcher.fetchLatestAppRelease() }
    
    suspend fun fetchContributor() = withContext(Dispatchers.IO) { fetcher.fetchContributor() }
    
    /**
     * No cache exists here, so a refresh is the same remote read as a first fetch.
     */
    suspend fun refreshUserProducts() = fetchUserProducts()
    
    suspend fun fetchRecipeSubmissions() = withContext(Dispatchers.IO) { fetcher.fetchUserRecipeSubmissions() }
    
    /**
     * IxleliaRemoteCall is also shared, with selectors 0 to 3: product delete, comments, post
     * detail and save toggle.
     */
    suspend fun fetchPostDetail(slug: String) = withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, slug, 2)() as Result<IxleliaPostDetail> }
    
    suspend fun fetchSavedPostIds() = withContext(Dispatchers.IO) { LoadSavedPostIds(this@RecipeRepository) }

    suspend fun fetchPostSummaries(ids: Set<String>) = withContext(Dispatchers.IO) { LoadPostSummaries(ids, this@RecipeRepository) }
    
    /**
     * The rating is kept within 1 to 5.
     */
    suspend fun ratePost(postId: String, rating: Int): Result<Unit> = withContext(Dispatchers.IO) { ProductActionTask(1, this@RecipeRepository, rating, postId)() as Result<Unit> }
    
    suspend fun saveUserProduct(product: IxleliaUserProduct): Result<Unit> = withContext(Dispatchers.IO) { ProductSaveCoroutine(this@RecipeRepository, product).saveProduct() }
    
    suspend fun saveUserProfile(profile: IxleliaUserProfile): Result<IxleliaUserProfile> = withContext(Dispatchers.IO) { UpdateUserProfile(this@RecipeRepository, profile) }
    
    /**
     * map { } drops the success value and returns Unit, while failures pass through unchanged.
     */
    suspend fun submitRecipeDraft(input: CommunityRecipeDraftInput): Result<Unit> = withContext(Dispatchers.IO) { submitRecipeCoroutine(input).map { } }
    
    suspend fun toggleSave(postId: String) = withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, postId, 3)() as Result<Boolean> }

    val supabase: SupabaseClient get() = client

    val localStore: AppDispatchers get() = dataSource

    /**
     * The fetcher is built from client and postgrest, so it has to stay declared after them.
     */
    private val fetcher = SupabaseDataFetcher(dataSource, client, postgrest)

    /** Profiles with plan fields for the view model; none is loaded here: the plan comes from the membership check. */
    val profile = MutableStateFlow<IxleliaUserProfile?>(null)

    suspend fun fetchCategories() = fetchCategoryList()

    suspend fun fetchPosts(page: Int, query: String?, categorySlug: String? = null) =
        fetchRecipes(categorySlug, query?.ifBlank { null }, offset = page * 50)

    suspend fun openPost(slug: String) = fetchPostDetail(slug)

    /**
     * Inside mapCatching, an empty summary list (first() throws) and a failed detail load
     * (getOrThrow) both become a failed Result instead of escaping.
     */
    suspend fun fetchRecipe(postId: String) = fetchPostSummaries(setOf(postId)).mapCatching { summaries ->
        fetchPostDetail(summaries.first().slug).getOrThrow()
    }

    suspend fun loadPostDetail(summary: IxleliaPostSummary) = fetchPostDetail(summary.slug)

    suspend fun loadComments(postId: String) = fetchComments(postId)

    suspend fun loadComments() = fetchContributorMessages()

    /**
     * Unlike most loaders here, this one returns the profile itself rather than a Result and does
     * not switch dispatchers.
     */
    suspend fun loadProfile(): IxleliaUserProfile = fetcher.fetchUserProfile()

    suspend fun loadContributor() = fetchContributor()

    /**
     * Before any fetchRecipes call, both filter values are null, and this always reloads the first
     * page with the default limit and offset.
     */
    suspend fun loadSummaries() = feedFilter.let { (category, query) -> fetchRecipes(category, query) }

    suspend fun refreshSaved(userId: String?): Result<List<IxleliaPostSummary>> =
        fetchSavedPostIds().mapCatching { ids -> fetchPostSummaries(ids).getOrThrow() }

    suspend fun refreshUserPosts(userId: String?) = fetchRecipeSubmissions()

    /**
     * The Boolean from toggleSave is turned into a user-facing message: true means the post is now
     * saved, false means it was removed.
     */
    suspend fun savePost(postId: String): Result<String> = toggleSave(postId).map { saved ->
        if (saved) "Receta guardada." else "Receta quitada de guardados."
    }

    suspend fun deleteMyIxleliaData() = withContext(Dispatchers.IO) { fetcher.deleteMyIxleliaData() }

    /**
     * It returns a plain Boolean rather than a Result.
     */
    suspend fun hasActivePlan(): Boolean = fetcher.hasActiveMembership()

    suspend fun checkForUpdate() = fetchLatestAppRelease()

    suspend fun submitCommunityRecipe(input: CommunityRecipeDraftInput) = submitRecipeDraft(input)

    suspend fun fetchMySubmissions() = fetchRecipeSubmissions()

    /** Inserts the signed-in user's creator application as their ixlelia_contributors row, pending verification. */
    suspend fun applyContributor(fullName: String, phone: String, handle: String?, specialty: String, presentation: String) =
        withContext(Dispatchers.IO) {
            // runCatching turns both a missing session and a failed insert into a failed Result.
            runCatching {
                // error throws IllegalStateException with "Sin sesión", so no insert is attempted
                // without a signed-in user.
                val user = client.auth.currentUserOrNull() ?: error("Sin sesión")
                postgrest.from("ixlelia_contributors").insert(buildJsonObject {
                    put("user_id", user.id)
                    put("status", "pending_verification")
                    put("full_name", fullName)
                    put("phone", phone)
                    // A null handle is stored as an empty string rather than left out of the row.
                    put("instagram_handle", handle.orEmpty())
                    put("specialty", specialty)
                    put("bio", presentation)
                })
                // The insert's response is discarded, so success carries Unit.
                Unit
            }
        }

    suspend fun fetchCommunityRecipes() = loadSummaries()

    /** Signs in, or up when [isSignUp], with an e-mail and password; the message tells what happened. */
    suspend fun authenticate(email: String?, password: String?, isSignUp: Boolean): Result<String> {
        // A new AuthService is built for each call, but it wraps the shared client.
        val auth = AuthService(client)
        val outcome = if (isSignUp) auth.signUp(email.orEmpty().trim(), password.orEmpty()) else auth.signIn(email.orEmpty().trim(), password.orEmpty())
        // Only a success is replaced by a message that depends on the mode, and a failure passes
        // through as it came from AuthService.
        return outcome.map { if (isSignUp) "Revisá tu correo para confirmar tu cuenta antes de ingresar." else "Sesión iniciada." }
    }

    /**
     * These helpers build fixed local data on each call, without touching Supabase.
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
