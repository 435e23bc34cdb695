/*
 * Wraps the recipe form section in RecipeSectionCard so it can serve as one item of a lazy list.
 */
package app.recipe.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * Arguments go to recipeFormSection by position: accentColor becomes the title color and
 * borderColor the subtitle color, so reordering its parameters would swap them silently.
 */
fun recipeSectionItem(
    containerColor: Color,
    contentColor: Color,
    accentColor: Color,
    borderColor: Color,
    wideLayout: Boolean,
    nameState: MutableState<String>,
    summaryState: MutableState<String>,
    categories: List<String>,
    categoryState: MutableState<String>,
    typeState: MutableState<String>,
    difficultyState: MutableState<String>,
): @Composable LazyItemScope.() -> Unit = {
    val content = recipeFormSection(
        accentColor,
        borderColor,
        wideLayout,
        nameState,
        summaryState,
        categories,
        categoryState,
        typeState,
        difficultyState
    )
    RecipeSectionCard(containerColor, contentColor, content)
}
