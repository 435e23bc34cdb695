package app.recipe.ui

import androidx.compose.runtime.MutableState

/** Stores [value] in [state] when its toggle is checked, as the stars of the rating picker do. */
class IngredientLineUpdater(private val value: Int, private val state: MutableState<Any?>) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        state.value = value
    }
}
