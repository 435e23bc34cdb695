/*
 * Compose screen for entering a product's recipe and working out its suggested price, plus the
 * input widgets and donut chart it is built from. ProductEditor owns nearly all form state in
 * rememberSaveable holders and keeps the ingredient list as a JSON string. Each composition it
 * parses those holders into numbers, validates them and runs calculatePricing. It hands the
 * mutable holders down to ProductFormContent and IngredientSheet, which write back into them.
 * ProductSummary slides over the form to show the result, scaling per-unit amounts for batch mode,
 * and CostBreakdown turns those amounts into segments for SegmentedBar. Saving is wired only
 * through ProductSummary's save button, which passes buildProductDraft's output to onSave.
 */
package app.calculator.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teltevex.ixlelia.data.model.CalcIngredientInput
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import app.ixlelia.ui.ConfirmDialog
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import theme.AppIcons
import theme.LocalAppColors
import java.text.NumberFormat
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * Shared top-level colors used below: Brown fills selected yield chips and text cursors, Cream
 * marks focused borders, Amber, Forest, Sand and Ink color the four donut segments, and Clay tints
 * the ingredient sheet scrim.
 */
val Brown         = Color(0xFF4F46E5)
val Cream         = Color(0xFF6366F1)
val Amber         = Color(0xFF818CF8)
val Ivory         = Color(0xFFEEF2FF)
val Mist          = Color(0xFFE0E7FF)
val Sage          = Color(0xFF4338CA)
val Slate         = Color(0xFFC7D2FE)
val Forest        = Color(0xFF22D3EE)
val Pine          = Color(0xFF0E7490)
val Blush         = Color(0xFFECFEFF)
val Peach         = Color(0xFFE0F2FE)
val Sand          = Color(0xFFFBBF24)
val Lilac         = Color(0xFFB45309)
val Snow          = Color(0xFFFFFBEB)
val Coral         = Color(0xFFFEF3C7)
val Rose          = Color(0xFFFDE68A)
val Ink           = Color(0xFF34D399)
val Night         = Color(0xFF047857)
val Navy          = Color(0xFF064E3B)
val Oat           = Color(0xFFECFDF5)
val Ash           = Color(0xFFD1FAE5)
val Stone         = Color(0xFFD1FAE5)
val Indigo        = Color(0xFF1E1C33)
val Moss          = Color(0xFF242238)
val Clay          = Color(0xFF0F172A)
val Aqua          = Color(0xFF1E293B)

val Primary       = Color(0xFF334155)
val Secondary     = Color(0xFF475569)
val Surface       = Color(0xFF64748B)
val OnSurfaceMuted = Color(0xFF94A3B8)
val Outline       = Color(0xFFCBD5E1)
val Disabled      = Color(0xFFE2E8F0)
val Neutral       = Color(0xFFF1F5F9)
val Warning       = Color(0xFFF8FAFC)

/**
 * Quick-add choices, each given a chip label with a leading "+", the ingredient name to fill in
 * and its unit ("g", "u" or "ml").
 */
@JvmField
val IngredientPresets = listOf(
    IngredientPreset("+ Harina 0000", "Harina 0000", "g"),
    IngredientPreset("+ Azúcar", "Azúcar común", "g"),
    IngredientPreset("+ Manteca", "Manteca", "g"),
    IngredientPreset("+ Huevos", "Huevos", "u"),
    IngredientPreset("+ Chocolate", "Chocolate semiamargo", "g"),
    IngredientPreset("+ Leche", "Leche entera", "ml"),
)

@Composable
fun ProductEditor(
    initialTitle: String,
    initialIngredients: List<CalcIngredientInput>,
    initialYield: Int,
    product: IxleliaUserProduct?,
    sourceId: String,
    isSaving: Boolean,
    isPro: Boolean,
    isEditing: Boolean,
    onUpgrade: () -> Unit,
    onClose: () -> Unit,
    onExit: () -> Unit,
    onSave: (IxleliaUserProduct) -> Unit,
) {
    val colors = LocalAppColors.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // A stored product's ingredients take precedence over initialIngredients, and remember keeps
    // this first choice even if the parameters change on later recompositions.
    val startIngredients = remember { product?.ingredients ?: initialIngredients }
    // Serialized baseline of the starting list, compared against ingredientsJson in hasChanges to
    // detect unsaved ingredient edits.
    val initialJson = remember {
        Json.encodeToString(ListSerializer(CalcIngredientInput.serializer()), startIngredients)
    }
    // The ingredient list is kept as JSON so it survives process death
    val ingredientsJson = rememberSaveable { mutableStateOf(initialJson) }
    // Decoding is keyed on the JSON string, so the list is rebuilt only when some edit writes a
    // new string, as the delete dialog and IngredientSheet do through ingredientsJson.
    val ingredients = remember(ingredientsJson.value) {
        Json.decodeFromString(ListSerializer(CalcIngredientInput.serializer()), ingredientsJson.value)
    }
    // Free users are blocked from adding a fifth ingredient. The check in canAddIngredient lets
    // them keep editing existing rows once the limit is hit.
    val limitReached = !isPro && ingredients.size >= 4
    val showLimitDialog = rememberSaveable { mutableStateOf(false) }
    val title = rememberSaveable { mutableStateOf(product?.title ?: initialTitle) }
    // Not saveable: re-read from the parameters on every composition and used as the baseline for
    // yieldText and hasChanges.
    val units = product?.yieldUnits ?: initialYield
    val yieldText = rememberSaveable { mutableStateOf(units.toString()) }
    // Part of the stored cost per unit that the ingredients don't explain (packaging)
    val extraCostPerUnit = remember {
        var batchCost = 0.0
        for (input in startIngredients) {
            batchCost = input.unitCost + batchCost
        }
        val ingredientsPerUnit = batchCost / units.coerceAtLeast(1)
        ((product?.costPerUnit ?: ingredientsPerUnit) - ingredientsPerUnit).coerceAtLeast(0.0)
    }
    // Seeds the packaging field from the extra cost. Whole values drop decimals and others use two
    // decimals in Argentine Spanish format, so 15.0 gives "15" and 12.5 gives "12,50". Zero leaves
    // the field empty.
    val initialPackaging = remember {
        if (extraCostPerUnit > 0.0) {
            if (extraCostPerUnit % 1.0 == 0.0) {
                extraCostPerUnit.toInt().toString()
            } else {
                String.format(Locale("es", "AR"), "%.2f", extraCostPerUnit)
            }
        } else {
            ""
        }
    }
    // Same formatting as packaging for a stored margin. A new product gets "", which the marginPct
    // parsing turns into the 40% default.
    val initialMargin = remember {
        product?.targetMarginPercent?.toDouble()?.let { margin ->
            if (margin % 1.0 == 0.0) {
                margin.toInt().toString()
            } else {
                String.format(Locale("es", "AR"), "%.2f", margin)
            }
        } ?: ""
    }
    val packaging = rememberSaveable { mutableStateOf(initialPackaging) }
    val indirect = rememberSaveable { mutableStateOf("") }
    val margin = rememberSaveable { mutableStateOf(initialMargin) }
    val notes = rememberSaveable { mutableStateOf(product?.notes ?: "") }
    // Either "form" or "result". priceMode below is either "unit" or "batch".
    val screen = rememberSaveable { mutableStateOf("form") }
    val priceMode = rememberSaveable { mutableStateOf("unit") }
    val showDetails = rememberSaveable { mutableStateOf(false) }
    val showExitDialog = rememberSaveable { mutableStateOf(false) }
    val showIngredientSheet = rememberSaveable { mutableStateOf(false) }
    val showDiscardIngredientDialog = rememberSaveable { mutableStateOf(false) }
    // -1 means the sheet is not editing an existing row. Any index of 0 or more lifts the
    // ingredient limit in canAddIngredient.
    val editingIndex = rememberSaveable { mutableStateOf(-1) }
    val ingredientName = rememberSaveable { mutableStateOf("") }
    val quantityText = rememberSaveable { mutableStateOf("") }
    val unit = rememberSaveable { mutableStateOf("") }
    val unitCostText = rememberSaveable { mutableStateOf("") }
    val priceByPackage = rememberSaveable { mutableStateOf(false) }
    val packageSizeText = rememberSaveable { mutableStateOf("") }
    val packagePriceText = rememberSaveable { mutableStateOf("") }
    val showPresets = rememberSaveable { mutableStateOf(false) }
    // Index of the ingredient awaiting delete confirmation. -1 hides the dialog.
    val deleteIndex = rememberSaveable { mutableStateOf(-1) }
    // Generated once and saved across recreation, so every save from this editor session passes
    // the same id to buildProductDraft.
    val draftId = rememberSaveable { UUID.randomUUID().toString() }

    // Null for empty or non-integer text, which both blocks saving and makes calc fall back to one
    // unit.
    val yieldUnits = yieldText.value.toIntOrNull()
    // Blank means no packaging. Otherwise parsePrice's result is used, and a null from it blocks
    // saving and shows the packaging error.
    val packagingCents = if (packaging.value.isBlank()) 0L else parsePrice(packaging.value)
    // Commas are accepted as decimal separators, so "12,5" parses as 12.5. Unparsable text maps to
    // -1.0, which lies outside 0..100, so both canSave and errorMessage reject it.
    val indirectPct = if (indirect.value.isBlank()) {
        0.0
    } else {
        indirect.value.replace(',', '.').toDoubleOrNull() ?: -1.0
    }
    // Blank falls back to 40%. Unparsable text yields null, which fails canSave and leads
    // errorMessage to its margin message.
    val marginPct = if (margin.value.isBlank()) 40.0 else margin.value.replace(',', '.').toDoubleOrNull()
    // The title must be non-blank and at most 160 characters, with at least one ingredient, a
    // yield of 1 or more, parsable packaging, indirect costs within 0–100% and a margin within
    // 0–95%.
    val canSave = !title.value.isBlank() && title.value.length <= 160 && ingredients.isNotEmpty() &&
        yieldUnits != null && yieldUnits >= 1 && packagingCents != null &&
        indirectPct in 0.0..100.0 && marginPct != null && marginPct in 0.0..95.0
    // Recomputed only when one of these keys changes. Each unitCost becomes whole cents, so 12.34
    // gives 1234, and the list index serves as the ingredient id. Invalid inputs get fallbacks (1
    // unit, no packaging, clamped indirect, 40% margin) so the preview still renders while the
    // form is incomplete.
    val calc = remember(ingredients, yieldUnits, packagingCents, indirectPct, marginPct) {
        val items = ingredients.mapIndexed { index, input ->
            PricingIngredient(
                index.toString(),
                input.name,
                input.quantity,
                input.unit,
                (input.unitCost * 100).roundToLong(),
            )
        }
        calculatePricing(
            items,
            yieldUnits ?: 1,
            packagingCents ?: 0L,
            indirectPct.coerceIn(0.0, 100.0),
            marginPct ?: 40.0,
        )
    }
    // Checks run in the same order as canSave, and the first failure wins. An empty string comes
    // back only when every check passes, since the margin branch is reached last.
    val errorMessage = when {
        title.value.isBlank() -> "Primero, poné un nombre a tu producto arriba."
        title.value.length > 160 -> "El nombre puede tener hasta 160 caracteres."
        ingredients.isEmpty() -> "Agregá al menos un ingrediente para calcular."
        yieldUnits == null || yieldUnits < 1 -> "Revisá cuántas unidades salen de tu tanda."
        packagingCents == null -> "Revisá el costo de packaging por unidad."
        indirectPct !in 0.0..100.0 -> "Los costos indirectos deben estar entre 0 y 100%."
        marginPct != null && marginPct in 0.0..95.0 -> ""
        else -> "El margen debe estar entre 0 y 95%."
    }
    // Compares every editable field with the value it started from. indirect has no stored
    // starting value, so any text in it counts as a change.
    val hasChanges = ingredientsJson.value != initialJson ||
        title.value != (product?.title ?: initialTitle) ||
        yieldText.value != units.toString() ||
        packaging.value != initialPackaging ||
        indirect.value.isNotEmpty() ||
        margin.value != initialMargin ||
        notes.value != (product?.notes ?: "")

    // Ignored while a save is in flight. With pending changes it asks for confirmation instead of
    // leaving.
    val onBack: () -> Unit = {
        if (!isSaving) {
            if (hasChanges) showExitDialog.value = true else onExit()
        }
    }
    // Any typed name, quantity, unit cost or package price in the ingredient sheet triggers a
    // discard confirmation. Otherwise the sheet closes at once.
    val closeSheet: () -> Unit = {
        if (ingredientName.value.isNotBlank() || quantityText.value.isNotBlank() ||
            unitCostText.value.isNotBlank() || packagePriceText.value.isNotBlank()
        ) {
            showDiscardIngredientDialog.value = true
        } else {
            showIngredientSheet.value = false
        }
    }
    // Double-guarded so a second tap during saving, or a tap while invalid, sends nothing.
    val save: () -> Unit = {
        if (canSave && !isSaving) {
            onSave(
                buildProductDraft(
                    draftId, product, sourceId, ingredients, yieldUnits, calc, marginPct,
                    title.value, notes.value,
                ),
            )
        }
    }
    // Back closes the innermost layer first: the ingredient sheet, then the result screen, and
    // only then the editor itself.
    BackHandler {
        when {
            showIngredientSheet.value -> closeSheet()
            screen.value == "result" -> screen.value = "form"
            else -> onBack()
        }
    }
    // Layers are stacked in order, so the ingredient sheet draws over the form and the animated
    // result screen over both. The dialogs sit outside the Box and are composed after it.
    Box(modifier = Modifier.fillMaxSize().background(colors.background)) {
        Scaffold(
            topBar = { EditorTopBar(colors = colors, onBack = onBack) },
            bottomBar = {
                CalculateBottomBar(
                    colors = colors,
                    focusManager = focusManager,
                    keyboardController = keyboardController,
                    screen = screen,
                )
            },
            containerColor = colors.background,
        ) { padding ->
            ProductFormContent(
                padding = padding,
                indirectPct = indirectPct,
                focusManager = focusManager,
                marginPct = marginPct,
                yieldUnits = yieldUnits,
                packagingCents = packagingCents,
                ingredients = ingredients,
                title = title,
                editingIndex = editingIndex,
                ingredientName = ingredientName,
                quantityText = quantityText,
                unit = unit,
                unitCostText = unitCostText,
                priceByPackage = priceByPackage,
                packageSizeText = packageSizeText,
                packagePriceText = packagePriceText,
                showPresets = showPresets,
                showIngredientSheet = showIngredientSheet,
                deleteIndex = deleteIndex,
                showLimitDialog = showLimitDialog,
                yieldText = yieldText,
                packaging = packaging,
                indirect = indirect,
                margin = margin,
                colors = colors,
                keyboardController = keyboardController,
                calc = calc,
                isSaving = isSaving,
                limitReached = limitReached,
                isPro = isPro,
            )
        }
        // Sheet inputs are parsed on every composition so canAddIngredient stays current as the
        // user types.
        if (showIngredientSheet.value) {
            val quantity = parseQuantity(quantityText.value)
            val packageSize = parseQuantity(packageSizeText.value)
            val packagePrice = parsePrice(packagePriceText.value)
            // In package mode the cost comes from costFromPackage using quantity, package size and
            // package price. An unparsable package price gives null and blocks adding.
            val unitCostCents = if (priceByPackage.value) {
                if (packagePrice != null) costFromPackage(quantity, packageSize, packagePrice) else null
            } else {
                parsePrice(unitCostText.value)
            }
            // Quantity must be above 0 and at most one million. A name, a unit and a valid cost
            // are also required, and adding a new row is refused once the free limit is reached.
            val canAddIngredient = !ingredientName.value.isBlank() && quantity > 0.0 && quantity <= 1E06 &&
                !unit.value.isBlank() && unitCostCents != null &&
                (editingIndex.value >= 0 || !limitReached)
            // Dimmed full-screen scrim. Tapping outside the sheet goes through closeSheet, so
            // unsaved sheet input is confirmed before being dropped.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Clay.copy(alpha = 0.5f))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = closeSheet,
                    ),
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The empty click handler consumes taps on the sheet so they never reach the scrim
                // behind it and close it.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = {},
                        ),
                    shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
                    color = if (colors.isDarkTheme) colors.surface else Color.White,
                    shadowElevation = 24.dp,
                ) {
                    IngredientSheet(
                        ingredientName = ingredientName,
                        colors = colors,
                        ingredients = ingredients,
                        quantity = quantity,
                        unit = unit,
                        unitCostCents = unitCostCents,
                        editingIndex = editingIndex,
                        ingredientsJson = ingredientsJson,
                        focusManager = focusManager,
                        keyboardController = keyboardController,
                        showIngredientSheet = showIngredientSheet,
                        canAddIngredient = canAddIngredient,
                        onClose = closeSheet,
                        showPresets = showPresets,
                        quantityText = quantityText,
                        unitCostText = unitCostText,
                        priceByPackage = priceByPackage,
                        packageSizeText = packageSizeText,
                        packagePriceText = packagePriceText,
                    )
                }
            }
        }
        // The result screen slides in from and out to its own full height, since the offset lambda
        // returns the height, combined with a shorter fade.
        val easing = CubicBezierEasing(0.16f, 1f, 0.3f, 1f)
        AnimatedVisibility(
            visible = screen.value == "result",
            enter = slideInVertically(tween(380, easing = easing)) { it } + fadeIn(tween(250)),
            exit = slideOutVertically(tween(340, easing = easing)) { it } + fadeOut(tween(220)),
        ) {
            ProductSummary(
                result = calc,
                ingredients = ingredients,
                priceMode = priceMode.value,
                onPriceModeChange = { priceMode.value = it },
                showDetails = showDetails.value,
                onToggleDetails = { showDetails.value = !showDetails.value },
                canSave = canSave,
                errorMessage = errorMessage,
                isSaving = isSaving,
                onClose = { screen.value = "form" },
                onSave = save,
            )
        }
    }
    // Confirming closes the dialog before calling onUpgrade. Dismissing only closes it.
    if (showLimitDialog.value) {
        ConfirmDialog(
            title = "Límite de ingredientes alcanzado",
            onDismiss = { showLimitDialog.value = false },
            confirmText = "Ver planes Pro",
            onConfirm = {
                showLimitDialog.value = false
                onUpgrade()
            },
            dismissText = "Entendido",
            content = { LimitReachedDialogText() },
        )
    }
    // Confirming clears focus, hides the keyboard and closes both the dialog and the sheet. The
    // sheet's typed text stays in its saveable holders.
    if (showDiscardIngredientDialog.value) {
        ConfirmDialog(
            title = "¿Descartar este ingrediente?",
            onDismiss = { showDiscardIngredientDialog.value = false },
            confirmText = "Descartar",
            onConfirm = {
                focusManager.clearFocus()
                keyboardController?.hide()
                showDiscardIngredientDialog.value = false
                showIngredientSheet.value = false
            },
            dismissText = "Seguir editando",
            isDestructive = true,
            content = { DiscardIngredientDialogText() },
        )
    }
    // Confirming discards edits by calling onExit without saving.
    if (showExitDialog.value) {
        ConfirmDialog(
            title = "¿Salir sin guardar?",
            onDismiss = { showExitDialog.value = false },
            confirmText = "Descartar cambios",
            onConfirm = {
                showExitDialog.value = false
                onExit()
            },
            dismissText = "Seguir editando",
            isDestructive = true,
            content = { ExitDialogText() },
        )
    }
    // The index is rechecked against the current list before removal. The remaining rows are
    // re-encoded into ingredientsJson, which triggers the decode above, and deleteIndex is reset
    // either way.
    if (deleteIndex.value >= 0) {
        ConfirmDialog(
            title = "Eliminar ingrediente",
            onDismiss = { deleteIndex.value = -1 },
            confirmText = "Eliminar",
            onConfirm = {
                val index = deleteIndex.value
                if (index in ingredients.indices) {
                    ingredientsJson.value = Json.encodeToString(
                        ListSerializer(CalcIngredientInput.serializer()),
                        ingredients.filterIndexed { i, _ -> i != index },
                    )
                }
                deleteIndex.value = -1
            },
            isDestructive = true,
            content = { DeleteIngredientDialogText() },
        )
    }
}

// ── Segmented donut ──

@Composable
fun SegmentedBar(
    segments: List<SegmentedSegment>,
    centerLabel: String,
    centerValue: String,
    centerBadge: String,
    badgeColor: Color,
) {
    // Same easing curve as the result screen transition.
    val easing = remember { CubicBezierEasing(0.16f, 1f, 0.3f, 1f) }
    val ringProgress = remember { Animatable(0f) }
    // One Animatable per segment for sweep, start angle and alpha. They are recreated only when
    // the segment count changes, so equal-sized updates animate from their current values.
    val sweeps = remember(segments.size) { List(segments.size) { Animatable(0f) } }
    val starts = remember(segments.size) { List(segments.size) { Animatable(0f) } }
    val alphas = remember(segments.size) { List(segments.size) { Animatable(0f) } }
    // Restarts the animation whenever the segment list changes, for example on switching between
    // unit and batch mode.
    LaunchedEffect(segments) {
        animateDonut(ringProgress, sweeps, starts, alphas, segments, easing)
    }
    Box(
        modifier = Modifier.fillMaxWidth().height(194.dp),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(modifier = Modifier.fillMaxWidth().height(194.dp)) {
            // Reads the Animatable values while drawing, so each animation frame redraws the ring
            // without recomposing the text.
            drawDonut(ringProgress, segments, sweeps, starts, alphas)
        }
        // Caps the center text at 108dp wide so long labels stay within the middle of the chart,
        // and each line is cut to one row.
        Column(
            modifier = Modifier.widthIn(max = 108.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = centerLabel,
                color = Color.White.copy(alpha = 0.55f),
                fontSize = 9.sp,
                fontWeight = FontWeight.SemiBold,
                letterSpacing = 0.4.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
            Text(
                text = centerValue,
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
            Text(
                text = centerBadge,
                color = badgeColor,
                fontSize = 10.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
    }
}

// ── Slider ──

@Composable
fun Slider(
    value: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit,
    color: Color,
    enabled: Boolean,
    modifier: Modifier,
) {
    // Starts at 1 rather than 0 so a touch before the first size measurement cannot divide by
    // zero.
    val trackWidth = remember { mutableFloatStateOf(1f) }
    // Guards a zero-width range from division by zero.
    val span = (valueRange.endInclusive - valueRange.start).coerceAtLeast(0.001f)
    // Position of the thumb as a share of the range. Example: range 0..95 with value 40 gives
    // about 0.42.
    val fraction = ((value - valueRange.start) / span).coerceIn(0f, 1f)
    // Maps a touch x to a value. Example: x 150 on a 300 px track with range 0..95 gives 47.5, and
    // touches past either end are clamped to the range bounds. Nothing is reported while disabled.
    val updateFromX: (Float) -> Unit = remember(onValueChange, enabled, valueRange, span) {
        { x ->
            if (enabled) {
                onValueChange(valueRange.start + (x / trackWidth.floatValue).coerceIn(0f, 1f) * span)
            }
        }
    }
    Canvas(
        modifier = modifier
            .onSizeChanged { trackWidth.floatValue = it.width.toFloat() }
            .pointerInput(enabled, valueRange) {
                detectTapGestures { offset -> updateFromX(offset.x) }
            }
            .pointerInput(enabled, valueRange) {
                detectHorizontalDragGestures { change, _ -> updateFromX(change.position.x) }
            },
    ) {
        drawSlider(fraction, color)
    }
}

// ── Labeled value row ──

@Composable
fun LabeledValue(
    color: Color,
    label: String,
    valueText: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // fill = false lets the label row shrink to its content, so the value text on the right
        // keeps its space.
        Row(
            modifier = Modifier.weight(1f, fill = false).padding(end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(10.dp).background(color, CircleShape))
            Text(label, color = Primary, fontSize = 15.5.sp, fontWeight = FontWeight.Medium)
        }
        Text(valueText, color = Clay, fontSize = 15.5.sp, fontWeight = FontWeight.SemiBold)
    }
}

// ── Cost breakdown donut ──

@Composable
fun CostBreakdown(
    ingredientsTotalCents: Long,
    packagingCents: Long,
    fixedCostCents: Long,
    overheadCents: Long,
    sugeradoCents: Long,
    marginPct: Double,
) {
    // Every arc is a share of the suggested price, floored at 1 cent so a zero price cannot divide
    // by zero. Example: ingredients 600, packaging 100, indirect 100 and profit 200 of a 1000
    // price give 216°, 36°, 36° and 72°.
    val total = sugeradoCents.coerceAtLeast(1L).toFloat()
    val inputsDeg = ingredientsTotalCents / total * 360f
    val packDeg = packagingCents / total * 360f
    val fixedDeg = fixedCostCents / total * 360f
    val overheadDeg = overheadCents / total * 360f
    val segments = buildList {
        // Zero or negative amounts get no segment. Whole-peso amounts are shown without decimals
        // and others with two, so 123456 cents reads "1.234,56". Non-breaking spaces from the
        // formatter are swapped for plain spaces.
        if (ingredientsTotalCents > 0) {
            val fmt = NumberFormat.getNumberInstance(Locale("es", "AR")).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = if (ingredientsTotalCents % 100 == 0L) 0 else 2
            }
            add(
                SegmentedSegment(
                    "Insumos",
                    fmt.format(ingredientsTotalCents / 100.0).replace("\u00A0", " "),
                    inputsDeg,
                    Amber,
                    (ingredientsTotalCents.toDouble() / total * 100).roundToInt(),
                ),
            )
        }
        if (packagingCents > 0) {
            val fmt = NumberFormat.getNumberInstance(Locale("es", "AR")).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = if (packagingCents % 100 == 0L) 0 else 2
            }
            add(
                SegmentedSegment(
                    "Packaging",
                    fmt.format(packagingCents / 100.0).replace("\u00A0", " "),
                    packDeg,
                    Forest,
                    (packagingCents.toDouble() / total * 100).roundToInt(),
                ),
            )
        }
        if (fixedCostCents > 0) {
            val fmt = NumberFormat.getNumberInstance(Locale("es", "AR")).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = if (fixedCostCents % 100 == 0L) 0 else 2
            }
            add(
                SegmentedSegment(
                    "Indirectos",
                    fmt.format(fixedCostCents / 100.0).replace("\u00A0", " "),
                    fixedDeg,
                    Sand,
                    (fixedCostCents.toDouble() / total * 100).roundToInt(),
                ),
            )
        }
        // Unlike the other segments, whose percentage is their share of the price, the profit
        // segment shows the margin percent it was given.
        if (overheadCents > 0) {
            val fmt = NumberFormat.getNumberInstance(Locale("es", "AR")).apply {
                maximumFractionDigits = 2
                minimumFractionDigits = if (overheadCents % 100 == 0L) 0 else 2
            }
            add(
                SegmentedSegment(
                    "Ganancia",
                    fmt.format(overheadCents / 100.0).replace("\u00A0", " "),
                    overheadDeg,
                    Ink,
                    marginPct.roundToInt(),
                ),
            )
        }
    }
    SegmentedBar(
        segments = segments,
        centerLabel = "PRECIO SUGERIDO",
        centerValue = formatCurrency(sugeradoCents),
        centerBadge = "+${formatAmount(marginPct)}% margen",
        badgeColor = Ink,
    )
}

@Composable
fun TitleField(
    title: String,
    onTitleChange: (String) -> Unit,
    enabled: Boolean,
    placeholder: String = "Brownies con nuez",
    helperText: String = "Definí los ingredientes y parámetros de producción",
    label: String = "Nombre del producto",
) {
    val colors = LocalAppColors.current
    val focused = remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Whether the default label is in use is passed to TitleFieldContent, which receives it as its
    // first argument.
    val isDefaultLabel = label == "Nombre del producto"
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Tapping anywhere on the rounded box, padding included, moves focus into the text field.
        // Its fill and border change with focus and the dark theme.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(18.dp))
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    enabled = enabled,
                    onClick = { focusRequester.requestFocus() },
                ),
            shape = RoundedCornerShape(18.dp),
            color = if (focused.value) {
                if (colors.isDark) colors.surfaceFocused else Color.White
            } else {
                if (colors.isDark) colors.surface else Warning.copy(alpha = 0.75f)
            },
            border = BorderStroke(
                if (focused.value) 1.5.dp else 1.dp,
                if (focused.value) Cream else if (colors.isDark) colors.divider else Disabled.copy(alpha = 0.9f),
            ),
        ) {
            TitleFieldContent(
                isDefaultLabel, focused, colors, focusRequester, label, title, onTitleChange, enabled, placeholder,
            )
        }
        Spacer(Modifier.height(4.dp))
        Text(helperText, color = OnSurfaceMuted, fontSize = 13.sp, textAlign = TextAlign.Center)
    }
}

// ── Product summary: result screen with the price breakdown ──

@Composable
fun ProductSummary(
    result: CalculationResult,
    ingredients: List<CalcIngredientInput>,
    priceMode: String,
    onPriceModeChange: (String) -> Unit,
    showDetails: Boolean,
    onToggleDetails: () -> Unit,
    canSave: Boolean,
    errorMessage: String,
    isSaving: Boolean,
    onClose: () -> Unit,
    onSave: () -> Unit,
) {
    // Floored at 1 so dividing and multiplying by units stays valid.
    val units = result.units.coerceAtLeast(1)
    // "batch" scales every per-unit amount to the whole batch
    val multiplier = if (priceMode == "batch") units else 1
    // Ingredients come as a batch total, so they are split per unit and rounded before scaling.
    // Example: 1000 cents over 3 units gives 333 per unit, and 999 in batch mode. The other
    // amounts are multiplied directly, so they are taken as per-unit values.
    val ingredientsCents = (result.ingredientsCostCents.toDouble() / units).roundToLong() * multiplier
    val packagingCents = result.packagingCents * multiplier
    val indirectCents = result.indirectCents * multiplier
    val unitCostCents = result.unitCostCents * multiplier
    val priceCents = result.suggestedPriceCents * multiplier
    val profitCents = result.profitCents * multiplier
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Indigo)
            .statusBarsPadding(),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onClose)
                    .semantics { role = Role.Button },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    AppIcons.Close,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White.copy(alpha = 0.85f),
                )
            }
            // Pill-shaped switch between per-unit and whole-batch amounts. The 34dp spacer after
            // it balances the close button so the toggle stays centered.
            Surface(shape = RoundedCornerShape(999.dp), color = Color.White.copy(alpha = 0.1f)) {
                PriceModeToggle(units, priceMode, onPriceModeChange)
            }
            Spacer(Modifier.size(34.dp))
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The batch heading names the unit count, for example "Precio Total del Lote (12
            // un.)".
            val heading = if (priceMode == "unit") {
                "Precio Sugerido Unitario"
            } else {
                "Precio Total del Lote ($units un.)"
            }
            Text(heading, color = Color.White, fontSize = 21.sp, fontWeight = FontWeight.SemiBold)
            Text(
                "Composición del precio de tu producto",
                color = Color.White.copy(alpha = 0.65f),
                fontSize = 13.sp,
            )
            Spacer(Modifier.height(10.dp))
            // Arguments map by position: indirect costs fill the fixed-cost slot, profit the
            // overhead slot, and the price sets the whole ring.
            CostBreakdown(ingredientsCents, packagingCents, indirectCents, profitCents, priceCents, result.marginPercent)
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.padding(bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Costo", color = Color.White.copy(alpha = 0.55f), fontSize = 12.sp)
                    Text(
                        formatCurrency(unitCostCents),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                Box(Modifier.width(1.dp).height(24.dp).background(Color.White.copy(alpha = 0.12f)))
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("Tu Ganancia", color = Color.White.copy(alpha = 0.55f), fontSize = 12.sp)
                    Text(
                        formatCurrency(profitCents),
                        color = Ink,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
            }
        }
        Surface(
            modifier = Modifier.fillMaxWidth().weight(1f),
            shape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
            color = Color.White,
            shadowElevation = 20.dp,
        ) {
            // The white lower sheet takes all remaining height through weight and gets the already
            // scaled amounts together with multiplier.
            ProductSummarySheet(
                onToggleDetails = onToggleDetails,
                packagingCents = packagingCents,
                result = result,
                indirectCents = indirectCents,
                priceMode = priceMode,
                units = units,
                showDetails = showDetails,
                ingredientsCents = ingredientsCents,
                ingredients = ingredients,
                multiplier = multiplier,
                profitCents = profitCents,
                canSave = canSave,
                errorMessage = errorMessage,
                isSaving = isSaving,
                onSave = onSave,
            )
        }
    }
}

@Composable
fun SliderField(
    title: String,
    badgeText: String,
    badgeColor: Color,
    badgeTextColor: Color,
    prefix: String?,
    suffix: String?,
    value: String,
    onValueChange: (String) -> Unit,
    sliderValue: Float,
    valueRange: ClosedFloatingPointRange<Float>,
    onSliderChange: (Float) -> Unit,
    sliderColor: Color,
    focusedBorderColor: Color,
    enabled: Boolean,
    placeholder: String,
) {
    val colors = LocalAppColors.current
    // Updated by the input inside SliderFieldInput and used here to color the border.
    val focused = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(title, color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Surface(shape = RoundedCornerShape(6.dp), color = badgeColor) {
                BadgeLabel(badgeTextColor, badgeText)
            }
        }
        // The 46dp input sits at the top of a 54dp box and the 20dp slider at the bottom, so the
        // slider overlaps the input's lower 12dp.
        Box(modifier = Modifier.fillMaxWidth().height(54.dp)) {
            val isDark = colors.isDark
            Surface(
                modifier = Modifier.fillMaxWidth().height(46.dp).align(Alignment.TopCenter),
                shape = RoundedCornerShape(16.dp),
                color = if (isDark) colors.surface else Color.White,
                border = BorderStroke(
                    1.dp,
                    if (focused.value) focusedBorderColor else if (isDark) colors.divider else Disabled,
                ),
            ) {
                SliderFieldInput(prefix, colors, title, value, onValueChange, enabled, suffix, focused, placeholder)
            }
            Slider(
                sliderValue,
                valueRange,
                onSliderChange,
                sliderColor,
                enabled,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp)
                    .height(20.dp)
                    .align(Alignment.BottomCenter),
            )
        }
    }
}

// ── Ingredient row ──

@Composable
fun IngredientRow(
    ingredient: CalcIngredientInput,
    enabled: Boolean,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    val colors = LocalAppColors.current
    // Converted to whole cents for display, so 12.34 becomes 1234.
    val costCents = (ingredient.unitCost * 100.0).roundToLong()
    val isDark = colors.isDark
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable(enabled = enabled, onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = if (isDark) colors.surfaceRaised else Color.White,
        border = BorderStroke(1.dp, if (isDark) colors.divider else Disabled.copy(alpha = 0.8f)),
    ) {
        IngredientRowContent(enabled, onDelete, ingredient, colors, costCents, onClick)
    }
}

@Composable
fun NumberField(
    title: String,
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    keyboardType: KeyboardType,
) {
    val colors = LocalAppColors.current
    val focused = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, color = colors.textPrimary, fontSize = 14.5.sp, fontWeight = FontWeight.Medium)
        val isDark = colors.isDark
        // The border color follows focus through onFocusChanged, with Cream while focused and a
        // theme-dependent color otherwise.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (isDark) colors.surfaceRaised else Color.White)
                .border(
                    1.dp,
                    if (focused.value) Cream else if (isDark) colors.divider else Disabled,
                    RoundedCornerShape(12.dp),
                )
                .onFocusChanged { focused.value = it.isFocused }
                .padding(horizontal = 12.dp),
            textStyle = TextStyle(color = colors.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            cursorBrush = SolidColor(Brown),
            decorationBox = { innerTextField -> FieldDecoration(value, placeholder, colors, innerTextField) },
        )
    }
}

@Composable
fun YieldSelector(
    customText: String,
    selected: Int?,
    enabled: Boolean,
    onYieldSelect: (Int) -> Unit,
    onCustomChange: (String) -> Unit,
) {
    val colors = LocalAppColors.current
    // Fixed chip choices. Any other parsed yield counts as custom.
    val presets = listOf(6, 12, 24, 48)
    // Example: a yield of 30 marks the custom field, while 12 highlights its chip instead. A null
    // yield from unparsable text marks neither.
    val isCustomYield = selected != null && !presets.contains(selected)
    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "Rendimiento (unidades producidas)",
                color = colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
            )
            Text("unidades", color = colors.textMuted, fontSize = 12.5.sp)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            for (amount in presets) {
                val isSelected = selected != null && selected == amount
                Surface(
                    modifier = Modifier
                        .weight(1f)
                        .height(42.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .clickable(enabled = enabled, onClick = { onYieldSelect(amount) }),
                    shape = RoundedCornerShape(12.dp),
                    color = if (isSelected) Brown else if (colors.isDark) colors.surfaceRaised else Neutral,
                    shadowElevation = if (isSelected) 4.dp else 0.dp,
                ) {
                    YieldChipLabel(amount, colors, isSelected)
                }
            }
            val customFocused = remember { mutableStateOf(false) }
            // The custom field shows an Amber border while focused or while holding a non-preset
            // yield, and a transparent border otherwise.
            Surface(
                modifier = Modifier.weight(1f).height(42.dp),
                shape = RoundedCornerShape(12.dp),
                color = if (!colors.isDark) Neutral else colors.surfaceRaised,
                border = BorderStroke(
                    1.dp,
                    if (!customFocused.value && !isCustomYield) Color.Transparent else Amber,
                ),
            ) {
                CustomYieldInput(isCustomYield, customText, colors, onCustomChange, enabled, customFocused)
            }
        }
    }
}
