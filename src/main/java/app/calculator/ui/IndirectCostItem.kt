package app.calculator.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import java.util.Locale

/**
 * List item for the indirect cost percentage: a text field plus a slider limited to 0–40%.
 */
fun IndirectCostItem(
    result: CalculationResult,
    sliderPercent: Double,
    readOnly: Boolean,
    valueState: MutableState<String>
): @Composable LazyItemScope.() -> Unit = {
    val percent = result.indirectCostPercent
    // Whole percentages are shown without decimals.
    val percentText = (if (percent % 1.0 == 0.0) percent.toInt().toString()
    else String.format(Locale("es", "AR"), "%.2f", percent)) + "%"
    val onValueChange: (String) -> Unit = remember(valueState) { { text: String -> valueState.value = text } }
    val onSliderChange: (Float) -> Unit = remember(valueState) { { value: Float -> valueState.value = value.toString() } }
    PercentSliderField(
        "Gastos indirectos (gas, luz, desgaste)",
        percentText,
        FieldAccent,
        FieldAccentBackground,
        null,
        "%",
        valueState.value,
        onValueChange,
        sliderPercent.toFloat().coerceIn(0f, 40f),
        0f..40f,
        onSliderChange,
        SliderActiveColor,
        SliderInactiveColor,
        !readOnly,
        "0"
    )
}
