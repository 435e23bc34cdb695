/*
 * Builds the community recipe wizard, plus the adapter functions its list and header contents call
 * with an explicit composer, colours packed as Long and slots typed Any. RecipeDraftForm hands off
 * to RecipeDraftFormContent. That function seeds remembered states from the draft, derives the
 * cost figures, and passes the same states to the header, the list content and buildDraftInput, so
 * every editor writes into one set of states. A snapshot flow over buildDraftInput saves the draft
 * once edits pause. The adapters unpack colours with colorOf and draw through Composer.draw.
 */
@file:Suppress("UNCHECKED_CAST")

package app.recipe.ui

import k0.composableOf
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.icons.filled.ArrowDropDown
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import com.teltevex.ixlelia.data.model.IxleliaIngredientLine
import com.teltevex.ixlelia.data.model.IxleliaStep
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop

/** The wizard's five sections: pill number, index of the section in the form's list, title, subtitle. */
@JvmField
val sections: List<StepSectionMeta> = listOf(
    StepSectionMeta(1, 0, "Datos", "Identificación de la receta"),
    StepSectionMeta(2, 1, "Producción", "Rendimiento y costos"),
    StepSectionMeta(3, 2, "Ingredientes", "Cantidades exactas"),
    StepSectionMeta(4, 3, "Paso a paso", "Procedimiento completo"),
    StepSectionMeta(5, 4, "Consejos", "Experiencia de producción"),
)

/** The units an ingredient line offers; new lines start with the first. */
val ingredientUnits: List<String> = listOf("Gramos (g)", "Mililitros (ml)", "Unidades (u)", "Kilogramos (kg)", "Litros (l)")

/** Runs composable [content] with an explicit composer, the way the compiled callers draw. */
internal fun Composer.draw(content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit)(this, 0)

/**
 * The inverse of packed: the Long's bits are reinterpreted as the Color's raw value, so
 * colorOf(c.packed) gives back c.
 */
internal fun colorOf(packed: Long): Color = Color(packed.toULong())

/**
 * The Color's raw 64-bit value as a Long. toLong keeps every bit, so no colour is lost on the way
 * through.
 */
internal val Color.packed: Long get() = value.toLong()

/** The packed value of the colour [argb], for the Java contents that pass colours as raw values. */
fun argbColor(argb: Long): Long = Color(argb).packed

/** A [c7.Callback] that runs [function], for the Java actions that take one. */
fun callbackOf(function: Function1<*, *>): c7.Callback =
    function as? c7.Callback ?: object : c7.Callback {
        // A function that is not already a Callback is wrapped. The argument is passed through
        // untouched and the function's result is returned.
        override fun invoke(p1: Any?): Any? = (function as (Any?) -> Any?)(p1)
    }

/**
 * Zero and negative amounts become empty text, so the field shows its placeholder instead of "0".
 * Whole numbers lose the ".0": 250.0 gives "250", and 12.5 stays "12.5".
 */
private fun amountText(value: Double): String = when {
    value <= 0.0 -> ""
    value % 1.0 == 0.0 -> value.toLong().toString()
    else -> value.toString()
}

/**
 * Dollar signs are removed and a comma is read as the decimal point: "$ 1,5" becomes 1.5. Text
 * that still does not parse, including empty text, gives 0.0.
 */
private fun parseAmount(text: String): Double = text.replace("\$", "").replace(",", ".").trim().toDoubleOrNull() ?: 0.0

/**
 * The community recipe wizard: the header with the step pills, then the five sections and the
 * review card in one list. The fields start from [draft] (a new recipe when null); every change is
 * saved as the draft through [onSave] once typing pauses, the header's action and the review's
 * "Guardar borrador" save it at once, and "Enviar a revisión" hands it to [onSubmit]. [onClear]
 * closes the wizard; [onNotice] shows a message. [categories] are the category names offered.
 */
fun RecipeDraftForm(
    draft: CommunityRecipeDraftInput?,
    categories: List<*>,
    saving: Boolean,
    onClear: Function0<*>,
    onSave: Function1<*, *>,
    onSubmit: Function1<*, *>,
    onNotice: Function1<*, *>,
    composer: Composer,
    changed: Int,
) = composer.draw {
    // Category items are turned into strings here, so any list of values can be passed in as
    // categories.
    RecipeDraftFormContent(draft, categories.map { it.toString() }, saving, onClear, onSave, onSubmit, onNotice)
}

/**
 * debounce is a preview Flow API, hence the opt-in.
 */
@OptIn(FlowPreview::class)
@Composable
private fun RecipeDraftFormContent(
    draft: CommunityRecipeDraftInput?,
    categories: List<String>,
    saving: Boolean,
    onClear: Function0<*>,
    onSave: Function1<*, *>,
    onSubmit: Function1<*, *>,
    onNotice: Function1<*, *>,
) {
    val palette = LocalIxleliaColors.current
    // Used only for the fields that need a default with no draft: the first category offered (or
    // "Pastelería"), and the model's default type and difficulty.
    val start = draft ?: CommunityRecipeDraftInput(categoryName = categories.firstOrNull() ?: "Pastelería")
    // The states are remembered without keys, so they are seeded from the draft on first
    // composition only. A different draft arriving later does not reset fields already shown.
    val name = remember { mutableStateOf(draft?.title.orEmpty()) }
    val summary = remember { mutableStateOf(draft?.summary.orEmpty()) }
    val category = remember { mutableStateOf(start.categoryName) }
    val type = remember { mutableStateOf(start.type) }
    val difficulty = remember { mutableStateOf(start.difficulty) }
    // A zero time or yield shows as empty, so the placeholder appears rather than "0".
    val prepTime = remember { mutableStateOf(if (draft != null && draft.prepTimeMinutes > 0) draft.prepTimeMinutes.toString() else "") }
    val yieldUnits = remember { mutableStateOf(if (draft != null && draft.yieldUnits > 0) draft.yieldUnits.toString() else "") }
    val batchCost = remember { mutableStateOf(if (draft != null) amountText(draft.batchCost) else "") }
    val price = remember { mutableStateOf(if (draft != null) amountText(draft.suggestedPrice) else "") }
    val equipment = remember { mutableStateOf(draft?.equipment.orEmpty()) }
    val tips = remember { mutableStateOf(draft?.tips.orEmpty()) }
    val commonErrors = remember { mutableStateOf(draft?.commonErrors.orEmpty()) }
    val conservation = remember { mutableStateOf(draft?.conservationInfo.orEmpty()) }
    val imageUrl = remember { mutableStateOf(draft?.imageUrl.orEmpty()) }
    val ingredients = remember {
        mutableStateListOf<IxleliaIngredientLine>().apply {
            // An empty ingredient list is replaced by one blank line in the first unit, so the
            // ingredients card always has a row to edit.
            addAll(draft?.ingredients.orEmpty().ifEmpty { listOf(IxleliaIngredientLine("", null, ingredientUnits.first(), null)) })
        }
    }
    val steps = remember {
        // Steps follow the same rule: at least one blank step.
        mutableStateListOf<IxleliaStep>().apply { addAll(draft?.steps.orEmpty().ifEmpty { listOf(IxleliaStep("", "")) }) }
    }

    val units = yieldUnits.value.toIntOrNull() ?: 0
    val cost = parseAmount(batchCost.value)
    val unitPrice = parseAmount(price.value)
    // The divisor is at least 1, so an empty yield never divides by zero. Example: cost 1200 with
    // 24 units gives 50; with 0 units it gives 1200.
    val costPerUnit = cost / units.coerceAtLeast(1)
    // Revenue for the batch minus its cost. Example: price 80 × 24 units − 1200 gives 720; with 0
    // units the price counts for one unit.
    val profit = unitPrice * units.coerceAtLeast(1) - cost

    // Every state the lambda reads is tracked when snapshotFlow runs it, so a change to any field,
    // list entry included, produces a new draft.
    val current = {
        buildDraftInput(
            categories, yieldUnits.value.toIntOrNull() ?: 0, parseAmount(batchCost.value), parseAmount(price.value),
            ingredients, steps, category, name, summary, type, difficulty, prepTime, equipment, tips,
            commonErrors, conservation, imageUrl,
        )
    }
    // Every change is kept as the draft once the fields rest; the first value is the one loaded.
    // Not while the recipe is being sent: a sent recipe's draft is cleared, and a late save would bring it back.
    val sending = rememberUpdatedState(saving)
    // Keyed on Unit, the collector starts once and lives as long as the form. It reads saving
    // through the updated-state holder, so it sees each new value without restarting.
    LaunchedEffect(Unit) {
        // distinctUntilChanged skips drafts equal to the last one, and drop(1) skips the value the
        // form was loaded with. debounce(1200) saves only after 1.2 s without a new draft.
        snapshotFlow(current).distinctUntilChanged().drop(1).debounce(1200).collect { if (!sending.value) (onSave as (Any?) -> Any?)(it) }
    }

    val listState = rememberLazyListState()
    // The header uses this scope to launch the pill taps' scrolls.
    val scope = rememberCoroutineScope()
    // The last section can't reach the top of the list, so the end of the list counts as its step.
    val currentStep = remember {
        // Example: first visible item 0 gives step 1, and item 2 gives step 3. Once the list
        // cannot scroll further and has left the top, the step is 5. The range is kept to 1..5.
        derivedStateOf {
            if (!listState.canScrollForward && listState.firstVisibleItemIndex > 0) sections.size
            else (listState.firstVisibleItemIndex + 1).coerceIn(1, sections.size)
        }
    }
    // Screens at least 600 dp wide get the wide layout of the list content.
    val wide = LocalConfiguration.current.screenWidthDp >= 600

    // The header sits above, and the list takes the remaining height.
    Column(Modifier.fillMaxSize().background(palette.background)) {
        // The header gets the list state and current step for its pills, plus the same field
        // states. It is drawn at once.
        RecipeStepContent(
            palette.border, false, palette.surface, palette, palette.warmTerracotta, scope, listState,
            onSave as (String) -> Unit, categories, category, name, summary, type, difficulty, prepTime,
            units, cost, unitPrice, equipment, ingredients as SnapshotStateList<String>, steps as SnapshotStateList<String>,
            tips, commonErrors, conservation, imageUrl, onClear as () -> Unit, currentStep,
        )()
        // The list content captures the states, the derived cost figures and both actions.
        // SubmitDraftAction gets onSave as its callback and the same states buildDraftInput reads,
        // so it builds the draft the same way the autosave does.
        val content = RecipeLazyContent(
            palette.surface.packed, palette.border.packed, palette.warmTerracotta.packed, palette.accent.packed, wide,
            name, summary, categories, category, type, difficulty, palette.accent.packed, palette.accentSoft.packed,
            prepTime, yieldUnits, batchCost, price, palette, costPerUnit, profit, equipment,
            palette.borderSubtle.packed, palette.surfaceInset.packed, ingredients, onNotice as (Any?) -> Any?, steps,
            tips, commonErrors, conservation, imageUrl, saving,
            SubmitDraftAction(
                callbackOf(onSave), categories, units, cost, unitPrice, ingredients, steps, category, name, summary,
                type, difficulty, prepTime, equipment, tips, commonErrors, conservation, imageUrl, 0,
            ),
            onSubmit as (Any?) -> Any?, categories, units, cost, unitPrice,
        )
        // The list shares listState with the header, so the pills follow scrolling and pill taps
        // scroll this list.
        LazyColumn(
            state = listState,
            modifier = Modifier.weight(1f).fillMaxWidth(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // The content function adds the section items to this list's scope.
            content(this)
        }
    }
}

/**
 * The draft the wizard's fields hold. The argument order is the one the wizard's actions capture:
 * the category names, the computed yield, batch cost and price, the ingredient and step lists, then
 * the text states. A blank category falls back to the first name offered.
 */
fun buildDraftInput(
    categories: List<*>,
    yieldUnits: Int,
    batchCost: Double,
    suggestedPrice: Double,
    ingredients: SnapshotStateList<*>,
    steps: SnapshotStateList<*>,
    category: MutableState<*>,
    title: MutableState<*>,
    summary: MutableState<*>,
    type: MutableState<*>,
    difficulty: MutableState<*>,
    prepTime: MutableState<*>,
    equipment: MutableState<*>,
    tips: MutableState<*>,
    commonErrors: MutableState<*>,
    conservation: MutableState<*>,
    imageUrl: MutableState<*>,
): CommunityRecipeDraftInput = CommunityRecipeDraftInput(
    title = title.value as String,
    summary = summary.value as String,
    categoryName = (category.value as String).ifBlank { categories.firstOrNull()?.toString() ?: "Pastelería" },
    type = type.value as String,
    difficulty = difficulty.value as String,
    prepTimeMinutes = (prepTime.value as String).toIntOrNull() ?: 0,
    yieldUnits = yieldUnits,
    batchCost = batchCost,
    suggestedPrice = suggestedPrice,
    equipment = equipment.value as String,
    ingredients = ingredients.filterIsInstance<IxleliaIngredientLine>(),
    steps = steps.filterIsInstance<IxleliaStep>(),
    tips = tips.value as String,
    commonErrors = commonErrors.value as String,
    conservationInfo = conservation.value as String,
    imageUrl = imageUrl.value as String,
)

/** The bordered card holding one section of the form. */
fun CardSurface(containerColor: Long, borderColor: Long, content: Any, composer: Composer, changed: Int) =
    composer.draw { RecipeSectionCard(colorOf(containerColor), colorOf(borderColor), composableOf(content)) }

/** A section's heading (number, label, title and subtitle) with optional [trailing] content at its end. */
fun Banner(
    step: Int,
    label: String,
    title: String,
    subtitle: String,
    labelColor: Long,
    numberColor: Long,
    trailing: Any?,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.draw {
    // Top alignment keeps the trailing content level with the top of the heading when the subtitle
    // wraps.
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
        // The heading takes the width the trailing content leaves.
        Box(Modifier.weight(1f)) {
            recipeSectionBanner(step, label, title, subtitle, colorOf(labelColor), colorOf(numberColor))
        }
        // With no trailing content, the row holds only the heading.
        if (trailing != null) (trailing as @Composable () -> Unit)()
    }
}

/** The outlined "Agregar …" button of a list section. */
fun Banner(title: String, containerColor: Long, borderColor: Long, onClick: Function0<*>, composer: Composer, changed: Int) =
    composer.draw {
        val palette = LocalIxleliaColors.current
        val shape = RoundedCornerShape(10.dp)
        // Clip comes before background so the fill follows the rounded shape. clickable comes
        // before padding so the padded area is tappable too.
        Row(
            modifier = Modifier
                .clip(shape)
                .background(colorOf(containerColor))
                .border(1.dp, colorOf(borderColor), shape)
                .clickable { onClick() }
                .padding(horizontal = 10.dp, vertical = 7.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Add, null, Modifier.size(15.dp), tint = palette.accent)
            Text(title, color = palette.accent, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
    }

/** A field's label (with an optional note beside it), the field, then an optional hint under it. */
fun LabeledBlock(label: String, note: String?, hint: String?, content: Any, composer: Composer, changed: Int, default: Int) =
    composer.draw { LabeledBlock(label, content as @Composable () -> Unit, hint, note) }

/**
 * The title sits with its optional note on one line; the field follows, then the optional
 * description. The adapter above passes its hint as the description.
 */
@Composable
fun LabeledBlock(title: String, content: @Composable () -> Unit, description: String? = null, note: String? = null) {
    val palette = LocalIxleliaColors.current
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(title, color = palette.textPrimary, fontSize = 12.5.sp, fontWeight = FontWeight.SemiBold)
            if (note != null) Text(note, color = palette.textMuted, fontSize = 11.sp)
        }
        content()
        // Drawn only when a description is given; otherwise nothing follows the field.
        if (description != null) Text(description, color = palette.textMuted, fontSize = 11.sp, lineHeight = 15.sp)
    }
}

/** A numbered card with a title, an action label, a note and its content. */
fun StepCard(
    number: Int,
    title: String,
    action: String?,
    note: String?,
    containerColor: Long,
    borderColor: Long,
    content: Any,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.draw {
    val palette = LocalIxleliaColors.current
    // The header row is drawn first in the card, with the caller's content below it.
    RecipeSectionCard(colorOf(containerColor), colorOf(borderColor)) {
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
            // The number is drawn as a filled circle in the accent colour.
            StepNumber(number, palette.accent)
            Column(Modifier.weight(1f)) {
                Text(title, color = palette.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                if (note != null) Text(note, color = palette.textMuted, fontSize = 11.sp)
            }
            // The action is drawn as accent text only when one is given.
            if (action != null) Text(action, color = palette.accent, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
        }
        (content as @Composable () -> Unit)()
    }
}

/**
 * A 26 dp circle in the given colour with the number in bold white.
 */
@Composable
internal fun StepNumber(number: Int, color: Color) {
    Box(Modifier.size(26.dp).clip(CircleShape).background(color), contentAlignment = Alignment.Center) {
        Text(number.toString(), color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
    }
}

/** The form's text field: single-line at [minHeight] 0, else a box at least that tall. */
fun FormTextField(
    value: String,
    onValueChange: Function1<*, *>,
    placeholder: String,
    isError: Boolean,
    minHeight: Float,
    keyboardType: Int,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.draw {
    val palette = LocalIxleliaColors.current
    // An error replaces the border with the danger colour. This path uses the first decorator
    // variant and the 13.5 sp text.
    RecipeTextField(value, onValueChange as (String) -> Unit, placeholder, palette.surfaceInset, if (isError) palette.danger else palette.border, minHeight, keyboardType, 0)
}

@Composable
fun FormTextField(state: MutableState<String>, placeholder: String = "") {
    val palette = LocalIxleliaColors.current
    // Bound to a state: each edit is written straight into it, on a single line with the default
    // keyboard.
    RecipeTextField(state.value, { state.value = it }, placeholder, palette.surfaceInset, palette.border, 0f, 0, 0)
}

/** The compact field of the step and ingredient cards, drawn on [containerColor] inside a [borderColor] line. */
fun LabeledInput(
    value: String,
    onValueChange: Function1<*, *>,
    placeholder: String,
    containerColor: Long,
    borderColor: Long,
    isError: Boolean,
    minHeight: Float,
    keyboardType: Int,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.draw {
    val palette = LocalIxleliaColors.current
    // A container or border of 0 falls back to the palette's surface and border. An error takes
    // the danger colour over any border given.
    RecipeTextField(
        value, onValueChange as (String) -> Unit, placeholder,
        if (containerColor == 0L) palette.surface else colorOf(containerColor),
        if (isError) palette.danger else if (borderColor == 0L) palette.border else colorOf(borderColor),
        minHeight, keyboardType, 1,
    )
}

@Composable
internal fun RecipeTextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    containerColor: Color,
    borderColor: Color,
    minHeight: Float,
    keyboardType: Int,
    variant: Int,
    modifier: Modifier = Modifier,
) {
    val palette = LocalIxleliaColors.current
    // A minHeight of exactly 0 is what makes the field single-line; any other value lets it grow
    // from that height.
    val singleLine = minHeight == 0f
    // The two decorator calls take the same values with placeholder and palette in swapped places,
    // which selects its two variants.
    val decorator = if (variant == 0) {
        TextFieldDecorator(minHeight.dp, containerColor, borderColor, singleLine, value, placeholder, palette)
    } else {
        TextFieldDecorator(minHeight.dp, containerColor, borderColor, singleLine, value, palette, placeholder)
    }
    // The field draws no box of its own; the decorator wraps the inner text with the container,
    // border and placeholder.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        singleLine = singleLine,
        textStyle = TextStyle(color = palette.textPrimary, fontSize = if (variant == 0) 13.5.sp else 13.sp),
        keyboardOptions = when (keyboardType) {
            // Raw keyboard types: 3 gives the number keyboard and 9 the decimal one. Any other
            // value gives the default keyboard.
            3 -> KeyboardOptions(keyboardType = KeyboardType.Number)
            9 -> KeyboardOptions(keyboardType = KeyboardType.Decimal)
            else -> KeyboardOptions.Default
        },
        cursorBrush = SolidColor(palette.accent),
        decorationBox = { inner -> decorator(inner) },
    )
}

/** A field that opens the list of [items]; the chosen one goes to [onValueChange]. */
fun DropdownField(
    value: String,
    items: List<*>,
    onValueChange: Function1<*, *>,
    compact: Boolean,
    containerColor: Long,
    borderColor: Long,
    composer: Composer,
    changed: Int,
    default: Int,
) = composer.draw {
    val palette = LocalIxleliaColors.current
    // Items are shown by their strings. A container or border of 0 falls back to the palette's
    // inset surface and border.
    RecipeDropdown(
        value, items.map { it.toString() }, onValueChange as (String) -> Unit,
        if (containerColor == 0L) palette.surfaceInset else colorOf(containerColor),
        if (borderColor == 0L) palette.border else colorOf(borderColor), compact,
    )
}

@Composable
internal fun RecipeDropdown(
    value: String,
    items: List<String>,
    onSelect: (String) -> Unit,
    containerColor: Color,
    borderColor: Color,
    compact: Boolean,
) {
    val palette = LocalIxleliaColors.current
    // Whether the menu is open is local to each dropdown and starts closed.
    val expanded = remember { mutableStateOf(false) }
    // The compact form is smaller: 10 dp corners, 38 dp minimum height and 11 dp padding, against
    // 12, 42 and 13.
    val shape = RoundedCornerShape(if (compact) 10.dp else 12.dp)
    Box {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = if (compact) 38.dp else 42.dp)
                .clip(shape)
                .background(containerColor)
                .border(1.5.dp, borderColor, shape)
                .clickable { expanded.value = true }
                .padding(horizontal = if (compact) 11.dp else 13.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The text takes the row's width left by the arrow and is cut to one line.
            Text(value, color = palette.textPrimary, fontSize = 13.sp, maxLines = 1, modifier = Modifier.weight(1f))
            Icon(androidx.compose.material.icons.Icons.Filled.ArrowDropDown, null, Modifier.size(18.dp), tint = palette.textMuted)
        }
        // A tap outside the menu closes it.
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            // The entries get the choice handler, the current value for marking it, and the open
            // state.
            DropdownItems(items, onSelect, palette, value, expanded as MutableState<String>, 0)(this)
        }
    }
}

/** One ingredient line: name, quantity, unit and cost, with the button that removes it. */
fun IngredientRow(
    index: Int,
    line: IxleliaIngredientLine,
    containerColor: Long,
    borderColor: Long,
    onLineChange: Function1<*, *>,
    onRemove: Function0<*>,
    composer: Composer,
    changed: Int,
) = composer.draw {
    // The colours are unpacked and the change and remove handlers are passed through to the row.
    IngredientRowContent(index, line, colorOf(containerColor), colorOf(borderColor), onLineChange as (IxleliaIngredientLine) -> Unit, onRemove)
}

@Composable
private fun IngredientRowContent(
    index: Int,
    line: IxleliaIngredientLine,
    containerColor: Color,
    borderColor: Color,
    onLineChange: (IxleliaIngredientLine) -> Unit,
    onRemove: Function0<*>,
    count: Int = 0,
) {
    val palette = LocalIxleliaColors.current
    // The typed texts stay as typed; they are read again from the line when a removal shifts the rows.
    val quantity = remember(index, count) { mutableStateOf(line.quantity?.let(::amountText).orEmpty()) }
    // Keyed by index and count, these texts are seeded again from the line when a removal shifts
    // the row or changes the total. Otherwise text like "1," stays as typed instead of being
    // redrawn from the parsed number.
    val cost = remember(index, count) { mutableStateOf(line.cost?.let(::amountText).orEmpty()) }
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Rows are numbered from 1 for display.
            Text("${index + 1}.", color = palette.textMuted, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            Box(Modifier.weight(1f)) {
                // A name edit goes through the handler with the line and kind 0, which stands for
                // the name field.
                RecipeTextField(line.name, IngredientLineEditHandler(onLineChange, line, 0), "Ej: Harina 0000", containerColor, borderColor, 0f, 0, 1)
            }
            // The delete button is 32 dp and calls the remove action it was given.
            IconButton(onClick = { onRemove() }, modifier = Modifier.size(32.dp)) {
                (EditorSingletons.ingredientDeleteContent as @Composable () -> Unit)()
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Box(Modifier.weight(1f)) {
                // Quantity edits keep their own text state and use the decimal keyboard (9).
                RecipeTextField(quantity.value, IngredientLineChangeHandler(onLineChange, line, quantity, 0), "Cantidad", containerColor, borderColor, 0f, 9, 1)
            }
            Box(Modifier.weight(1.3f)) {
                // A line with no unit shows the first unit offered, and the choice goes through
                // the handler's kind 1.
                RecipeDropdown(line.unit ?: ingredientUnits.first(), ingredientUnits, IngredientLineEditHandler(onLineChange, line, 1), containerColor, borderColor, true)
            }
            Box(Modifier.weight(1f)) {
                // Cost uses the same text-state handler as quantity, with kind 1.
                RecipeTextField(cost.value, IngredientLineChangeHandler(onLineChange, line, cost, 1), "Costo $", containerColor, borderColor, 0f, 9, 1)
            }
        }
    }
}

/** The card's body: one [IngredientRow] per line, each removable while more than one is left. */
class IngredientCardContent(
    private val lines: SnapshotStateList<*>,
    private val containerColor: Long,
    private val borderColor: Long,
    private val onNotice: (Any?) -> Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.draw {
        // The lines are read as ingredient lines, so each row can be edited in place.
        val entries = lines as SnapshotStateList<IxleliaIngredientLine>
        // The column is capped at 720 dp wide, so rows stay narrow on wide screens.
        Column(Modifier.padding(14.dp).widthIn(max = 720.dp), verticalArrangement = Arrangement.spacedBy(14.dp)) {
            // A changed line replaces its entry by index, which recomposes that row. The list size
            // is passed as count, so after a removal the rows take their texts from their new
            // lines.
            entries.forEachIndexed { index, line ->
                IngredientRowContent(
                    index, line, colorOf(containerColor), colorOf(borderColor), { entries[index] = it },
                    RemoveItemAction(entries, index, callbackOf(onNotice), 0), entries.size,
                )
            }
        }
    }
}

/** The header's pill row: one pill per section, the current one highlighted; a tap scrolls to it. */
fun LazyListScope.communityStepChips(
    palette: IxleliaColorScheme,
    activeColor: Color,
    borderColor: Color,
    scope: kotlinx.coroutines.CoroutineScope,
    listState: androidx.compose.foundation.lazy.LazyListState,
    currentStep: androidx.compose.runtime.State<Int>,
) {
    // The colours are passed packed, and the pill row adds its items to this list scope.
    StepsRowLambda(palette, activeColor.packed, borderColor.packed, scope, listState, currentStep as k0.h2_2)(this)
}

/** The calculator's number field, with its keyboard type given as the raw value (3 number, 9 decimal). */
fun NumberField(title: String, value: String, onValueChange: Function1<*, *>, placeholder: String, keyboardType: Int, composer: Composer, changed: Int) =
    composer.draw {
        // Raw keyboard types: 9 is decimal and 3 is number. Any other value gives the text
        // keyboard here, where RecipeTextField would give the default one.
        app.calculator.ui.NumberField(
            title, value, onValueChange as (String) -> Unit, placeholder,
            if (keyboardType == 9) KeyboardType.Decimal else if (keyboardType == 3) KeyboardType.Number else KeyboardType.Text,
        )
    }
