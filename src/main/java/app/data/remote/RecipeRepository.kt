package app.data.remote

import app.SuspendTask
import app.auth.SupabaseHolder
import app.community.SubmitRecipeRecord
import app.di.AppDispatchers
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each public call switches to Dispatchers.IO before doing its work, so callers can invoke these
 * suspend functions from the main thread.
 */
class RecipeRepository(private val dataSource: AppDispatchers) {
    
    /**
     * The client is read once when the repository is built, and every later call reuses this
     * instance and the Postgrest handle made from it.
     */
    private val client: SupabaseClient = SupabaseHolder.shared.getClient()
    
    private val postgrest: Postgrest = client.postgrest
    
    /**
     * Obtiene recetas por categoría para el feed
     */
    suspend fun fetchRecipesByCategory(category: String, search: String) = 
        withContext(Dispatchers.IO) { SuspendTask(this@RecipeRepository, category, search, 14) }
    
    /**
     * Guarda una nueva receta en el catálogo de Supabase.
     */
    suspend fun submitRecipeRecord(title: String, slug: String, category: String, imageUrl: String, status: String) = 
        withContext(Dispatchers.IO) { SubmitRecipeRecord(this@RecipeRepository, title, slug, category, imageUrl, status, 4) }

    /**
     * SupabaseDataFetcher serves several methods here, and only the trailing number tells them
     * apart (1 to 6). Changing it makes the call run a different fetch, so keep the values
     * distinct.
     */
    suspend fun fetchContributorMessages(): Result<List<IxleliaContributorMessage>> =
        withContext(Dispatchers.IO) { SupabaseDataFetcher(this@RecipeRepository, 1) }

    /**
     * Obtiene los productos creados por el usuario.
     */
    suspend fun fetchUserProducts(userId: String): Result<List<IxleliaUserProduct>> =
        withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, userId, 0) }

    suspend fun syncPendingRecipes() = withContext(Dispatchers.IO) { CategoryListFetch(this@RecipeRepository) }
    
    /**
     * Obtiene la lista de recetas filtradas por categoría y búsqueda con paginación
     */
    suspend fun fetchRecipes(
        category: String, 
        search: String, 
        limit: Int = 50, 
        offset: Int = 0
    ) = withContext(Dispatchers.IO) { FeedFetch(this@RecipeRepository, category, search, limit, offset) }
    
    /**
     * Obtiene una receta por su slug
     */
    suspend fun fetchRecipesBySlug(slug: String) = withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, slug, 1) }
    
    /**
     * The selector is 2 here; see the note on contributor messages.
     */
    suspend fun fetchTopRecipes() = withContext(Dispatchers.IO) { SupabaseDataFetcher(this@RecipeRepository, 2) }
    
    suspend fun fetchLatestRecipes() = withContext(Dispatchers.IO) { SupabaseDataFetcher(this@RecipeRepository, 3) }
    
    suspend fun fetchRecentRecipes() = withContext(Dispatchers.IO) { SupabaseDataFetcher(this@RecipeRepository, 4) }
    
    suspend fun fetchPopularRecipes() = withContext(Dispatchers.IO) { SupabaseDataFetcher(this@RecipeRepository, 5) }
    
    suspend fun fetchDraftRecipes() = withContext(Dispatchers.IO) { SupabaseDataFetcher(this@RecipeRepository, 6) }
    
    /**
     * IxleliaRemoteCall is also shared, with selectors 0 to 3 across user products, slug, author
     * and category.
     */
    suspend fun fetchRecipesByAuthor(authorId: String) = withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, authorId, 2) }
    
    suspend fun clearCache() = withContext(Dispatchers.IO) { LoadSavedPostIds(this@RecipeRepository) }

    /**
     * LoadPostSummaries takes the ids before the repository, the reverse of the other helpers'
     * argument order.
     */
    suspend fun deleteRecipesByIds(ids: Set<String>) = withContext(Dispatchers.IO) { LoadPostSummaries(ids, this@RecipeRepository) }
    
    /**
     * The status here is an Int, while submitRecipeRecord takes its status as a String.
     */
    suspend fun updateRecipeStatus(recipeId: String, status: Int): Result<Unit> = withContext(Dispatchers.IO) { ProductActionTask(this@RecipeRepository, recipeId, status, 1) }
    
    suspend fun saveUserProduct(product: IxleliaUserProduct): Result<Unit> = withContext(Dispatchers.IO) { ProductSaveCoroutine(this@RecipeRepository, product, 22) }
    
    suspend fun saveUserProfile(profile: IxleliaUserProfile): Result<Unit> = withContext(Dispatchers.IO) { UpdateUserProfile(this@RecipeRepository, profile) }
    
    suspend fun submitRecipeDraft(input: CommunityRecipeDraftInput): Result<Unit> = withContext(Dispatchers.IO) { SubmitRecipeCoroutine(input, this@RecipeRepository) }
    
    suspend fun fetchCategoryRecipes(category: String) = withContext(Dispatchers.IO) { IxleliaRemoteCall(this@RecipeRepository, category, 3) }

    /**
     * These builders return fixed local data and make no network call.
     */
    companion object {
        /**
         * Mensaje de bienvenida predeterminado del panel de creadores.
         */
        fun buildWelcomeMessages(repository: RecipeRepository): List<IxleliaContributorMessage> = listOf(
            IxleliaContributorMessage(
                id = "msg-welcome",
                type = "system",
                title = "¡Bienvenido al Panel de Creadores!",
                body = "Validamos cada receta en un plazo de 48 hs. Sumá 5 recetas aprobadas y ganá 1 mes gratis de Plan Ixlelia Pro.",
                isRead = false,
                dateLabel = "Reciente"
            )
        )
        
        /**
         * Categorías predeterminadas
         */
        fun defaultCategories(): List<IxleliaCategory> = listOf(
            IxleliaCategory(id = "cat-1", title = "Dulces", slug = "dulce", position = 1),
            IxleliaCategory(id = "cat-2", title = "Saladas", slug = "salado", position = 2),
            IxleliaCategory(id = "cat-3", title = "Negocio", slug = "negocio", position = 3),
            IxleliaCategory(id = "cat-4", title = "Sin TACC", slug = "sin-tacc", position = 4)
        )
    }
}
