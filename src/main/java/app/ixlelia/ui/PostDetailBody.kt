/*
 * Builds the post detail screen as keyed lazy-list items, ending with the tabs. PostDetailTabs
 * keeps per-post tab, mode and comment-text state and routes the comment send through a flag that
 * a LaunchedEffect consumes. RecipeTabContent and PostDetailLazyList adapt these pieces to the
 * function shapes their callers expect. IngredientsContent scales quantities and costs by servings
 * over yield, and the remaining composables are small display pieces that read theme colors.
 */
package app.ixlelia.ui

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.theme.LocalIxleliaColors
import com.teltevex.ixlelia.data.model.IxleliaComment
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import components.EmprendeCard
import components.actionButton
import k0.composableOf
import java.util.Locale
import kotlin.math.roundToInt

/**
 * The post detail's list: cover with back, share and save; title; rating; time, difficulty and
 * investment; cost tiles; the kitchen-mode button; then the tabs and their content.
 */
@Suppress("UNCHECKED_CAST")
internal fun LazyListScope.postDetailBody(
    post: IxleliaPostDetail,
    comments: List<IxleliaComment>,
    isSaved: Boolean,
    context: Context,
    colors: IxleliaColorScheme,
    hasCommentsError: Boolean,
    isLoggedIn: Boolean,
    isSubmitting: Boolean,
    commentSubmitted: Boolean,
    onBack: () -> Unit,
    onToggleSave: () -> Unit,
    onOpenKitchen: () -> Unit,
    onRate: () -> Unit,
    onRetry: () -> Unit,
    onLogin: () -> Unit,
    onSendComment: (String) -> Unit,
) {
    // The header returns content that is invoked directly with the item scope, the current
    // composer and changed 0. The fixed keys keep each item's identity stable across
    // recompositions.
    item(key = "header") { PostDetailHeader(post, onBack, context, isSaved, onToggleSave, colors)(this, currentComposer, 0) }
    item(key = "title") { PostDetailTitle(post, colors, onRate) }
    item(key = "summary") { PostDetailSummaryItem(post, colors) }
    // This is called on the LazyListScope rather than inside item, so it adds its own entries. The
    // margin it receives is null when cost or price is missing or not positive.
    postDetailCostItem(post.costPerUnit, post, marginPercent(post))
    item(key = "kitchen") {
        Box(Modifier.padding(horizontal = 18.dp)) {
            // Kitchen mode is enabled only when stepByStep is neither null nor empty.
            actionButton(
                label = "Modo cocina",
                onClick = onOpenKitchen,
                modifier = Modifier.fillMaxWidth(),
                icon = IxleliaIcons.cookingMode,
                enabled = !post.stepByStep.isNullOrEmpty(),
            )
        }
    }
    // The tabs come last; their state lives in PostDetailTabs and is keyed by the post id.
    item(key = "tabs") {
        PostDetailTabs(post, comments, colors, hasCommentsError, isLoggedIn, isSubmitting, commentSubmitted, onRetry, onLogin, onSendComment)
    }
}

/** The margin between cost and suggested price, in percent of the price, when both are known. */
private fun marginPercent(post: IxleliaPostDetail): Int? {
    // A null, zero or negative cost returns null.
    val cost = post.costPerUnit?.takeIf { it > 0.0 } ?: return null
    // The price must be positive, which also rules out a division by zero below.
    val price = post.suggestedPrice?.takeIf { it > 0.0 } ?: return null
    // Example: cost 60 and price 100 give (100-60)/100*100 = 40. Cost 120 and price 100 give -20,
    // so the margin is negative when cost exceeds price.
    return ((price - cost) / price * 100).roundToInt()
}

@Composable
private fun PostDetailTitle(post: IxleliaPostDetail, colors: IxleliaColorScheme, onRate: () -> Unit) {
    Column(Modifier.padding(horizontal = 18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            post.title,
            color = colors.textPrimary,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
        )
        // A blank summary is skipped entirely instead of leaving an empty line.
        if (post.summary.isNotBlank()) {
            Text(post.summary, color = colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
        }
        // The label reads like the rating row of the recipe screens.
        val label = if (post.ratingsCount > 0) {
            "${post.avgRating ?: 0} · ${post.ratingsCount} valoraciones · Valorar"
        } else {
            "Compartí tu valoración"
        }
        // The whole row is clickable, so onRate fires in both the rated and unrated cases. A null
        // avgRating is shown as 0.
        Row(
            modifier = Modifier.clickable(onClick = onRate).padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(IxleliaIcons.star, contentDescription = null, modifier = Modifier.size(15.dp), tint = colors.ratingColor)
            Text(label, color = colors.textPrimary, style = MaterialTheme.typography.labelLarge)
        }
    }
}

/**
 * The tab row, the per-unit/per-batch switch of the ingredients tab and the selected tab's content.
 * A tap on "Enviar comentario" sends the text; the text is cleared once the comment went through.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun PostDetailTabs(
    post: IxleliaPostDetail,
    comments: List<IxleliaComment>,
    colors: IxleliaColorScheme,
    hasCommentsError: Boolean,
    isLoggedIn: Boolean,
    isSubmitting: Boolean,
    commentSubmitted: Boolean,
    onRetry: () -> Unit,
    onLogin: () -> Unit,
    onSendComment: (String) -> Unit,
) {
    // These states are keyed by post.id, so opening another post resets the tab to 0 and the mode
    // to "lote". The comment text is also saveable, so it survives configuration changes.
    val selectedTab = remember(post.id) { mutableStateOf<Any?>(0) }
    val servingsMode = remember(post.id) { mutableStateOf("lote") }
    val commentText = rememberSaveable(post.id) { mutableStateOf("") }
    // This flag is not keyed by post; it is set by the send button and consumed by the effect
    // below.
    val sendRequested = remember { mutableStateOf(false) }
    // The effect is keyed by the flag's value, so it only runs when that value changes.
    LaunchedEffect(sendRequested.value) {
        if (sendRequested.value) {
            // The flag is reset before sending so that the next tap changes the key again; if it
            // stayed true, a second tap would not relaunch the effect.
            sendRequested.value = false
            onSendComment(commentText.value)
        }
    }
    // The text is cleared only when commentSubmitted changes to true; while it stays true, later
    // text is kept.
    LaunchedEffect(commentSubmitted) {
        if (commentSubmitted) commentText.value = ""
    }
    // A missing or non-positive yield counts as 1 unit.
    val batch = post.yieldUnits?.takeIf { it > 0 } ?: 1
    // "unit" mode shows one serving; any other mode, such as the default "lote", passes null,
    // which means the whole batch.
    val servings = if (servingsMode.value == "unit") 1.0 else null
    Column(verticalArrangement = Arrangement.spacedBy(14.dp)) {
        // This receives selectedTab, the same state that the switch condition and RecipeTabItem
        // below read.
        DialogItemsContent(colors, selectedTab, 1).invoke(this, null, 0)
        // The switch appears only on tab 0, only when there are ingredients, and only when the
        // yield is more than one unit; with one unit, per unit and per batch would match.
        if (selectedTab.value == 0 && !post.ingredients.isNullOrEmpty() && batch > 1) {
            Row(Modifier.padding(horizontal = 18.dp), verticalAlignment = Alignment.CenterVertically) {
                Surface(shape = RoundedCornerShape(999.dp), color = colors.surfaceInset) {
                    // The mode and a setter are passed in, and the trailing () runs the returned
                    // content inside the Surface.
                    StepsContent(batch, servingsMode.value) { servingsMode.value = it }()
                }
            }
        }
        // The generic casts are unchecked and do not convert anything; RecipeTabContent casts
        // commentText back to MutableState<String>. sendRequested goes in the last slot, which
        // RecipeTabContent names commentSubmitted.
        val tabs = RecipeTabItem(
            selectedTab as MutableState<Int>, post, hasCommentsError, isLoggedIn, comments as List<Any>, servings, colors,
            onRetry, onLogin, commentText as MutableState<Boolean>, isSubmitting, sendRequested,
        )
        // The result is run with the Column scope and the current composer.
        tabs(this, currentComposer, 0)
    }
}

/**
 * The tab content under the parameter list of [RecipeTabItem]: [PostDetailTabContent] as the plain
 * (scope, tab, composer, changed) function that [RecipeTabItem] wraps itself for AnimatedContent.
 */
@Suppress("UNCHECKED_CAST")
fun RecipeTabContent(
    post: IxleliaPostDetail,
    hasCommentsError: Boolean,
    isLoggedIn: Boolean,
    comments: List<Any>,
    servings: Double?,
    colors: IxleliaColorScheme,
    onRetry: () -> Unit,
    onLogin: () -> Unit,
    commentText: MutableState<*>,
    isSubmitting: Boolean,
    commentSubmitted: MutableState<Boolean>,
): (AnimatedContentScope, Int, Composer, Int) -> Unit {
    // The casts only change static types; list elements and state contents are not checked here.
    val content: (AnimatedContentScope, Int, Composer, Int) -> Unit = composableOf(
        PostDetailTabContent(
            post, hasCommentsError, isLoggedIn, comments as List<IxleliaComment>, servings, colors, onRetry, onLogin,
            commentText as MutableState<String>, isSubmitting, commentSubmitted,
        )
    )
    // This returns a new lambda that forwards all four arguments unchanged to the wrapped content.
    return { scope, tab, composer, changed -> content(scope, tab, composer, changed) }
}

/**
 * The detail list under the parameter list of [PostDetailContent]: the callbacks are, in order,
 * back, save, kitchen mode, rating, retry of the comments and sign-in; [sendRequested] is set when
 * the comment form is sent.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun PostDetailLazyList(
    context: Context,
    onBack: () -> Unit,
    onToggleSave: () -> Unit,
    onOpenKitchen: () -> Unit,
    onRate: () -> Unit,
    onRetry: () -> Unit,
    onLogin: () -> Unit,
    detail: IxleliaPostDetail,
    suggestedPrice: Double?,
    costPerUnit: Double?,
    prepTimeMinutes: Int?,
    comments: List<*>,
    sendRequested: MutableState<Boolean>,
    isSaved: MutableState<Boolean>,
    hasCommentsError: MutableState<Boolean>,
    isSubmitting: MutableState<Boolean>,
    theme: IxleliaColorScheme,
    isLoading: Boolean,
    isPremium: Boolean,
    isLoggedIn: Boolean,
    showPrice: Boolean,
    isOwner: Boolean,
): LazyListScope.() -> Unit = {
    postDetailBody(
        detail, comments as List<IxleliaComment>, isSaved.value, context, theme, hasCommentsError.value, isLoggedIn,
        isSubmitting.value, false, onBack, onToggleSave, onOpenKitchen, onRate, onRetry, onLogin,
        { sendRequested.value = true },
    )
}

/** The ingredients of the post; with [servings] set, the quantities and costs of that many units. */
@Composable
fun ColumnScope.IngredientsContent(post: IxleliaPostDetail, servings: Double?, colors: IxleliaColorScheme) {
    // When the yield is missing or not positive, batch is null, the factor below stays 1.0 and
    // quantities show unscaled.
    val batch = post.yieldUnits?.takeIf { it > 0 }
    // Example: servings 1.0 with a yield of 12 gives a factor of 1/12, so a quantity of 600 shows
    // 50 and a cost of 240 shows 20.
    val factor = if (servings != null && batch != null) servings / batch else 1.0
    Text(
        "Ingredientes",
        color = colors.textPrimary,
        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
    )
    // Example subtitle: "Para 1 de 12 unidades".
    Text(
        if (servings != null && batch != null) "Para ${formatQuantity(servings)} de $batch unidades" else "Para la tanda completa",
        color = colors.textSecondary,
        style = MaterialTheme.typography.bodySmall,
    )
    Column(Modifier.padding(top = 10.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // When ingredients is null, only the two headings are shown.
        post.ingredients.orEmpty().forEach { line ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // listOfNotNull drops a missing quantity or unit. Quantity 250 with unit "g" gives
                // "250 g", a scaled 0.5 shows as "0,50", and with neither the line shows the name
                // alone.
                val amount = listOfNotNull(line.quantity?.let { formatQuantity(it * factor) }, line.unit).joinToString(" ")
                Text(
                    if (amount.isBlank()) line.name else "$amount ${line.name}",
                    modifier = Modifier.weight(1f),
                    color = colors.textPrimary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // A missing, zero or negative cost shows no cost text; the cost is scaled by the
                // same factor as the quantity.
                line.cost?.takeIf { it > 0.0 }?.let {
                    Text(
                        "$ ${formatQuantity(it * factor)}",
                        color = colors.textSecondary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
    }
}

/** Whole numbers without decimals, others with two, in the es-AR format. */
private fun formatQuantity(value: Double): String =
    if (value % 1.0 == 0.0) value.toLong().toString() else String.format(Locale("es", "AR"), "%.2f", value)

/** The numbered steps of the post. */
@Composable
fun ColumnScope.StepByStepContent(post: IxleliaPostDetail, colors: IxleliaColorScheme) {
    // The steps are drawn by PostDetailSteps; the ColumnScope receiver is not used here.
    PostDetailSteps(post, colors)
}

/** A tile of the cost card: icon, small caption and value; [highlighted] tints it with the accent. */
@Composable
fun MetricTile(
    icon: ImageVector,
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    highlighted: Boolean = false,
) {
    // Colors come from the composition local, not from a parameter.
    val colors = LocalIxleliaColors.current
    // highlighted switches the background, the border and the icon tint together; the accent
    // border is drawn at 0.4 alpha.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        color = if (highlighted) colors.accentSoft else colors.surfaceInset,
        border = BorderStroke(1.dp, if (highlighted) colors.accent.copy(alpha = 0.4f) else colors.borderSubtle),
    ) {
        Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = if (highlighted) colors.accent else colors.iconTint)
            Text(label, color = colors.textMuted, fontSize = 10.5.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.4.sp)
            Text(value, color = colors.textPrimary, style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Bold))
        }
    }
}

/** An icon over a small caption and its value, as in the detail's summary row. */
@Composable
fun IconTitleRow(imageVector: ImageVector, title: String, value: String) {
    val colors = LocalIxleliaColors.current
    // Icon, caption and value are centred in a column with 3.dp between them.
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(3.dp)) {
        Icon(imageVector, contentDescription = null, modifier = Modifier.size(18.dp), tint = colors.accent)
        Text(title, color = colors.textMuted, fontSize = 10.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.4.sp)
        Text(value, color = colors.textPrimary, style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold))
    }
}

/** The card of the detail's sections. */
@Composable
fun IxleliaCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable ColumnScope.() -> Unit,
) = EmprendeCard(modifier, contentPadding, content)
