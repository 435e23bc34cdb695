/*
 * Builds one ingredient from the trimmed name and unit fields plus the given weight and
 * percentage. It adds that ingredient to a copy of the list, or puts it in place of an existing
 * entry, and writes the whole list back into jsonState as JSON. It then clears focus, hides the
 * keyboard if there is one, and closes the dialog by setting visibleState to false.
 */
package app.calculator.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.teltevex.ixlelia.data.model.CalcIngredientInput
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

class AddIngredientAction(private val ingredients: List<CalcIngredientInput>, private val weight: Double, private val percentTimes100: Long?, private val focusManager: FocusManager, private val keyboardController: SoftwareKeyboardController?, private val nameState: MutableState<String>, private val unitState: MutableState<String>, private val indexState: MutableState<Int>, private val jsonState: MutableState<String>, private val visibleState: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        val mutableList = ingredients.toMutableList()
        // percentTimes100 holds the percentage scaled by 100, so 1250 becomes 12.5; it must be
        // non-null whenever this runs, or the !! throws.
        val ingredient = CalcIngredientInput(nameState.value.trim(), weight, unitState.value.trim(), percentTimes100!!.toDouble() / 100.0)
        // A negative index means a new ingredient; otherwise the one at that index is replaced
        if (indexState.value < 0) {
            mutableList.add(ingredient)
        } else {
            // A non-negative index must lie inside the list, or the assignment throws.
            mutableList[indexState.value] = ingredient
        }
        // The caller's ingredients list is never changed, because toMutableList works on a new
        // list; the result reaches the caller only through jsonState.
        jsonState.value = Json.encodeToString(ListSerializer(CalcIngredientInput.serializer()), mutableList)
        focusManager.clearFocus()
        if (keyboardController != null) {
            keyboardController.hide()
        }
        visibleState.value = false
    }
}
