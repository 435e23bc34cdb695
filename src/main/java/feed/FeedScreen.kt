/*
 * Adapts slug-based feed state to RecipeExploreScreen, which works with category names and post
 * positions. Posts are wrapped with their index. Slugs become names on the way in and names become
 * slugs on the way out. Saves and opens are mapped back to the original summaries.
 */
package feed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.util.ExplorePost
import app.util.RecipeExploreScreen
import com.teltevex.ixlelia.data.model.IxleliaCategory
import com.teltevex.ixlelia.data.model.IxleliaPostSummary

/**
 * The ideas section (called with an explicit composer): search, category chips and the feed with
 * paging. Chips carry the category names; the screen turns them back into slugs.
 */
@Suppress("UNCHECKED_CAST")
fun FeedScreen(
    categories: List<IxleliaCategory>,
    selectedCategory: String?,
    onSelectCategory: (String) -> Unit,
    searchQuery: String,
    onQueryChange: (String) -> Unit,
    posts: List<IxleliaPostSummary>,
    savedPostIds: Set<String>,
    onToggleSave: (String) -> Unit,
    onOpenPost: (IxleliaPostSummary) -> Unit,
    onDismiss: (() -> Unit)?,
    loading: Boolean,
    postsError: Boolean,
    onRetry: () -> Unit,
    onClearFilters: () -> Unit,
    loadingMore: Boolean,
    endReached: Boolean,
    onLoadMore: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // With a category slugged "pan" and named "Pan", a selected "pan" highlights "Pan" and
    // choosing "Pan" sends "pan". An unknown name sends an empty slug, and an unknown selected
    // slug highlights nothing. onToggleSave reads posts[index], so the index must come from
    // explorePosts. A null onDismiss becomes a no-op.
    val content: @Composable () -> Unit = {
        val explorePosts = posts.mapIndexed { index, post -> ExplorePost(index, post) }
        RecipeExploreScreen(
            categories = categories.map { it.name },
            selectedCategory = categories.firstOrNull { it.slug == selectedCategory }?.name,
            onCategorySelect = { name -> onSelectCategory(categories.firstOrNull { it.name == name }?.slug.orEmpty()) },
            searchQuery = searchQuery,
            onSearchChange = onQueryChange,
            posts = explorePosts,
            savedPostIds = explorePosts.filter { it.summary.id in savedPostIds }.map { it.id }.toSet(),
            onToggleSave = { index -> onToggleSave(posts[index].id) },
            onPostClick = { onOpenPost(it.summary) },
            onDismiss = onDismiss ?: {},
            isLoading = loading,
            hasError = postsError,
            onRetry = onRetry,
            onRefresh = onClearFilters,
            isLoadingMore = loadingMore,
            canLoadMore = !endReached,
            onLoadMore = onLoadMore,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}
