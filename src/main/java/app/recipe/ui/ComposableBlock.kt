package app.recipe.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Composable [content] as the (composer, changed) function the compiled layouts take for their slots. */
class ComposableBlock(private val content: @Composable () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.draw(content)
}

/**
 * A lazy list item's [content] as the (scope, composer, changed) function the compiled list
 * builders wrap; a composable lambda itself can't be wrapped again at this arity.
 */
class LazyItemBlock(private val content: @Composable LazyItemScope.() -> Unit) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.draw { scope.content() }
}

/** A lazy list's per-index item [content] as the (scope, index, composer, changed) function. */
class LazyIndexedItemBlock(private val content: @Composable (LazyItemScope, Int) -> Unit) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.draw { content(scope, index) }
}
