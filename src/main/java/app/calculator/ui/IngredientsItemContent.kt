/*
 * Adds the ingredients card as one lazy-list item: a rounded, bordered Surface that wraps
 * IngredientsListContent and forwards every argument to it unchanged. In dark mode the fill and
 * border colours come from the theme; otherwise they come from the Warning and Outline constants.
 */
package app.calculator.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import app.ixlelia.ui2.IxleliaColorScheme
import com.teltevex.ixlelia.data.model.CalcIngredientInput

/**
 * Declared on LazyListScope so a caller's LazyColumn can place the card among its other items. It
 * adds exactly one item, so the whole ingredient list scrolls as a single entry rather than as one
 * item per row.
 */
internal fun LazyListScope.ingredientsItem(
    ingredients: List<CalcIngredientInput>,
    result: CalculationResult,
    limitReached: Boolean,
    readOnly: Boolean,
    showTotals: Boolean,
    colors: IxleliaColorScheme,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onEdit: (Int, CalcIngredientInput) -> Unit,
    onDelete: (Int) -> Unit,
    onAdd: () -> Unit,
    onLimitReached: () -> Unit
) {
    item {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(24.dp),
            color = if (colors.isDark) colors.surface else Warning,
            border = BorderStroke(1.dp, if (colors.isDark) colors.border else Outline)
        ) {
            IngredientsListContent(
                ingredients = ingredients,
                result = result,
                limitReached = limitReached,
                readOnly = readOnly,
                showTotals = showTotals,
                colors = colors,
                focusManager = focusManager,
                keyboardController = keyboardController,
                onEdit = onEdit,
                onDelete = onDelete,
                onAdd = onAdd,
                onLimitReached = onLimitReached
            )
        }
    }
}
