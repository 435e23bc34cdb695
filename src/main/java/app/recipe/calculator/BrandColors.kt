package app.recipe.calculator

import androidx.compose.ui.graphics.Color

/** Fixed brand colours of the recipe calculator cards. */
object BrandColors {
    val primary = Color(0xFF0F7B5F)
    val surface = Color(0xFFFFFFFF)
}
