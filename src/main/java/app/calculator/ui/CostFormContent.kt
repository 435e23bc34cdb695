/*
 * Renders the cost part of a form: a heading, a mode selector bound to isPackageMode, and then
 * either a single cost field or a package quantity and price pair followed by a result card. Each
 * text field edits its own MutableState through a FieldChangeHandler, so typed text goes straight
 * into the caller's state and is read back on the next recomposition. Nothing in this class
 * computes amount; it is only shown.
 */
package app.calculator.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.common.ui.StatePaletteContent
import app.ixlelia.ui.AmountContent
import app.ixlelia.ui2.IxleliaColorScheme

/**
 * amount may be null and is passed unchanged to AmountContent. unitState is only read to build the
 * quantity placeholder.
 */
class CostFormContent(private val costState: MutableState<String>, private val palette: IxleliaColorScheme, private val isPackageMode: MutableState<Boolean>, private val packageQuantityState: MutableState<String>, private val unitState: MutableState<String>, private val packagePriceState: MutableState<String>, private val amount: Long?) {
    @Composable
    operator fun invoke() {
        val colorScheme = palette
        Column(modifier = Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text("¿Cómo calculás el costo?", color = colorScheme.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                // A dark palette takes its card colours from the palette; a light one uses the
                // fixed LightCardColor and LightBorderColor instead.
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    color = if (colorScheme.isDark) colorScheme.background else LightCardColor,
                    border = BorderStroke(1.dp, if (colorScheme.isDark) colorScheme.cardBorder else LightBorderColor)
                ) {
                    // The selector receives the isPackageMode state object rather than its value,
                    // so anything it writes there switches the branch below on the next
                    // recomposition.
                    StatePaletteContent(isPackageMode, colorScheme, 9)()
                }
            }
            // Reading isPackageMode.value here makes this composable recompose whenever the mode
            // changes.
            if (!isPackageMode.value) {
                // remember keyed on the state object keeps the same handler across recompositions
                // and builds a new one only when a different state is passed. Each field passes
                // its own integer to FieldChangeHandler.
                val onCostChange = remember(costState) { FieldChangeHandler(9, costState) }
                NumberField("Costo de esta cantidad ($)", costState.value, onCostChange, "Ej: 3200", KeyboardType.Decimal)
            } else {
                // Package mode: quantity and price side by side, then the computed result
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Both boxes use weight(1f), so they split the width that is left after the
                    // 8dp gap into two equal halves.
                    Box(modifier = Modifier.weight(1f)) {
                        val onQuantityChange = remember(packageQuantityState) { FieldChangeHandler(10, packageQuantityState) }
                        // The placeholder shows the current unit, so a unit of "g" gives "Ej: 1000
                        // (g)".
                        NumberField("Cantidad que trae el paquete", packageQuantityState.value, onQuantityChange, "Ej: 1000 (" + unitState.value + ")", KeyboardType.Decimal)
                    }
                    Box(modifier = Modifier.weight(1f)) {
                        val onPriceChange = remember(packagePriceState) { FieldChangeHandler(11, packagePriceState) }
                        NumberField("Precio del paquete ($)", packagePriceState.value, onPriceChange, "Ej: 6400", KeyboardType.Decimal)
                    }
                }
                Surface(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(8.dp), color = ResultCardColor) {
                    // The result card appears only in package mode.
                    AmountContent(7, amount)()
                }
            }
        }
    }
}
