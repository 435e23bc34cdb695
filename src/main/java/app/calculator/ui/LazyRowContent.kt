/*
 * Adds one lazy-row item for each entry in IngredientPresets. Every item is drawn by
 * ExpenseRowContent, which is given the same unit, quantity and price states, so all rows read and
 * write shared state.
 */
package app.calculator.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ixlelia.ui2.IxleliaColorScheme
import app.recipe.ui.ListIndexCallback

class LazyRowContent(private val unitState: MutableState<String>, private val quantityState: MutableState<String>, private val priceState: MutableState<String>, private val palette: IxleliaColorScheme) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val lazyListScope = p1 as LazyListScope
        val size = IngredientPresets.size
        val listIndexCallback = ListIndexCallback(9, IngredientPresets)
        // With a null key, items are identified by their position; listIndexCallback is passed in
        // the content-type slot of items.
        lazyListScope.items(size, null, listIndexCallback) { index ->
            ExpenseRowContent(IngredientPresets, unitState, quantityState, priceState, palette).invoke(this, index, currentComposer, 0)
        }
        return Unit
    }
}
