/*
 * Fills a lazy list with an optional banner, then one of two layouts chosen by mode. Mode 0 lists
 * products, with a footer item when there are none. Any other mode lists filtered as product rows,
 * with a header, step, hint or empty-state item ahead of them. Each row list gets keys and content
 * types from helper lambdas over that same list, so Compose can match rows across recompositions.
 */
package app.product.ui

import androidx.compose.foundation.lazy.LazyListScope
import app.recipe.ui.ListIndexCallback
import app.ixlelia.ui.CategoryPostContent
import app.ixlelia.ui.IxleliaStepContent
import app.ixlelia.ui.EmptyStateItems
import app.ixlelia.ui.IdeasFooterContent
import app.ixlelia.ui.ItemKeyLambda
import app.ixlelia.ui.MultiLambda
import k0.x0_2
import app.ixlelia.ui2.IxleliaColorScheme
import com.teltevex.ixlelia.data.model.IxleliaUserProduct

internal class ProductListContent(private val showBanner: Boolean, private val mode: Int, private val products: List<Any?>, private val hasFilter: Boolean, private val filtered: List<Any?>, private val showHint: Boolean, private val onAdd: () -> Unit, private val onRemove: () -> Unit, private val onOpen: (Any?) -> Unit, private val onSort: (Any?) -> Unit, private val onClear: () -> Unit, private val showEmpty: Boolean, private val onRetry: (Any?) -> Unit, private val settings: IxleliaColorScheme, private val state: x0_2<*>) {
    public fun LazyListScope.invoke() {
        if (showBanner) item { with(EmptyStateItems(6, onAdd)) { invoke() } }
        if (mode == 0) {
            // This footer item is added before the items call, so it sits above the rows; when
            // products is empty, it is the only item after the banner.
            if (products.isEmpty()) item { IdeasFooterContent(1, showHint, onRemove) }
            val keyOf = MultiLambda(9)
            val count = products.size
            val itemKey = ItemKeyLambda(keyOf, 8, products)
            val itemType = ListIndexCallback(5, products)
            val itemContent = CategoryPostContent(products, onOpen, onSort)
            items(count, key = itemKey, contentType = itemType) { index -> with(itemContent) { invoke(index) } }
        } else {
            // With no filter and at least four entries, the type-7 item replaces the step item;
            // three entries and no filter fall through to the step item, and zero entries get
            // neither.
            if (!hasFilter && filtered.size >= 4) item { with(EmptyStateItems(7, onClear)) { invoke() } }
            else if (filtered.isNotEmpty()) item { with(IxleliaStepContent(filtered, 4, onClear)) { invoke() } }
            // The hint needs at least one filtered entry, so it never appears with the empty-state
            // item below.
            if (showHint && filtered.isNotEmpty()) item(content = PostDetailUiState.hintItem)
            if (filtered.isEmpty()) item { with(EmptyStateItems(8, onClear)) { invoke() } }
            val keyOf = MultiLambda(10)
            val count = filtered.size
            val itemKey = ItemKeyLambda(keyOf, 9, filtered)
            val itemType = ListIndexCallback(6, filtered)
            val itemContent = ProductItemLambda(filtered as List<IxleliaUserProduct>, showEmpty, onRetry, settings, state)
            items(count, key = itemKey, contentType = itemType) { index -> with(itemContent) { invoke(index) } }
        }
    }
}
