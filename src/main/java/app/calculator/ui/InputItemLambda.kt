/*
 * Builds one slider-and-text input row for a lazy list, choosing its labels, colours, range and
 * final string argument from index. Every branch binds the same valueState: typing stores the raw
 * text, while moving the slider stores the slider value cut to a whole number. The same step goes
 * to every field. Nothing here checks that typed text lies inside the slider range.
 */
package app.calculator.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class InputItemLambda(
    private val valueState: MutableState<String>,
    private val step: Float,
    private val index: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Indexes 0 to 5 each pick a fixed field, and 6 or any other value, negative ones
        // included, falls to the else branch.
        when (index) {
            0 -> {
                val items = CalculatorItems
                val value = valueState.value
                // The text callback stores exactly what was typed, so non-numeric or out-of-range
                // text reaches valueState unchanged.
                val onValueChange = remember(valueState) { { text: String -> valueState.value = text } }
                // Investment runs from 20,000 to 1,500,000, the same ceiling as the else branch.
                val range = 20000f..1500000f
                // toInt truncates toward zero, so a slider value of 250000.7f is stored as
                // "250000". Keying remember on valueState reuses this callback until a different
                // state object arrives.
                val onSliderChange = remember(valueState) { { amount: Float -> valueState.value = amount.toInt().toString() } }
                SliderField(
                    "Precio de compra o reposición del equipo", "Inversión",
                    Ink,
                    Pine,
                    "$",
                    null,
                    value,
                    onValueChange,
                    step,
                    range,
                    onSliderChange,
                    Lilac,
                    Snow,
                    true,
                    "250000"
                )
            }
            1 -> {
                val items = CalculatorItems
                val value = valueState.value
                val onValueChange = remember(valueState) { { text: String -> valueState.value = text } }
                // With a floor of 0, maintenance is one of only two fields that can slide down to
                // zero; the other is the monthly goal at index 5, and both carry optional labels.
                val range = 0f..200000f
                val onSliderChange = remember(valueState) { { amount: Float -> valueState.value = amount.toInt().toString() } }
                SliderField(
                    "Mantenimiento total estimado (services, repuestos)", "Opcional",
                    MaintenanceLabelColor,
                    MaintenanceValueColor,
                    "$",
                    null,
                    value,
                    onValueChange,
                    step,
                    range,
                    onSliderChange,
                    Sand,
                    MaintenanceAccentColor,
                    true,
                    "30000"
                )
            }
            2 -> {
                val items = CalculatorItems
                val value = valueState.value
                val onValueChange = remember(valueState) { { text: String -> valueState.value = text } }
                // Uses the same 100 to 10,000 range as index 4, and the same label and slider
                // colours as index 0 and the else branch.
                val range = 100f..10000f
                val onSliderChange = remember(valueState) { { amount: Float -> valueState.value = amount.toInt().toString() } }
                SliderField(
                    "Costo por unidad de producción", "Insumos + otros",
                    Ink,
                    Pine,
                    "$",
                    null,
                    value,
                    onValueChange,
                    step,
                    range,
                    onSliderChange,
                    Lilac,
                    Snow,
                    true,
                    "1200"
                )
            }
            3 -> {
                val items = CalculatorItems
                val value = valueState.value
                val onValueChange = remember(valueState) { { text: String -> valueState.value = text } }
                // Index 3 and index 4 share label colours and slider accents, so they render as a
                // matched pair, but only this one has a floor of 500.
                val range = 500f..20000f
                val onSliderChange = remember(valueState) { { amount: Float -> valueState.value = amount.toInt().toString() } }
                SliderField(
                    "Precio actual al público (para comparar tu margen)", "Comparativa",
                    ComparisonLabelColor,
                    Rose,
                    "$",
                    null,
                    value,
                    onValueChange,
                    step,
                    range,
                    onSliderChange,
                    Peach,
                    Fern,
                    true,
                    "2000"
                )
            }
            4 -> {
                val items = CalculatorItems
                val value = valueState.value
                val onValueChange = remember(valueState) { { text: String -> valueState.value = text } }
                val range = 100f..10000f
                val onSliderChange = remember(valueState) { { amount: Float -> valueState.value = amount.toInt().toString() } }
                SliderField(
                    "Lo que te queda limpio por cada venta", "Precio - Costo var.",
                    ComparisonLabelColor,
                    Rose,
                    "$",
                    null,
                    value,
                    onValueChange,
                    step,
                    range,
                    onSliderChange,
                    Peach,
                    Fern,
                    true,
                    "800"
                )
            }
            5 -> {
                val items = CalculatorItems
                val value = valueState.value
                val onValueChange = remember(valueState) { { text: String -> valueState.value = text } }
                // The goal runs from 0 to 800,000, so unlike the else branch, whose floor is
                // 100,000, it can be slid all the way to zero.
                val range = 0f..800000f
                val onSliderChange = remember(valueState) { { amount: Float -> valueState.value = amount.toInt().toString() } }
                SliderField(
                    "Ganancia neta mensual buscada (opcional)", "Sueldo / Meta",
                    GoalLabelColor,
                    Oat,
                    "$",
                    null,
                    value,
                    onValueChange,
                    step,
                    range,
                    onSliderChange,
                    Coral,
                    Night,
                    true,
                    "200000"
                )
            }
            else -> {
                val items = CalculatorItems
                val value = valueState.value
                val onValueChange = remember(valueState) { { text: String -> valueState.value = text } }
                // A Float holds every whole number up to 16,777,216 exactly, so both ends of this
                // range, like every bound above, convert back to integers without loss.
                val range = 100000f..1500000f
                val onSliderChange = remember(valueState) { { amount: Float -> valueState.value = amount.toInt().toString() } }
                SliderField(
                    "Ingreso mensual deseado para tu bolsillo", "Sueldo emprendedor",
                    Ink,
                    Pine,
                    "$",
                    null,
                    value,
                    onValueChange,
                    step,
                    range,
                    onSliderChange,
                    Lilac,
                    Snow,
                    true,
                    "400000"
                )
            }
        }
    }
}
