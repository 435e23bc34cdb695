/*
 * Builds the content for an ingredient breakdown, with each ingredient's quantity and cost scaled
 * from a batch to a requested number of servings.
 */
package app.calculator.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teltevex.ixlelia.data.model.CalcIngredientInput
import kotlin.math.roundToLong

/**
 * Nothing is drawn when this is called. The returned lambda composes the Column each time the
 * caller invokes it.
 */
@Composable
internal fun IngredientRows(
    ingredients: List<CalcIngredientInput>,
    batchSize: Int,
    servings: Int
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp)
    ) {
        ingredients.forEach { ingredient ->
            // Cost in cents, scaled from the batch to the requested servings
            val proportionalCost = (ingredient.unitCost * 100.0 / batchSize.toDouble() * servings.toDouble()).roundToLong()
            // Quantity uses the same ratio. For example, 500 with batch 4 and servings 2 gives
            // 250.0.
            val qty = ingredient.quantity.toDouble() / batchSize.toDouble() * servings.toDouble()
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    "· ${ingredient.name} (${qty.formatAmount()} ${ingredient.unit})",
                    modifier = Modifier.weight(1f),
                    color = Sage,
                    fontSize = 13.sp
                )
                Text(
                    proportionalCost.toMoney(),
                    color = Ash,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
