/*
 * Emits two lazy-list chip items, recipes then products; spacing picks the selected chip (0 or 1),
 * and header receives the clicked chip's number.
 */
package app.product.ui

import androidx.compose.foundation.lazy.LazyListScope

internal class LazyRowContent(private val items: List<Any?>, private val spacing: Int, private val header: (Any?) -> Unit, private val reversed: Boolean, private val entries: List<Any?>) {
    public fun LazyListScope.invoke() {
        item { with(RecipesHeader(items, spacing, header)) { invoke() } }
        item { with(ProductsHeader(reversed, entries, spacing, header)) { invoke() } }
    }
}
