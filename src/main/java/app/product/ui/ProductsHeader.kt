/*
 * Renders the products chip, selected when limit is 1, and reports 1 when clicked.
 */
package app.product.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose.DecoderBase

internal class ProductsHeader(private val loading: Boolean, private val items: List<Any?>, private val limit: Int, private val onClick: (Any?) -> Unit) {
    @Composable
    public fun LazyItemScope.invoke() {
        // When loading is true, the title shows only the count, e.g. "Productos (3)"; otherwise it
        // shows the count against four, e.g. "Productos (3/4)".
        val title = "Productos (${if (loading) items.size.toString() else "${items.size}/4"})"
        val selected = limit == 1
        DecoderBase.selectableChip(title, selected, { onClick(1) }, null)
    }
}
