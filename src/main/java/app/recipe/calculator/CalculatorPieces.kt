package app.recipe.calculator

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.Icons
import app.recipe.ui.ComposableBlock

/** A category chip of the calculator: the ingredient preset, shown by its label. */
typealias CategoryChoice = app.calculator.ui.IngredientPreset

/** A unit chip of the calculator, shown by its label. */
data class UnitChoice(val label: String)

/** The unit-cost calculator header's fixed contents. */
object CalculatorComposables {
    /** The header's pill: the calculator icon and its name. */
    @JvmField
    val headerIcon = ComposableBlock {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.calculator, null, Modifier.size(14.dp), tint = Color.White)
            Text("Costo unitario", color = Color.White, fontSize = 11.5.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    /** The header's illustration: the calculator icon, large and soft. */
    @JvmField
    val illustration = ComposableBlock {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(Icons.calculator, null, Modifier.size(52.dp), tint = Color.White.copy(alpha = 0.85f))
        }
    }
}
