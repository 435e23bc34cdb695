/*
 * Fills a lazy list with exactly three items in a fixed order: a header built from headerContent,
 * the product screen body, and a product card. It is handed over as an untyped lambda, so p1 must
 * be a LazyListScope or the cast throws, and it always returns Unit.
 */
package app.calculator.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ixlelia.ui.IxleliaScreenLambda
import app.ixlelia.ui2.IxleliaColorScheme
import app.product.ui.ProductCardLambda
import app.product.ui.ProductLambda
import com.teltevex.ixlelia.data.model.IxleliaUserProduct

class LazyColumnContent(private val headerContent: (Any?) -> Any?, private val product: IxleliaUserProduct, private val bodyContent: (Any?) -> Any?, private val palette: IxleliaColorScheme, private val enabled: Boolean, private val pending: MutableState<Any?>) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as LazyListScope
        lazyListScope.item { ProductLambda(2, headerContent)(this, currentComposer, 0) }
        lazyListScope.item { IxleliaScreenLambda(product, bodyContent, headerContent, 8)(this, currentComposer, 0) }
        // The card receives a wrapper lambda that forwards to headerContent, together with the
        // palette, the enabled flag and the pending state.
        lazyListScope.item { ProductCardLambda(palette, enabled, { headerContent(it) }, pending)(this, currentComposer, 0) }
        return Unit
    }
}
