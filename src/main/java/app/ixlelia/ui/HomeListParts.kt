package app.ixlelia.ui

import app.ui.compose.ComposableBridge0
import app.ui.compose.ComposableBridge1
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.LoadingButtonContent
import com.teltevex.ixlelia.data.model.IxleliaCategory
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import com.teltevex.ixlelia.data.model.IxleliaUserProduct

/** The body of the dashboard's three quick-action cards, by [index]. */
class ActionCardContent(private val index: Int, private val colors: IxleliaColorScheme) : ComposableBridge1(), @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        val (icon, title, caption) = when (index) {
            0 -> Triple(Icons.UnitCost, "Costo unitario", "Cuánto te cuesta cada unidad")
            1 -> Triple(Icons.SuggestedPrice, "Precio de venta", "Precio y margen")
            else -> Triple(Icons.Recipes, "Ideas", "Recetas para vender")
        }
        Surface(Modifier.size(34.dp), shape = RoundedCornerShape(10.dp), color = colors.accentContainer) {
            Box(contentAlignment = Alignment.Center) {
                Icon(icon, null, Modifier.size(18.dp), colors.accent)
            }
        }
        Spacer(Modifier.height(8.dp))
        Text(
            title,
            color = colors.textPrimary,
            maxLines = 1,
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
        )
        Text(caption, color = colors.textSecondary, maxLines = 2, style = MaterialTheme.typography.bodySmall)
    }
}

/** The click of a quick-action card: tags 1 and 2 open the unit-cost and sale-price tools. */
class ActionLambda(private val callback: (Any?) -> Unit, private val tag: Int) : () -> Unit {
    override fun invoke() {
        when (tag) {
            1 -> callback("unit_cost")
            2 -> callback("sale_price")
            else -> callback(null)
        }
    }
}

/** The body of the card of the product the user last worked on. */
class ProductCardContent(
    private val colors: IxleliaColorScheme,
    private val kind: Int,
    private val product: IxleliaUserProduct,
) : ComposableBridge1(), @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        scope.ResumeProductCardContent(colors, product)
    }
}

/** Opens [product] through [callback]. */
class ProductClickLambda(
    private val callback: (Any?) -> Unit,
    private val kind: Int,
    private val product: IxleliaUserProduct,
) : () -> Unit {
    override fun invoke() {
        callback(product)
    }
}

/** The clear button of a search field: it empties the query. */
class SearchClearButton(private val onQueryChange: (Any?) -> Unit, private val colors: IxleliaColorScheme) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        IconButton(onClick = { onQueryChange("") }) {
            ActionLabelContent.clearSearch(currentComposer, 0)
        }
    }
}

/** A placeholder post card shown while the posts load; it is the item content of a lazy list. */
class LoadingPlaceholderItems private constructor() : (LazyItemScope, Int, Composer, Int) -> Any? {
    companion object {
        @JvmField
        val INSTANCE = LoadingPlaceholderItems()
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int): Any? {
        val content: @Composable () -> Unit = { PlaceholderCard() }
        (content as (Composer, Int) -> Unit)(composer, 0)
        return Unit
    }
}

@Composable
internal fun PlaceholderCard(modifier: Modifier = Modifier) {
    val colors = LocalIxleliaColors.current
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = colors.surfaceInset,
        border = BorderStroke(1.dp, colors.borderSubtle),
    ) {
        Column { PricingLambda(4, colors)(this) }
    }
}

/** Four placeholder cards of the ideas list. */
@Composable
fun IdeaPlaceholders() {
    PlaceholderCard()
}

/**
 * A message card of a list with its action: 0 and 3 a failed load (retry), 1 and 4 an empty list,
 * 6 the products introduction, 7 the free products used up, 8 no products yet.
 */
class EmptyStateItems(private val kind: Int, private val onClick: () -> Unit) : ComposableBridge1(), @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val (title, message, action) = when (kind) {
            0, 3 -> Triple("No pudimos cargar las ideas", "Revisá tu conexión e intentá de nuevo.", "Reintentar")
            1 -> Triple("Todavía no hay ideas", "Explorá las categorías para encontrar recetas para vender.", "Ver categorías")
            4 -> Triple("No encontramos ideas", "Probá con otra búsqueda o quitá los filtros.", "Limpiar filtros")
            6 -> Triple("Tus productos costeados", "Calculá el costo de un producto y guardalo para recalcularlo cuando quieras.", "Calcular un producto")
            7 -> Triple("Usaste tus 4 productos gratis", "Eliminá uno o mejorá tu plan para seguir calculando.", "Calcular otro producto")
            else -> Triple("Todavía no tenés productos", "Calculá el costo de tu primer producto y guardalo acá.", "Calcular un producto")
        }
        IxleliaEmptyState(title, message, action, onClick)
    }

    @Composable
    @JvmName("invokeInItem")
    fun LazyItemScope.invoke() = invoke(this)
}

/** A titled message with an optional action, centred in a card. */
@Composable
fun IxleliaEmptyState(title: String, message: String, actionLabel: String?, onAction: () -> Unit) {
    val colors = LocalIxleliaColors.current
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = colors.card,
        border = BorderStroke(1.dp, colors.border),
    ) {
        Column(
            modifier = Modifier.padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text(
                title,
                color = colors.textPrimary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
            )
            Text(message, color = colors.textSecondary, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodySmall)
            if (actionLabel != null) {
                TextButton(onClick = onAction) { Text(actionLabel, color = colors.accent) }
            }
        }
    }
}

/** The app's filled button; while [loading] it shows the spinner and ignores taps. */
@Composable
fun IxleliaButton(text: String, onClick: () -> Unit, loading: Boolean = false, modifier: Modifier = Modifier.fillMaxWidth()) {
    val colors = LocalIxleliaColors.current
    Button(
        onClick = { if (!loading) onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = colors.accent, contentColor = colors.onAccent),
    ) {
        LoadingButtonContent(loading, colors.onAccent, null, text)
    }
}

/** A category filter chip. */
@Composable
fun CategoryChip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?) {
    val colors = LocalIxleliaColors.current
    FilterChip(
        selected = selected,
        onClick = onClick,
        label = { Text(label) },
        modifier = modifier ?: Modifier,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = colors.chipBackground,
            labelColor = colors.chipLabel,
            selectedContainerColor = colors.accentContainer,
            selectedLabelColor = colors.accent,
        ),
    )
}

/** The key of a list row: [keyOf] applied to the entry at the index. */
class ItemKeyLambda(private val keyOf: (Any?) -> Any?, private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index]) ?: index
}

/** The key of an entry: the id of a post (0), product (1) or category (3); 2 is the recipe tabs' transition. */
class UnaryLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (kind) {
        0 -> (item as IxleliaPostSummary).id
        1 -> (item as IxleliaUserProduct).id
        2 -> recipeTabTransition(item)
        else -> (item as IxleliaCategory).id
    }
}

/** The key of the idea at [index]: its post id. */
fun ListItemsKey(index: Int, ideas: List<*>): Any = (ideas[index] as IxleliaPostSummary).id

/** Calls [callback] with the post id (tags 0, 2 and 4) or with the whole post (other tags). */
class PostSummaryAction(
    private val callback: Function1<*, *>,
    private val summary: IxleliaPostSummary,
    private val tag: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val target = callback as (Any?) -> Any?
        if (tag == 0 || tag == 2 || tag == 4) target(summary.id) else target(summary)
    }
}

/** Calls [callback] with the category's slug. */
class SelectCategoryAction(
    private val callback: Function1<*, *>,
    private val category: IxleliaCategory,
    private val tag: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(category.slug)
    }
}

/** The key of a row of a category or post row list. */
class PostItemKey(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = when (item) {
        is IxleliaCategory -> item.id
        is IxleliaPostSummary -> item.id
        else -> item
    }
}

/** The key of the entry at an index, through [keyOf]. */
class IndexedItemKey(private val keyOf: (Any?) -> Any?, private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index]) ?: index
}

/** A filter chip row entry: 0 and 3 "Todas", 1 and 2 the sweet and savoury chips. */
class FilterChipItem(
    private val kind: Int,
    private val selectedSlug: String?,
    private val onSelect: Function1<*, *>,
) : ComposableBridge1(), @Composable (LazyItemScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun invoke(scope: LazyItemScope) {
        val select = onSelect as (Any?) -> Any?
        when (kind) {
            1 -> CategoryChip("Dulces", selectedSlug == "dulce", { select("dulce") }, null)
            2 -> CategoryChip("Saladas", selectedSlug == "salado", { select("salado") }, null)
            else -> CategoryChip("Todas", selectedSlug.isNullOrBlank(), { select("") }, null)
        }
    }
}

/** The card of a saved or listed post. */
@Composable
fun PostSummaryCardContent(
    summary: IxleliaPostSummary,
    saved: Boolean,
    onToggleSave: () -> Unit,
    onOpen: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalIxleliaColors.current
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(16.dp),
        color = colors.card,
        border = BorderStroke(1.dp, colors.border),
    ) {
        PostCardContent(summary, onOpen, saved, onToggleSave, colors).invoke(Unit)
    }
}

/** A row of a title and "Ver todas" at its end. */
@Composable
internal fun SectionHeader(title: String, onSeeAll: (() -> Unit)?) {
    val colors = LocalIxleliaColors.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            title,
            color = colors.textPrimary,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
        )
        if (onSeeAll != null) {
            TextButton(onClick = onSeeAll) { PricingLambda(3, colors)(this) }
        }
    }
}

/** A click that does nothing; it keeps taps on a sheet from reaching what lies behind it. */
class NoOpLambda(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** An icon on its accent tile, with a title and a subtitle beside it. */
@Composable
fun LabeledIcon(
    icon: androidx.compose.ui.graphics.vector.ImageVector,
    title: String,
    subtitle: String,
    modifier: Modifier?,
    highlighted: Boolean,
) {
    val colors = LocalIxleliaColors.current
    Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
        Surface(
            Modifier.size(36.dp),
            shape = RoundedCornerShape(10.dp),
            color = if (highlighted) colors.accent else colors.accentContainer,
        ) {
            Box(contentAlignment = Alignment.Center) {
                Icon(icon, null, Modifier.size(18.dp), if (highlighted) colors.onAccent else colors.accent)
            }
        }
        Column(Modifier.padding(start = 12.dp)) {
            Text(title, color = colors.textPrimary, style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold))
            Text(subtitle, color = colors.textSecondary, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The body of a selectable banner card: its title, from [state], and the switch that selects it. */
@Composable
fun BannerCardBody(
    theme: IxleliaColorScheme,
    onSelect: (Boolean) -> Unit,
    selected: Boolean,
    state: androidx.compose.runtime.MutableState<*>,
    brush: androidx.compose.ui.graphics.Brush,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, end = 16.dp, top = 22.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            state.value?.toString().orEmpty(),
            modifier = Modifier.weight(1f),
            color = theme.textPrimary,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
        )
        androidx.compose.material3.Switch(checked = selected, onCheckedChange = onSelect)
    }
}
