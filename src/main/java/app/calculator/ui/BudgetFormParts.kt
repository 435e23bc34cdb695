package app.calculator.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.AppColorsLocal
import kotlin.math.roundToInt

/*
 * The rows of the business tools' slider form (BudgetFormContent): its header, the plain number
 * rows and the fixed-expenses card, with the tools' parsers.
 */

/** The business tools' parsers with their defaults; the same rules as the tools' screen. */
object Defaults {
    fun parseCents(default: Long, text: String): Long = toPositiveCents(default, text)

    fun parseOptionalCents(default: Long, text: String): Long = toNonNegativeCents(default, text)

    fun parseDecimal(text: String, default: Double): Double = toDoubleOrDefault(text, default)
}

/** The form's header: the tool's title and subtitle over the optional name of the calculation. */
internal class HeaderCardLambda(
    private val titleState: MutableState<String>,
    private val title: String,
    private val subtitle: String,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val c = AppColorsLocal.current
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, color = c.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            Text(subtitle, color = c.textSecondary, fontSize = 13.sp)
            InfoRow("Nombre del cálculo", titleState.value, { titleState.value = it.take(120) }, "Opcional", Modifier.fillMaxWidth())
        }
    }
}

/**
 * A number row of the slider form that is not money: hours (0), minutes per product (1), units
 * until the equipment is replaced (2) or the margin wanted (3). Typing stores the text; sliding
 * stores the whole number.
 */
internal class FieldItemContent(
    private val valueState: MutableState<String>,
    private val sliderValue: Double,
    private val index: Int,
) {
    constructor(sliderValue: Double, valueState: MutableState<String>, index: Int) : this(valueState, sliderValue, index)

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val (title, suffix, range) = when (index) {
            0 -> Triple("Horas de trabajo al mes", "hs", 1f..320f)
            1 -> Triple("Minutos por producto", "min", 0f..480f)
            2 -> Triple("Unidades hasta reponerlo", "u.", 10f..1_000_000f)
            else -> Triple("Margen deseado", "%", 5f..85f)
        }
        val onValueChange = remember(valueState) { { text: String -> valueState.value = text } }
        val onSliderChange = remember(valueState) { { amount: Float -> valueState.value = amount.roundToInt().toString() } }
        SliderField(
            title, formatAmount(sliderValue) + " " + suffix, MaintenanceLabelColor, MaintenanceValueColor, null, suffix,
            valueState.value, onValueChange, sliderValue.toFloat().coerceIn(range.start, range.endInclusive), range,
            onSliderChange, SliderActiveColor, SliderInactiveColor, true, formatAmount(range.start.toDouble()),
        )
    }
}

/**
 * The fixed-expenses card of the slider form: the month's expenses with their total; tapping one
 * loads it into the editor states, deleting one marks it in [pendingDelete].
 */
@Suppress("UNCHECKED_CAST")
internal class FixedExpensesSection(
    private val totalCents: Long,
    private val focusManager: FocusManager,
    private val items: List<FixedExpenseItem>,
    private val nameState: MutableState<String>,
    private val amountState: MutableState<String>,
    private val editorState: MutableState<String>,
    private val pendingDelete: MutableState<String>,
    private val editingIndex: MutableIntState,
    private val colors: IxleliaColorScheme,
    private val keyboardController: SoftwareKeyboardController?,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            color = if (colors.isDark) colors.surface else Mist,
            border = BorderStroke(1.dp, if (colors.isDark) colors.borderSubtle else Outline),
        ) {
            Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                Text("Gastos fijos del mes: ${formatCents(totalCents)}", color = colors.textPrimary, fontWeight = FontWeight.Bold)
                items.forEachIndexed { index, item ->
                    ExpenseRow(
                        item,
                        {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                            editingIndex.intValue = index
                            nameState.value = item.name
                            amountState.value = formatAmount(item.amountCents / 100.0)
                            (editorState as MutableState<Any?>).value = true
                        },
                        { (pendingDelete as MutableState<Any?>).value = item },
                    )
                }
            }
        }
    }
}

/**
 * The equipment tool's useful life in months, and whether its result is shown per month
 * ([perMonth]) instead of per product.
 */
internal class EquipmentLifeRow(
    private val monthsState: MutableState<String>,
    private val perMonth: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val c = AppColorsLocal.current
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            InfoRow("Vida útil (meses)", monthsState.value, { monthsState.value = it.take(5) }, "36", Modifier.fillMaxWidth())
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                Text("Ver la reserva por mes", color = c.textSecondary, fontSize = 13.sp, modifier = Modifier.weight(1f))
                androidx.compose.material3.Switch(checked = perMonth.value, onCheckedChange = { perMonth.value = it })
            }
        }
    }
}
