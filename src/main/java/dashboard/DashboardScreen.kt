/*
 * Lays out the home section for a caller that holds a Composer instead of a composable scope.
 * DashboardScreen packs its arguments into a composable lambda and runs it with that composer.
 * DashboardContent then reads the theme colours and the shared app view model and fills a
 * LazyColumn through ProductLazyContent. The caller's callbacks reach the list only as slots,
 * several of which take Any? and cast it.
 */
package dashboard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui.ProductLazyContent
import app.ixlelia.viewmodel.IxleliaViewModel
import s4.h_2
import com.teltevex.ixlelia.data.model.IxleliaCategory
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaUserProduct

/**
 * The home section (called with an explicit composer): header, search, the update banner,
 * quick actions, the last product, the category tiles and the first ideas of the feed.
 */
@Suppress("UNCHECKED_CAST")
fun DashboardScreen(
    searchQuery: String,
    onQueryChange: (String) -> Unit,
    posts: List<IxleliaPostSummary>,
    savedPostIds: Set<String>,
    onToggleSave: (String) -> Unit,
    onOpenPost: (IxleliaPostSummary) -> Unit,
    onSeeAllPosts: () -> Unit,
    onOpenCategory: (String) -> Unit,
    onSeeAllCategories: () -> Unit,
    latestProduct: IxleliaUserProduct?,
    onOpenProduct: (IxleliaUserProduct) -> Unit,
    loading: Boolean,
    postsError: Boolean,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onOpenTool: (String) -> Unit,
    categories: List<IxleliaCategory>,
    selectedCategory: String?,
    composer: Composer,
    changed: Int,
) {
    // At run time a composable lambda is a function of the current Composer and a changed-flags
    // Int. This cast lets a plain function run it with the caller's composer, and 0 marks nothing
    // as known unchanged.
    val content: @Composable () -> Unit = {
        DashboardContent(
            searchQuery, onQueryChange, posts, savedPostIds, onToggleSave, onOpenPost, onSeeAllPosts, onOpenCategory,
            onSeeAllCategories, latestProduct, onOpenProduct, loading, postsError, onRetry, onRefresh, onOpenTool,
            categories, selectedCategory,
        )
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * Runs inside composition, so it can read composition locals. viewModel() resolves against the
 * nearest ViewModelStoreOwner, not against anything the caller passes.
 */
@Composable
private fun DashboardContent(
    searchQuery: String,
    onQueryChange: (String) -> Unit,
    posts: List<IxleliaPostSummary>,
    savedPostIds: Set<String>,
    onToggleSave: (String) -> Unit,
    onOpenPost: (IxleliaPostSummary) -> Unit,
    onSeeAllPosts: () -> Unit,
    onOpenCategory: (String) -> Unit,
    onSeeAllCategories: () -> Unit,
    latestProduct: IxleliaUserProduct?,
    onOpenProduct: (IxleliaUserProduct) -> Unit,
    loading: Boolean,
    postsError: Boolean,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onOpenTool: (String) -> Unit,
    categories: List<IxleliaCategory>,
    selectedCategory: String?,
) {
    val colors = LocalIxleliaColors.current
    // The update banner runs a manual update check of the app's view model.
    val viewModel: IxleliaViewModel = viewModel()
    // Collected as Compose state, so the list recomposes whenever uiState emits; only
    // isCheckingUpdate is read, to show the banner.
    val state by viewModel.uiState.collectAsState()
    // Keyed on the view model, so the same banner handler survives recomposition and is rebuilt
    // only for a different view model instance.
    val checkUpdates = remember(viewModel) { h_2(viewModel, 11) }
    // Tiles and cards send a category slug or a tool id.
    val openKey: (Any?) -> Unit = { key ->
        val id = key as String
        if (id == "dulce" || id == "salado" || categories.any { it.slug == id }) onOpenCategory(id) else onOpenTool(id)
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(horizontal = 18.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(14.dp),
    ) {
        // ProductLazyContent returns a builder that invoke(this) applies to this LazyListScope.
        // Casting slots need a String for subtitleSlot and emptySlot, a product for actionSlot and
        // a post summary for loadingSlot, or the cast throws. headerSlot is openKey, which needs a
        // non-null String. With a category slugged "postres", that key opens the category, as
        // "dulce" and "salado" always do, while a key such as "margen" goes to onOpenTool.
        ProductLazyContent(
            userProduct = latestProduct,
            isLoadingProducts = loading,
            hasError = postsError,
            products = posts,
            palette = colors,
            onProductClick = onRefresh,
            title = searchQuery,
            subtitleSlot = { onQueryChange(it as String) },
            showBanner = state.isCheckingUpdate,
            onBannerClick = checkUpdates,
            headerSlot = openKey,
            footerSlot = { onSeeAllPosts() },
            actionSlot = { onOpenProduct(it as IxleliaUserProduct) },
            subtitle = selectedCategory.orEmpty(),
            tags = categories,
            onTagClick = onSeeAllCategories,
            onLimitClick = onRetry,
            selectedIds = savedPostIds,
            emptySlot = { onToggleSave(it as String) },
            loadingSlot = { onOpenPost(it as IxleliaPostSummary) },
        ).invoke(this)
    }
}
