/*
 * Renders ingredient-related content from an untyped list, with the integer mode choosing the
 * variant. The step variant adds a heading and then calls itself in chip mode inside a `FlowRow`.
 * Each chip's text comes from the private `lineText` helper, which formats the quantity, unit and
 * name.
 */
package app.ixlelia.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teltevex.ixlelia.data.model.IxleliaIngredientLine
import java.util.Locale

/**
 * Mode 0 shows how many ideas are loaded, mode 1 the ingredient chips,
 * any other mode the ingredient section of a step.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IdeaItemContent(
    items: List<*>,
    palette: IxleliaColorScheme,
    mode: Int,
) {
    when (mode) {
        0 -> {
            Text(
                "${items.size} ideas cargadas",
                color = palette.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }

        1 -> {
            // The unchecked cast means mode 1 and the step mode need a list of
            // `IxleliaIngredientLine`. Any other element type throws ClassCastException while
            // iterating, whereas mode 0 accepts any list.
            for (line in items as List<IxleliaIngredientLine>) {
                val name = IdeaItemContent.lineText(line)
                // Each chip is a pill-shaped surface with an outlined border, emitted with no
                // layout of its own, so placement depends on the caller's layout.
                Surface(
                    shape = PillShape,
                    color = palette.surfaceInset,
                    border = BorderStroke(1.dp, palette.outlineVariant),
                ) {
                    ChipLabel(palette, name, 2)
                }
            }
        }

        else -> {
            Text(
                "INSUMOS PARA ESTE PASO:",
                color = palette.textSecondary,
                style = MaterialTheme.typography.labelSmall.copy(
                    fontWeight = FontWeight.Black,
                    letterSpacing = 0.5.sp,
                ),
            )
            Spacer(Modifier.height(10.dp))
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // The recursive call emits the chips inside the FlowRow, so they wrap onto new
                // lines with 6dp gaps in both directions.
                IdeaItemContent(items, palette, 1)
            }
        }
    }
}

/**
 * The object shares the function's name, so `IdeaItemContent.lineText` in the chip loop resolves
 * to this private helper.
 */
private object IdeaItemContent {
    fun lineText(line: IxleliaIngredientLine): String {
        val qty = line.quantity?.toDouble()?.let {
            // Whole numbers print without decimals; others use two decimals with the es-AR locale,
            // which gives a comma separator. For example, 2.0 becomes "2" and 1.5 becomes "1,50".
            if (it % 1.0 == 0.0) it.toInt().toString() else String.format(Locale("es", "AR"), "%.2f", it)
        }
        // Null quantity or unit parts are dropped before joining. For example, 0.25 with "kg" and
        // "harina" becomes "0,25 kg harina", and with neither part the string is empty, so only
        // the name is returned.
        val quantity = listOfNotNull(qty, line.unit).joinToString(" ")
        return if (quantity.isBlank()) line.name else "$quantity ${line.name}"
    }
}
