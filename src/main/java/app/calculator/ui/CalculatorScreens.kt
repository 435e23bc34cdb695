package app.calculator.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ixlelia.ui2.AppColorsLocal
import app.calculator.theme.AppIcons

import java.util.UUID

import kotlin.math.ceil
import kotlin.math.roundToInt
import kotlin.math.roundToLong

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * The third value of each preset is plain whole-number text with no separators.
 */
val presets = listOf(
    FixedExpensePreset("Alquiler", "Alquiler de local/taller", "80000"),
    FixedExpensePreset("Luz", "Luz / Electricidad", "15000"),
    FixedExpensePreset("Gas", "Gas comercial", "8000"),
    FixedExpensePreset("Monotributo", "Monotributo / Impuestos", "12000"),
    FixedExpensePreset("Internet", "Internet y telefonía", "10000")
)

/**
 * Amounts are in cents, so 6500000L shows as 65,000.00; the four items total 10400000 cents. The
 * fixed ids "1".."4" cannot collide with the UUID ids that new items receive.
 */
val defaultExpenses = listOf(
    FixedExpenseItem("1", "Alquiler del taller", 6500000L),
    FixedExpenseItem("2", "Luz y gas estimado", 1800000L),
    FixedExpenseItem("3", "Monotributo e IIBB", 1200000L),
    FixedExpenseItem("4", "Internet y telefonía", 900000L)
)

@Composable
fun CalculatorScreen(
    presetId: String,
    onBack: () -> Unit
) {
    // The theme colors in c come from a composition local and feed every surface, field and text
    // colour below.
    val c = AppColorsLocal.current
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    // Input states, reset whenever the preset changes
    var screen by rememberSaveable(presetId) { mutableStateOf("input") }
    // "A" and "B" pick the scenario in ResultCard: for fixed_expenses, A is break-even and B adds
    // the desired profit; for the equipment preset, A is per product and B is per month.
    var selectedScenario by rememberSaveable(presetId) { mutableStateOf("A") }
    var nameInput by rememberSaveable(presetId) { mutableStateOf("") }
    var amountInput by rememberSaveable(presetId) { mutableStateOf("") }
    var rateInput by rememberSaveable(presetId) { mutableStateOf("") }
    var extraInput by rememberSaveable(presetId) { mutableStateOf("") }
    var monthsInput by rememberSaveable(presetId) { mutableStateOf("") }
    var notesInput by rememberSaveable(presetId) { mutableStateOf("") }

    // Fixed expenses are kept as JSON so they survive configuration changes
    val expensesJson = remember { Json.encodeToString(ListSerializer(FixedExpenseItem.serializer()), defaultExpenses) }
    // This starts as the encoded defaults, and hasChanges compares it against expensesJson, so a
    // list that is still the default does not count as unsaved work.
    var savedExpensesJson by rememberSaveable(presetId) { mutableStateOf(expensesJson) }

    // The decode runs again only when the JSON string changes. A string that cannot be decoded
    // gives defaultExpenses instead of throwing.
    val expenses = remember(savedExpensesJson) {
        runCatching {
            Json.decodeFromString(ListSerializer(FixedExpenseItem.serializer()), savedExpensesJson)
        }.getOrDefault(defaultExpenses)
    }

    // Expense sheet and dialog toggles
    var showAddExpenseDialog by rememberSaveable { mutableStateOf(false) }
    // -1 means the sheet adds a new expense; 0 or more names the row being edited. These sheet
    // fields are not keyed on presetId, so they keep their values when the preset changes.
    var editingIndex by rememberSaveable { mutableIntStateOf(-1) }
    var newExpenseLabel by rememberSaveable { mutableStateOf("") }
    var newExpenseAmount by rememberSaveable { mutableStateOf("") }
    var showBackWarningDialog by rememberSaveable { mutableStateOf(false) }
    // isSaved only controls whether the result card's Guardar button is enabled; nothing here
    // persists the calculation.
    var isSaved by rememberSaveable { mutableStateOf(false) }

    // Any id other than the three listed gets the equipment wording, which matches the else branch
    // in ResultCard.
    val title = when (presetId) {
        "hourly_wage" -> "VALOR DE TU HORA"
        "fixed_expenses" -> "VENTAS NECESARIAS"
        "sale_price" -> "PRECIO Y MARGEN"
        else -> "COSTO DE EQUIPOS"
    }
    val subtitle = when (presetId) {
        "hourly_wage" -> "Cálculo de valor hora"
        "fixed_expenses" -> "Meta de ventas mensuales"
        "sale_price" -> "Precio sugerido de venta"
        else -> "Amortización de equipamiento"
    }
    val description = when (presetId) {
        "hourly_wage" -> "Poné un valor a tu tiempo y calculá cuánto trabajo sumar"
        "fixed_expenses" -> "Listado de gastos fijos mensuales y cálculo de punto de equilibrio"
        "sale_price" -> "Elegí a cuánto vender y revisá tu margen en una sola vista"
        else -> "Amortizá máquinas, hornos o herramientas de producción"
    }
    val buttonText = when (presetId) {
        "hourly_wage" -> "Ver valor de tu hora"
        "fixed_expenses" -> "Ver ventas necesarias"
        "sale_price" -> "Ver precio y margen"
        else -> "Ver costo de equipos"
    }

    // Check if there are any input changes / unsaved changes
    val hasChanges = !(amountInput.isBlank() && rateInput.isBlank() &&
            extraInput.isBlank() && monthsInput.isBlank() &&
            notesInput.isBlank() && nameInput.isBlank() &&
            (presetId != "fixed_expenses" || savedExpensesJson == expensesJson))

    // hasChanges counts the expense list only for fixed_expenses, and only when its JSON differs
    // from the default encoding. Any non-blank text field, including the name and notes, also
    // counts, so the warning dialog appears instead of leaving at once.
    val requestExit: () -> Unit = {
        if (hasChanges) {
            showBackWarningDialog = true
        } else {
            onBack()
        }
    }

    // Support Android hardware / gesture back
    BackHandler {
        // The order matters: an open expense sheet closes first, then the result card returns to
        // the inputs, and only on the input screen does back try to leave.
        if (showAddExpenseDialog) {
            showAddExpenseDialog = false
        } else if (screen == "result") {
            screen = "input"
        } else {
            requestExit()
        }
    }

    // Everything drawn later in this Box sits above the Scaffold, so the expense sheet and the
    // result card cover the form instead of replacing it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(c.background)
    ) {
        // The bottom button does not validate anything, because blank or bad fields fall back to
        // defaults in ResultCard. It clears focus and hides the keyboard before switching, and
        // resets isSaved so Guardar is enabled each time a result is shown.
        Scaffold(
            topBar = {
                GradientTopBar(
                    title = title,
                    onBack = requestExit
                )
            },
            bottomBar = {
                Button(
                    onClick = {
                        focusManager.clearFocus()
                        keyboardController?.hide()
                        isSaved = false
                        screen = "result"
                    },
                    modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 24.dp, vertical = 16.dp).height(56.dp),
                    shape = RoundedCornerShape(16.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = c.primary
                    )
                ) {
                    Text(
                        text = buttonText,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            },
            containerColor = c.background
        ) { padding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                Text(text = subtitle, color = c.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
                Text(text = description, color = c.textSecondary, fontSize = 13.sp)

                // The name counts only toward hasChanges; it is not passed to ResultCard.
                InfoRow("Nombre del cálculo", nameInput, { nameInput = it }, "Opcional", Modifier.fillMaxWidth())

                // Render dynamic active inputs screen
                when (presetId) {
                    "hourly_wage" -> {
                        // amountInput, rateInput and extraInput hold different quantities in each
                        // preset. Every placeholder shows the value ResultCard uses when that
                        // field is blank, for example 400000 and 80 here.
                        InfoRow("Meta mensual", amountInput, { amountInput = it }, "400.000", Modifier.fillMaxWidth())
                        InfoRow("Horas de trabajo al mes", rateInput, { rateInput = it }, "80", Modifier.fillMaxWidth())
                        InfoRow("Minutos por producto", extraInput, { extraInput = it }, "30", Modifier.fillMaxWidth())
                    }
                    "sale_price" -> {
                        InfoRow("Costo unitario", amountInput, { amountInput = it }, "1.200", Modifier.fillMaxWidth())
                        InfoRow("Margen deseado (%)", rateInput, { rateInput = it }, "40", Modifier.fillMaxWidth())
                        InfoRow("Precio actual", extraInput, { extraInput = it }, "2.000", Modifier.fillMaxWidth())
                    }
                    "fixed_expenses" -> {
                        // Each row captures its index from this composition. Delete writes the
                        // list back without that index, and the new JSON string triggers a fresh
                        // decode. Tapping a row prefills the sheet, with the amount converted from
                        // cents to units through formatAmount.
                        expenses.forEachIndexed { index, item ->
                            ExpenseRow(
                                item = item,
                                onClick = {
                                    editingIndex = index
                                    newExpenseLabel = item.name
                                    newExpenseAmount = formatAmount(item.amountCents / 100.0)
                                    showAddExpenseDialog = true
                                },
                                onDelete = {
                                    savedExpensesJson = Json.encodeToString(
                                        ListSerializer(FixedExpenseItem.serializer()),
                                        expenses.filterIndexed { i, _ -> i != index }
                                    )
                                }
                            )
                        }
                        // Resetting to -1 and blank fields makes the sheet append a new item
                        // rather than edit the last one opened.
                        TextButton(
                            onClick = {
                                editingIndex = -1
                                newExpenseLabel = ""
                                newExpenseAmount = ""
                                showAddExpenseDialog = true
                            }
                        ) {
                            Text("+ Agregar gasto", color = c.primary, fontWeight = FontWeight.Bold)
                        }
                        // In this preset, rateInput holds the unit price and extraInput holds the
                        // desired monthly profit; amountInput is unused because the expense list
                        // replaces it.
                        InfoRow("Precio promedio por unidad", rateInput, { rateInput = it }, "800", Modifier.fillMaxWidth())
                        InfoRow("Ganancia deseada", extraInput, { extraInput = it }, "200.000", Modifier.fillMaxWidth())
                    }
                    else -> {
                        // monthsInput is shown only for the equipment preset, and only this branch
                        // of ResultCard reads it.
                        InfoRow("Valor del equipo", amountInput, { amountInput = it }, "250.000", Modifier.fillMaxWidth())
                        InfoRow("Unidades hasta reponerlo", rateInput, { rateInput = it }, "5000", Modifier.fillMaxWidth())
                        InfoRow("Mantenimiento", extraInput, { extraInput = it }, "30.000", Modifier.fillMaxWidth())
                        InfoRow("Vida útil (meses)", monthsInput, { monthsInput = it }, "36", Modifier.fillMaxWidth())
                    }
                }

                // Notes appear on the result card when they are not blank.
                InfoRow("Notas", notesInput, { notesInput = it }, "Opcional", Modifier.fillMaxWidth())
            }
        }

        // Add / edit expense bottom sheet
        if (showAddExpenseDialog) {
            // The amount is parsed again on every recomposition, so canSave and the saved value
            // always match the current text.
            val newAmountCents = parseCents(newExpenseAmount)
            // The label must be non-blank and the amount must parse to more than zero cents;
            // otherwise Guardar stays disabled.
            val canSave = !newExpenseLabel.isBlank() && newAmountCents != null && newAmountCents > 0L
            // Tapping the dimmed scrim closes the sheet without saving; indication = null removes
            // the ripple.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ScrimColor.copy(alpha = 0.5f))
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) { showAddExpenseDialog = false },
                contentAlignment = Alignment.BottomCenter
            ) {
                // The empty click handler absorbs taps on the sheet itself, so they do not reach
                // the scrim behind it and close the sheet.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null
                        ) {},
                    shape = RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp),
                    color = if (c.isDark) c.surface else Color.White,
                    shadowElevation = 24.dp
                ) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationBarsPadding()
                            .padding(24.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // The heading follows editingIndex: "Editar gasto" for an existing row and
                        // "Nuevo gasto" when adding.
                        Text(
                            text = if (editingIndex >= 0) "Editar gasto" else "Nuevo gasto",
                            color = c.textPrimary,
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Bold
                        )
                        InfoRow("Concepto", newExpenseLabel, { newExpenseLabel = it }, "Alquiler", Modifier.fillMaxWidth())
                        InfoRow("Monto mensual", newExpenseAmount, { newExpenseAmount = it }, "0", Modifier.fillMaxWidth())
                        Button(
                            onClick = {
                                if (newAmountCents != null) {
                                    focusManager.clearFocus()
                                    keyboardController?.hide()
                                    // An index inside the current list replaces that item and
                                    // keeps its id. Otherwise a new item with a random UUID is
                                    // appended, which covers -1 and also an index that no longer
                                    // fits after a delete. Labels are trimmed before they are
                                    // stored.
                                    val updated = if (editingIndex in expenses.indices) {
                                        expenses.mapIndexed { index, item ->
                                            if (index == editingIndex) {
                                                FixedExpenseItem(item.id, newExpenseLabel.trim(), newAmountCents)
                                            } else {
                                                item
                                            }
                                        }
                                    } else {
                                        expenses + FixedExpenseItem(
                                            UUID.randomUUID().toString(),
                                            newExpenseLabel.trim(),
                                            newAmountCents
                                        )
                                    }
                                    // Writing the JSON is the only step that changes the list; the
                                    // decode keyed on this string then yields the updated
                                    // expenses.
                                    savedExpensesJson = Json.encodeToString(
                                        ListSerializer(FixedExpenseItem.serializer()),
                                        updated
                                    )
                                    // The form is cleared so that the next time the sheet opens it
                                    // starts as an add.
                                    editingIndex = -1
                                    newExpenseLabel = ""
                                    newExpenseAmount = ""
                                    showAddExpenseDialog = false
                                }
                            },
                            enabled = canSave,
                            modifier = Modifier.fillMaxWidth().height(52.dp),
                            shape = RoundedCornerShape(16.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = c.primary
                            )
                        ) {
                            Text(text = "Guardar", fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        }
                    }
                }
            }
        }

        // This curve is shared by the enter and exit slides; the fades use the default easing.
        val easing = CubicBezierEasing(0.16f, 1f, 0.3f, 1f)
        // The slide lambdas return the full height, so the card enters from just below the screen
        // and leaves the same way while fading.
        AnimatedVisibility(
            visible = screen == "result",
            enter = slideInVertically(animationSpec = tween(durationMillis = 380, easing = easing)) { it } +
                    fadeIn(tween(durationMillis = 250)),
            exit = slideOutVertically(animationSpec = tween(durationMillis = 340, easing = easing)) { it } +
                    fadeOut(tween(durationMillis = 220))
        ) {
            // ResultCard receives the raw strings and does all parsing itself, so invalid text
            // never blocks showing a result.
            ResultCard(
                presetId = presetId,
                scenario = selectedScenario,
                onScenarioChange = { selectedScenario = it },
                amount = amountInput,
                rate = rateInput,
                extra = extraInput,
                months = monthsInput,
                notes = notesInput,
                parsedExpenses = expenses,
                isSaved = isSaved,
                onSaveClick = { isSaved = true },
                onResetClick = { screen = "input" }
            )
        }
    }

    // Back navigation warning dialog
    if (showBackWarningDialog) {
        // Confirming closes the dialog before calling onBack; dismissing keeps every input.
        AppDialog(
            title = "¿Salir del cálculo?",
            onDismiss = { showBackWarningDialog = false },
            confirmLabel = "Salir",
            onConfirm = {
                showBackWarningDialog = false
                onBack()
            },
            dismissLabel = "Seguir calculando"
        ) {
            Text("Llevás datos ingresados en la calculadora que no se han guardado. ¿Querés salir sin guardar?")
        }
    }
}

/**
 * Each branch of the when sets every val declared above it, so adding a preset needs a branch that
 * assigns all of them. Money values stay in cents (Long) until formatCents formats them, and chart
 * sweeps are in degrees that sum to 360 for a full ring.
 */
@Composable
fun ResultCard(
    presetId: String,
    scenario: String,
    onScenarioChange: (String) -> Unit,
    amount: String,
    rate: String,
    extra: String,
    months: String,
    notes: String,
    parsedExpenses: List<FixedExpenseItem>,
    isSaved: Boolean,
    onSaveClick: () -> Unit,
    onResetClick: () -> Unit
) {
    // Only these two ids show the A/B toggle. For the other presets the scenario is passed in but
    // has no effect on the numbers.
    val hasScenarioToggle = presetId == "fixed_expenses" || presetId == "equipment_wear"
    val optionALabel = if (presetId == "fixed_expenses") "Punto equilibrio" else "Por producto"
    val optionBLabel = if (presetId == "fixed_expenses") "Con ganancia" else "Por mes"

    // tag is the small heading at the top of the white panel; each branch replaces it.
    var tag = ""
    // Only the sale price sets these: the current price and the profit it leaves over the cost.
    var currentPrice = 0L
    var currentProfit = 0L
    val palette = ChartPalette

    val mainValue: String
    val mainValueCaption: String
    val tertiaryValue: String
    val chartTitle: String
    val secondaryLabel: String
    val tertiaryLabel: String
    val mainValueBadge: String
    val secondaryValue: String
    val mainValueTitle: String
    val accentColor: Color
    val slices: List<ChartSlice>

    when (presetId) {
        "sale_price" -> {
            // Blank input gives 1200 * 100 = 120000 cents.
            val baseCost = toPositiveCents(1200L, amount)
            // The margin is clamped to 1–95 percent, so costShare stays between 0.05 and 0.99.
            val profitMarginPct = toDoubleOrDefault(rate, 40.0).coerceIn(1.0, 95.0)
            // The suggested price does not depend on the current price, which is only compared with
            // it below the chart. The only checks on it are the ones inside toPositiveCents.
            currentPrice = toPositiveCents(2000L, extra)
            // This goes negative when the current price is below cost; the summary below the chart
            // then shows a loss.
            currentProfit = currentPrice - baseCost
            val costShare = 1.0 - profitMarginPct / 100.0
            val baseCostDouble = baseCost.toDouble()

            // Keep the divisor at 5% or more so a 95% margin stays finite
            val requiredRetail = (baseCostDouble / costShare.coerceAtLeast(0.05)).roundToLong()
            val absoluteProfit = (requiredRetail - baseCost).coerceAtLeast(0L)
            // The floor of 1 keeps the sweep divisions finite. With the example, cost sweeps
            // 120000 / 200000 * 360 = 216 degrees and profit sweeps 144 degrees.
            val total = requiredRetail.coerceAtLeast(1L).toFloat()
            val profitSweep = absoluteProfit / total * 360f

            tag = "Por unidad"
            mainValue = formatCents(requiredRetail)
            mainValueBadge = "+${profitMarginPct.roundToInt()}% margen objetivo"
            accentColor = ProfitColor
            secondaryValue = formatCents(baseCost)
            tertiaryValue = formatCents(absoluteProfit)
            // The cost percentage comes from the actual ratio (60 in the example), while the
            // profit percentage shows the clamped margin (40), so rounding can make the two labels
            // differ from 100 by a point.
            slices = listOf(
                ChartSlice("Costo Base", formatCents(baseCost), baseCost / total * 360f, CostColor,
                    (baseCostDouble / total * 100.0).roundToInt()),
                ChartSlice("Ganancia", formatCents(absoluteProfit), profitSweep, accentColor,
                    profitMarginPct.roundToInt())
            )
            mainValueCaption = "Comparativa entre tu margen buscado y tu precio actual"
            chartTitle = "PRECIO SUGERIDO"
            secondaryLabel = "Costo Unitario"
            tertiaryLabel = "Tu Ganancia Sugerida"
            mainValueTitle = "Precio Sugerido y Margen Real"
        }
        "fixed_expenses" -> {
            // Summing the defaults gives 10400000 cents, and the floor at zero keeps the totals
            // non-negative.
            var totalExpenses = 0L
            for (item in parsedExpenses) {
                totalExpenses += item.amountCents
            }
            totalExpenses = totalExpenses.coerceAtLeast(0L)
            // The unit price has a floor of 100 cents, so the divisions below can never divide by
            // zero.
            val unitPrice = toPositiveCents(800L, rate).coerceAtLeast(100L)
            val desiredProfit = toNonNegativeCents(200000L, extra)
            val unitPriceDouble = unitPrice.toDouble()
            // With the defaults: ceil(10400000 / 80000) = 130 units to break even, and
            // ceil((10400000 + 20000000) / 80000) = 380 units including the desired profit.
            // Rounding up means the unit count always covers the whole amount.
            val breakEvenUnits = ceil(totalExpenses / unitPriceDouble).toLong()
            val idealUnits = ceil((totalExpenses + desiredProfit) / unitPriceDouble).toLong()
            val withProfit = scenario == "B"
            val bestUnits = if (withProfit) idealUnits else breakEvenUnits

            mainValueCaption = if (withProfit) "Unidades para cubrir gastos y retirar tu sueldo"
                else "Unidades mínimas para no perder dinero"
            mainValueTitle = if (withProfit) "Meta Mensual de Ventas" else "Punto de Equilibrio"
            tag = "${if (withProfit) "Objetivo (" else "Mínimo ("}$bestUnits u.)"
            mainValue = "$bestUnits u."
            mainValueBadge = if (withProfit) "Cubre fijos y sueldo" else "Cubre costos fijos"
            accentColor = if (withProfit) ProfitColor else CostColor
            secondaryLabel = "Gastos Fijos (${parsedExpenses.size})"
            secondaryValue = formatCents(totalExpenses)
            tertiaryLabel = if (withProfit) "Ganancia Deseada" else "Lo que te queda"
            // At break-even nothing is left over, so the label shows a fixed "$ 0" instead of a
            // computed value.
            tertiaryValue = if (withProfit) formatCents(desiredProfit) else "$ 0"

            // The profit is added to the total only in scenario B. With the defaults in B, fixed
            // costs take 10400000 / 30400000 ≈ 34%, or about 123 degrees, and the profit takes the
            // remaining 237 degrees.
            val total = (totalExpenses + if (withProfit) desiredProfit else 0L).coerceAtLeast(1L).toFloat()
            val fixedShare = totalExpenses / total
            val fixedSweep = fixedShare * 360f
            val profitSweep = if (withProfit) desiredProfit / total * 360f else 0f
            slices = buildList {
                // A zero fixed sweep, which happens when the expense list is empty or sums to
                // zero, is drawn as a full 360-degree ring at 0% so the chart is not blank.
                add(ChartSlice("Gastos Fijos", formatCents(totalExpenses), if (fixedSweep > 0f) fixedSweep else 360f,
                    ExpenseColor, (fixedShare * 100f).roundToInt()))
                if (withProfit && profitSweep > 0f) {
                    add(ChartSlice("Meta Sueldo", formatCents(desiredProfit), profitSweep, ProfitColor,
                        (desiredProfit / total * 100f).roundToInt()))
                }
            }
            chartTitle = "VENTAS META"
        }
        "hourly_wage" -> {
            // Defaults: a goal of 40000000 cents over 80 hours gives 500000 cents per hour, and 30
            // minutes per product gives 250000 cents of labour.
            val monthlyGoal = toPositiveCents(400000L, amount)
            val parsedHours = toDoubleOrDefault(rate, 80.0)
            // Hours are floored at 1, so the wage division never uses zero or a fraction below one
            // hour.
            val expectedHours = if (parsedHours < 1.0) 1.0 else parsedHours
            var minutesPerProduct = toDoubleOrDefault(extra, 30.0)
            if (minutesPerProduct < 0.0) {
                minutesPerProduct = 0.0
            }
            val hourlyWage = (monthlyGoal / expectedHours).roundToLong()
            // Zero minutes skips the labour cost, and the tertiary value then shows "N/A".
            val laborCost = if (minutesPerProduct > 0.0) (hourlyWage * minutesPerProduct / 60.0).roundToLong() else 0L

            tag = "Por hora de trabajo"
            mainValue = formatCents(hourlyWage)
            mainValueBadge = "${expectedHours.roundToInt()} hs / mes"
            accentColor = CostColor
            secondaryValue = formatCents(monthlyGoal)
            tertiaryValue = if (minutesPerProduct > 0.0) formatCents(laborCost) else "N/A"

            // The share is clamped to 15–85 percent so both slices stay visible. 30 minutes gives
            // 0.5, or 180 degrees; 0 minutes uses a fixed 0.4 and labels the second slice "Sin
            // asignar".
            val productiveShare = if (minutesPerProduct > 0.0) {
                (minutesPerProduct / 60.0).coerceIn(0.15, 0.85).toFloat()
            } else {
                0.4f
            }
            val productiveSweep = productiveShare * 360f
            val restSweep = 360f - productiveSweep
            slices = listOf(
                ChartSlice("Hora Productiva", formatCents(hourlyWage), productiveSweep, accentColor,
                    (productiveShare * 100f).roundToInt()),
                ChartSlice("Tiempo / Prod",
                    if (minutesPerProduct > 0.0) "${minutesPerProduct.roundToInt()} min" else "Sin asignar",
                    restSweep, ProfitColor, ((1f - productiveShare) * 100f).roundToInt())
            )
            mainValueCaption = "Lo que vale tu tiempo según tu meta mensual"
            tertiaryLabel = "Mano de Obra / prod"
            mainValueTitle = "Valor de tu Hora de Trabajo"
            chartTitle = "VALOR HORA"
            secondaryLabel = "Meta Mensual"
        }
        else -> {
            // Defaults: 25000000 + 3000000 = 28000000 cents in total, divided into 5000 units
            // gives 5600 cents per unit, and over 36 months gives 777778 cents per month after
            // rounding.
            val equipmentValue = toPositiveCents(250000L, amount)
            val maintenance = toNonNegativeCents(30000L, extra)
            var unitsToProduce = toDoubleOrDefault(rate, 5000.0)
            // Both the unit count and the number of months are floored at 1, which keeps the
            // per-unit and per-month divisions finite.
            if (unitsToProduce < 1.0) {
                unitsToProduce = 1.0
            }
            val parsedMonths = toDoubleOrDefault(months, 36.0)
            val lifeMonths = if (parsedMonths < 1.0) 1.0 else parsedMonths
            val totalCost = equipmentValue + maintenance
            val totalCostDouble = totalCost.toDouble()
            val perUnit = (totalCostDouble / unitsToProduce).roundToLong()
            val perMonth = (totalCostDouble / lifeMonths).roundToLong()
            val perProduct = scenario == "A"

            mainValueTitle = if (perProduct) "Reserva por Cada Producto" else "Reserva Mensual de Equipo"
            mainValueCaption = if (perProduct) {
                "Amortización repartida en ${unitsToProduce.roundToInt()} unidades"
            } else {
                "Para reponer el equipo en ${lifeMonths.roundToInt()} meses"
            }
            tag = if (!perProduct) "Por mes" else "Por unidad"
            chartTitle = if (perProduct) "RESERVA / UNIDAD" else "RESERVA / MES"
            mainValue = formatCents(if (!perProduct) perMonth else perUnit)
            mainValueBadge = if (perProduct) "Reposición asegurada" else "${lifeMonths.roundToInt()} meses de vida"
            accentColor = ProfitColor
            secondaryValue = formatCents(equipmentValue)
            tertiaryValue = formatCents(maintenance)

            // With the defaults, the equipment share is about 0.893 (321 degrees, 89%) and the
            // maintenance share about 0.107 (39 degrees, 11%).
            val total = totalCost.coerceAtLeast(1L).toFloat()
            val equipmentShare = equipmentValue / total
            val maintenanceShare = maintenance / total
            slices = buildList {
                add(ChartSlice("Valor Equipo", formatCents(equipmentValue), equipmentShare * 360f, CostColor,
                    (equipmentShare * 100f).roundToInt()))
                // The maintenance slice is left out when maintenance is zero, so the equipment
                // slice fills the whole ring.
                if (maintenance > 0L) {
                    add(ChartSlice("Mantenimiento", formatCents(maintenance), maintenanceShare * 360f, ExpenseColor,
                        (maintenanceShare * 100f).roundToInt()))
                }
            }
            secondaryLabel = "Equipo"
            tertiaryLabel = "Mantenimiento"
        }
    }

    // The layout is a dark header with the chart, then a white panel that takes up the remaining
    // height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ResultBackground)
            .statusBarsPadding()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This arrow calls onResetClick, which returns to the input screen and keeps every
            // entered value.
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onResetClick)
                    .semantics { role = Role.Button },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = AppIcons.Back,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White.copy(alpha = 0.85f)
                )
            }
            // Presets without the toggle get a 28dp spacer so the row keeps its height.
            if (hasScenarioToggle) {
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = Color.White.copy(alpha = 0.1f)
                ) {
                    Row(modifier = Modifier.padding(3.dp)) {
                        Text(
                            text = optionALabel,
                            color = if (scenario == "A") ResultBackground else Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .clip(RoundedCornerShape(999.dp))
                                .background(if (scenario == "A") Color.White else Color.Transparent)
                                .clickable { onScenarioChange("A") }
                                .padding(horizontal = 12.dp, vertical = 6.dp)
                        )
                        Text(
                            text = optionBLabel,
                            color = if (scenario == "B") ResultBackground else Color.White,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .clip(RoundedCornerShape(999.dp))
                                .background(if (scenario == "B") Color.White else Color.Transparent)
                                .clickable { onScenarioChange("B") }
                                .padding(horizontal = 12.dp, vertical = 6.dp)
                        )
                    }
                }
            } else {
                Spacer(Modifier.height(28.dp))
            }
            // This spacer matches the back button's 34dp, so SpaceBetween keeps the toggle
            // centred.
            Spacer(Modifier.size(34.dp))
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = mainValueTitle,
                color = Color.White,
                fontSize = 21.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = mainValueCaption,
                color = Color.White.copy(alpha = 0.65f),
                fontSize = 13.sp
            )
            Spacer(Modifier.height(4.dp))
            // The chart receives the slices together with the headline value, its badge and the
            // accent colour from the chosen branch.
            DoughnutChart(slices, chartTitle, mainValue, mainValueBadge, accentColor)
            Spacer(Modifier.height(4.dp))

            Row(
                modifier = Modifier.padding(bottom = 14.dp),
                horizontalArrangement = Arrangement.spacedBy(24.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = secondaryLabel,
                        color = Color.White.copy(alpha = 0.55f),
                        fontSize = 12.sp
                    )
                    Text(
                        text = secondaryValue,
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(24.dp)
                        .background(Color.White.copy(alpha = 0.12f))
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = tertiaryLabel,
                        color = Color.White.copy(alpha = 0.55f),
                        fontSize = 12.sp
                    )
                    Text(
                        text = tertiaryValue,
                        color = ProfitColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }

        // weight(1f) makes this panel take all the height left below the header.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            shape = RoundedCornerShape(topStart = 36.dp, topEnd = 36.dp),
            color = Color.White,
            shadowElevation = 20.dp
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .navigationBarsPadding()
                    .padding(24.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                Text(
                    text = tag,
                    color = ResultBackground,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
                // Only the sale_price branch sets currentPrice, and it is always positive there,
                // so the summary appears for that preset alone. The third argument is the margin
                // as a percentage of the current price; for example, a 200000-cent price over a
                // 120000-cent cost gives 40.0.
                if (currentPrice > 0L) {
                    PriceSummaryContent(currentProfit, currentPrice, currentProfit * 100.0 / currentPrice)
                }
                if (notes.isNotBlank()) {
                    Text(
                        text = notes,
                        color = ResultBackground.copy(alpha = 0.7f),
                        fontSize = 13.sp
                    )
                }
                // The weighted spacer pushes Guardar to the bottom of the panel.
                Spacer(Modifier.weight(1f))
                // Once saved, the button stays disabled until the input screen's bottom button
                // sets isSaved back to false.
                Button(
                    onClick = onSaveClick,
                    enabled = !isSaved,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    shape = RoundedCornerShape(16.dp)
                ) {
                    Text(
                        text = "Guardar",
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

// Amounts are handled in cents; a blank, unparsable or non-positive entry falls back to the default.
fun toPositiveCents(default: Long, text: String): Long {
    // A blank field uses the default, given in whole units, multiplied by 100: 1200 becomes
    // 120000.
    if (text.isBlank()) {
        return default * 100L
    }
    // Text that parses to zero or less also falls back to the default, so "0" never reaches the
    // calculations as a price.
    return parseCents(text)?.takeIf { it > 0L } ?: (default * 100L)
}

// Blank or unparsable entries fall back to the default; negative amounts become zero.
fun toNonNegativeCents(default: Long, text: String): Long {
    // This differs from toPositiveCents in that "0" is kept as 0 cents; only blank or unparsable
    // text uses the default.
    if (text.isBlank()) {
        return default * 100L
    }
    val cents = parseCents(text) ?: return default * 100L
    return if (cents < 0L) 0L else cents
}

// Accepts a comma as decimal separator; infinite, NaN or negative values fall back to the default.
fun toDoubleOrDefault(text: String, default: Double): Double {
    // "12,5" becomes 12.5. A negative value such as "-5" gets the default, not zero, so negative
    // hours produce the 80-hour default.
    if (!text.isBlank()) {
        val value = text.replace(',', '.').toDoubleOrNull()
            ?.takeIf { !it.isInfinite() && !it.isNaN() && it >= 0.0 }
        if (value != null) {
            return value
        }
    }
    return default
}

/**
 * `val` is the displayed text and each edit goes straight to onShowInfo; infoId is shown as
 * placeholder text while `val` is empty. The field itself applies no filtering, so any text
 * reaches the parsing helpers.
 */
@Composable
fun InfoRow(label: String, `val`: String, onShowInfo: (String) -> Unit, infoId: String, modifier: Modifier) {
    val c = AppColorsLocal.current
    // This focus flag is local to each row and only switches the border colour.
    var isFocused by remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(horizontal = 4.dp),
            color = c.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.SemiBold
        )
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp),
            shape = RoundedCornerShape(16.dp),
            color = if (c.isDark) c.fieldBackground else Color.White,
            border = BorderStroke(
                1.dp,
                if (isFocused) FocusedBorder else if (c.isDark) c.fieldBorder else BorderLight
            )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 14.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The placeholder is drawn underneath the text field in the same Box, so it shows
                // through while the field is empty.
                if (`val`.isEmpty()) {
                    Text(
                        text = infoId,
                        color = c.textSecondary.copy(alpha = 0.5f),
                        fontSize = 14.sp
                    )
                }
                // Single-line keeps each field at the fixed 44dp height of its surface.
                BasicTextField(
                    value = `val`,
                    onValueChange = onShowInfo,
                    singleLine = true,
                    textStyle = TextStyle(color = c.textPrimary, fontSize = 14.sp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .onFocusChanged { isFocused = it.isFocused }
                )
            }
        }
    }
}

/**
 * The whole card opens the edit sheet, while the delete icon has its own click handler that calls
 * onDelete.
 */
@Composable
fun ExpenseRow(item: FixedExpenseItem, onClick: () -> Unit, onDelete: () -> Unit) {
    val c = AppColorsLocal.current
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        color = if (c.isDark) c.fieldBackground else Color.White,
        border = BorderStroke(1.dp, if (c.isDark) c.fieldBorder else BorderLight.copy(alpha = 0.8f))
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.name,
                    color = c.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Text(
                    text = formatCents(item.amountCents),
                    color = c.textSecondary,
                    fontSize = 13.sp
                )
            }
            // The icon's content description is the only text label for this action when read by
            // accessibility services.
            IconButton(onClick = onDelete) {
                Icon(
                    imageVector = Icons.Default.Delete,
                    contentDescription = "Eliminar",
                    tint = c.textSecondary
                )
            }
        }
    }
}

/**
 * Same rules as toPositiveCents: blank, unparsable or non-positive input gives the default times
 * 100.
 */
fun toPositiveCentsLegacy(default: Long, text: String): Long {
    if (text.isBlank()) {
        return default * 100L
    }
    return parseCents(text)?.takeIf { it > 0L } ?: (default * 100L)
}

/**
 * Same rules as toNonNegativeCents: blank or unparsable input gives the default times 100, and
 * negative amounts become 0.
 */
fun toNonNegativeCentsLegacy(default: Long, text: String): Long {
    if (text.isBlank()) {
        return default * 100L
    }
    val cents = parseCents(text) ?: return default * 100L
    return if (cents < 0L) 0L else cents
}

fun toDoubleOrDefaultLegacy(text: String, default: Double): Double {
    if (!text.isBlank()) {
        val value = text.replace(',', '.').toDoubleOrNull()
            ?.takeIf { !it.isInfinite() && !it.isNaN() && it >= 0.0 }
        if (value != null) {
            return value
        }
    }
    return default
}
