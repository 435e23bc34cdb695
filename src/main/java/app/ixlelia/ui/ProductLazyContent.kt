/*
 * Adds items to a LazyListScope in a fixed order: the promo banner, the title section, the update
 * section, the header and footer section, an action section only when userProduct is non-null, and
 * the step section. After those, exactly one of four things is added: loading placeholders, an
 * error state, an empty state or the product list. The choice is made by checking
 * isLoadingProducts, then hasError, then whether products is empty.
 */
package app.ixlelia.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import t.b
import app.recipe.ui.ListIndexCallback
import app.ixlelia.ui2.IxleliaColorScheme

/**
 * Builds the items of the ixlelia screen's LazyColumn: the fixed sections first, then
 * loading placeholders, an error or empty state, or the product rows.
 */
class ProductLazyContent(val userProduct: IxleliaUserProduct?, val isLoadingProducts: Boolean, val hasError: Boolean, val products: List<Any>, val palette: IxleliaColorScheme, val onProductClick: () -> Unit, val title: String, val subtitleSlot: (Any?) -> Unit, val showBanner: Boolean, val onBannerClick: () -> Unit, val headerSlot: (Any?) -> Unit, val footerSlot: (Any?) -> Unit, val actionSlot: (Any?) -> Unit, val subtitle: String, val tags: List<Any>, val onTagClick: () -> Unit, val onLimitClick: () -> Unit, val selectedIds: Set<Any>, val emptySlot: (Any?) -> Unit, val loadingSlot: (Any?) -> Unit) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        val lazy = p1 as LazyListScope
        t.f_2.a(lazy, null, s0.a_2(1379312536, PromoBannerItem(palette, onProductClick), true), 3)
        t.f_2.a(lazy, null, s0.a_2(-462334321, IxleliaScreenLambda(title, subtitleSlot, palette, 0), true), 3)
        val bannerSlot = s0.a_2(-786342704, UpdateSectionContent(showBanner, onBannerClick, palette), true)
        t.f_2.a(lazy, null, bannerSlot, 3)
        t.f_2.a(lazy, null, s0.a_2(-1110351087, IxleliaScreenLambda(headerSlot, footerSlot, palette, 1), true), 3)
        // userProduct is copied to a local so that the null check and the value passed to
        // IxleliaScreenLambda refer to the same object.
        val product = userProduct
        if (product != null) {
            t.f_2.a(lazy, null, s0.a_2(296870323, IxleliaScreenLambda(actionSlot, product, palette, 2), true), 3)
        }
        t.f_2.a(lazy, null, s0.a_2(-1434359470, IxleliaStepContent(title, subtitle, headerSlot, tags, onTagClick, palette), true), 3)

        // The order of the branches sets priority. With isLoadingProducts and hasError both true,
        // only the placeholders appear.
        when {
            isLoadingProducts -> {
                t.f_2.c(lazy, 3, LoadingPlaceholderItems.INSTANCE)
            }
            hasError -> {
                // The error and empty states share EmptyStateItems but differ in case and
                // callback: case 0 with onLimitClick, case 1 with onTagClick.
                t.f_2.a(lazy, null, s0.a_2(1884060051, EmptyStateItems(0, onLimitClick), true), 3)
            }
            products.isEmpty() -> {
                t.f_2.a(lazy, null, s0.a_2(-1650773006, EmptyStateItems(1, onTagClick), true), 3)
            }
            else -> {
                // productRows, from p6.o_2.c1(products, 4), gives the item count. The same list is
                // shared by the key, type and content lambdas, so all of them index the same rows.
                val productRows = p6.o_2.c1(products, 4)
                val keyFactory = UnaryLambda(0)
                val count = productRows.size
                val itemKey = ItemKeyLambda(keyFactory, 1, productRows)
                val itemType = ListIndexCallback(2, productRows)
                val itemContent = SummaryItemsContent(productRows, selectedIds, emptySlot, loadingSlot, 0)
                lazy.b(count, itemKey, itemType, s0.a_2(-632812321, itemContent, true))
            }
        }

        return Unit
    }
}
