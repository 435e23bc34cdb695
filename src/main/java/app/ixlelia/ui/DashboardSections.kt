package app.ixlelia.ui

import app.ui.compose.ComposableBridge1
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teltevex.ixlelia.data.model.IxleliaUserProduct

/**
 * A section of a list, by the constructor used: the dashboard's category tiles followed by the
 * header of its ideas, or the products list's "calculate another product" row.
 */
class IxleliaStepContent private constructor(
    private val kind: Int,
    private val items: List<*>,
    private val onSelect: ((Any?) -> Unit)?,
    private val onClick: () -> Unit,
    private val palette: IxleliaColorScheme?,
) : ComposableBridge1(), @Composable (LazyItemScope) -> Unit {

    /**
     * The dashboard's section: the three tiles send "dulce", "salado" and "breakeven" to
     * [onSelect]; [onSeeAll] opens every idea. [query] and [selectedSlug] are the dashboard's
     * search and category.
     */
    constructor(
        query: String,
        selectedSlug: String,
        onSelect: (Any?) -> Unit,
        categories: List<Any>,
        onSeeAll: () -> Unit,
        palette: IxleliaColorScheme,
    ) : this(0, categories, onSelect, onSeeAll, palette)

    /** The products list's row that starts another product, with the count against [limit]. */
    constructor(products: List<Any?>, limit: Int, onAdd: () -> Unit) : this(1, products, null, onAdd, null)

    @Composable
    override fun invoke(scope: LazyItemScope) {
        if (kind == 0) {
            CategoryTiles()
        } else {
            @Suppress("UNCHECKED_CAST")
            scope.CalculateAnotherItem(items as List<IxleliaUserProduct>, onClick)
        }
    }

    @Composable
    @JvmName("invokeInItem")
    fun LazyItemScope.invoke() = invoke(this)

    @Composable
    private fun CategoryTiles() {
        val colors = palette!!
        val select = onSelect!!
        Column {
            SectionHeader("Categorías", null)
            Spacer(Modifier.height(8.dp))
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                for (tile in 0..2) {
                    val selector = PresetStringSelector(select, tile + 1)
                    Surface(
                        onClick = { selector() },
                        modifier = Modifier.weight(1f),
                        shape = RoundedCornerShape(14.dp),
                        color = colors.card,
                        border = BorderStroke(1.dp, colors.border),
                    ) {
                        Column(Modifier.padding(vertical = 12.dp, horizontal = 6.dp)) {
                            PricingLambda(tile, colors)(this)
                        }
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            SectionHeader("Ideas para vender", onClick)
        }
    }
}
