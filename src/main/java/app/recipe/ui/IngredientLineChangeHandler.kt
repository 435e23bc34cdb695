/*
 * Turns each text edit of an ingredient line into a state update plus a rebuilt line passed to
 * onChange.
 */
package app.recipe.ui

import androidx.compose.runtime.MutableState
import com.teltevex.ixlelia.data.model.IxleliaIngredientLine

/** Kind 0 updates the quantity, any other kind updates the unit cost. */
class IngredientLineChangeHandler(
    private val onChange: (IxleliaIngredientLine) -> Unit,
    private val line: IxleliaIngredientLine,
    private val valueState: MutableState<String>,
    private val kind: Int,
) : (String) -> Unit {
    override fun invoke(text: String) {
        when (kind) {
            0 -> {
                valueState.value = text
                // A comma becomes a period, so "2,5" gives 2.5; unparsable text yields a null
                // quantity while the raw text stays in valueState.
                onChange(line.copy(quantity = text.replace(",", ".").toDoubleOrNull()))
            }

            else -> {
                valueState.value = text
                // Strips "$", commas and spaces, so "$ 1,20" gives 1.2.
                onChange(
                    line.copy(
                        cost = text.replace("\$", "").replace(",", ".").trim().toDoubleOrNull(),
                    ),
                )
            }
        }
    }
}
