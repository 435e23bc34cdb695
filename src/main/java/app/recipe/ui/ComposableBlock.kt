package app.recipe.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Composable [content] as the (composer, changed) function the compiled layouts take for their slots. */
class ComposableBlock(private val content: @Composable () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.draw(content)
}
