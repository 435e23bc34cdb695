package app.ixlelia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Slot content kept as an object, drawn by a composable [invoke] that takes the slot's scope. It is
 * also the three-argument function (scope, composer, changed) a composable lambda compiles to, so
 * instances can be handed to the layouts and lists that run slot content.
 */
interface ContentRenderer : (Any?, Composer, Int) -> Unit {
    @Composable
    fun invoke(scope: Any?, composer: Any?, changed: Any?): Any

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { invoke(scope, null, changed) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
