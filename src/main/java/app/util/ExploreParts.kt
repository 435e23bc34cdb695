package app.util

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import app.ixlelia.ui.CategoryChip
import app.ixlelia.ui.IdeasListContent
import app.ixlelia.ui.SearchClearButton
import app.ixlelia.ui.allFilterItem
import app.ixlelia.ui2.IxleliaColorScheme
import com.teltevex.ixlelia.data.model.IxleliaPostSummary

/** A post of the explore list; [id] is its place in the list the screen was given. */
data class ExplorePost(val id: Int, val summary: IxleliaPostSummary)

/** The clear button of the search field, shown while the query has text. */
@Composable
fun ClearSearchButton(query: String, onQueryChange: (String) -> Unit) {
    if (query.isNotEmpty()) {
        SearchClearButton({ onQueryChange(it as String) }, theme.LocalAppColors.current).invoke()
    }
}

/** "Todas" and one chip per category name; "Todas" selects "". */
fun LazyListScope.categoryChips(categories: List<String>, selectedCategory: String?, onCategorySelect: (String) -> Unit) {
    allFilterItem(selectedCategory) { onCategorySelect(it.orEmpty()) }
    items(categories) { name ->
        CategoryChip(name, name == selectedCategory, { onCategorySelect(name) }, null)
    }
}

/** The explore list: placeholders, a failure or empty message, or the ideas and "load more". */
fun LazyListScope.explorePostItems(
    isLoading: Boolean,
    hasError: Boolean,
    posts: List<ExplorePost>,
    isLoadingMore: Boolean,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    colors: IxleliaColorScheme,
    savedPostIds: Set<Int>,
    onToggleSave: (Int) -> Unit,
    onPostClick: (ExplorePost) -> Unit,
    onLoadMore: () -> Unit,
    canLoadMore: Boolean,
) {
    val byPostId = posts.associateBy { it.summary.id }
    IdeasListContent(
        loading = isLoading,
        failed = hasError,
        ideas = posts.map { it.summary },
        hasMore = canLoadMore,
        onRetry = onRetry,
        onEmptyAction = onRefresh,
        palette = colors,
        bookmarkedIds = posts.filter { it.id in savedPostIds }.map { it.summary.id }.toSet(),
        onBookmarkToggle = { postId -> byPostId[postId]?.let { onToggleSave(it.id) } },
        onIdeaClick = { summary -> byPostId[summary.id]?.let(onPostClick) },
        onLoadMore = onLoadMore,
        loadingMore = isLoadingMore,
    ).invoke(this)
}
