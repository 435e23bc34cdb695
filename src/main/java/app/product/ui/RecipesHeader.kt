package app.product.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.compose.DecoderBase

internal class RecipesHeader(private val titles: List<Any?>, private val count: Int, private val onClick: (Any?) -> Unit) {
    @Composable
    public fun LazyItemScope.invoke() {
        val title = "Recetas (${titles.size})"
        // Selected only when count is zero; clicking passes this chip's tab, 0.
        val selected = count == 0
        DecoderBase.selectableChip(title, selected, { onClick(0) }, null)
    }
}
