package app.ixlelia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Composable content kept as an object: it is the (composer, changed) function a composable lambda
 * compiles to, so the layouts that run slot content can take it, and it draws [Content].
 */
abstract class SlotContent : (Composer, Int) -> Unit {
    @Composable
    abstract fun Content()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Content() }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
