/*
 * Loads the category list from the ixlelia_categories table, sorted by sort_order. If the query
 * returns nothing or throws, it falls back to the repository's default categories, so the returned
 * Result is a success in both cases.
 */
package app.data.remote

import com.teltevex.ixlelia.data.model.IxleliaCategory
import io.github.jan.supabase.postgrest.query.Columns
import io.github.jan.supabase.postgrest.query.Order

class CategoryListFetch(private val repository: RecipeRepository) {
    suspend fun fetch(): Result<List<IxleliaCategory>> {
        return runCatching {
            val result = repository.postgrest.from("ixlelia_categories").select(
                columns = Columns.list(
                    "id", "name", "slug", "icon", "description",
                    "sort_order"
                )
            ) {
                order("sort_order", Order.ASCENDING)
            }
            val list = result.decodeList<IxleliaCategory>()
            // An empty table gets the same defaults as a failed query.
            list.ifEmpty { RecipeRepository.defaultCategories() }
        }.getOrElse { RecipeRepository.defaultCategories() }.let { Result.success(it) }
    }
}
