/*
 * Supplies the factory that composed-modifier code calls to get the window-insets-consuming
 * modifier for fixed padding values.
 */
@file:Suppress("ClassName")

package c0

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The composed-modifier factory of `Modifier.consumeWindowInsets(paddingValues)`
 * (`WindowInsetsPaddingKt$consumeWindowInsets$4`, merged by R8 under an id).
 */
class v0_2(@Suppress("UNUSED_PARAMETER") id: Int, private val paddingValues: PaddingValues) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * The incoming modifier, composer and flags are ignored, and the result holds only the
     * consumeWindowInsets element.
     */
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        Modifier.consumeWindowInsets(paddingValues)
}
