package app.recipe.ui

import com.teltevex.ixlelia.data.model.IxleliaIngredientLine

// Copies the line with the edited text and passes it on; index selects the edited field.
class IngredientLineEditHandler(
    val onLineChange: (IxleliaIngredientLine) -> Unit,
    val line: IxleliaIngredientLine,
    val index: Int,
) : (Any?) -> Unit {
    /**
     * value must be a non-null String. Each copy starts from the line given at construction, not
     * from lines sent earlier.
     */
    override fun invoke(value: Any?): Unit {
        // Index 0 edits name; any other index edits unit.
        when (index) {
            0 -> {
                val text = value as String
                onLineChange(line.copy(name = text))
            }
            else -> {
                val text = value as String
                onLineChange(line.copy(unit = text))
            }
        }
    }
}
