/*
 * Exposes three Compose alignments, the empty Modifier and the composer's modifier materialization
 * as JVM static members.
 */
package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize

object Alignments {
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val TOP: Alignment.Vertical = Alignment.Top
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}

/** `Composer.materialize(modifier)` (JVM `materializeModifier`). */
object LayoutHelper {
    /**
     * Materializing replaces each composed modifier in the chain with the modifier its factory
     * builds under this composer.
     */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object ModifierCompanion {
    @JvmField val INSTANCE: Modifier = Modifier
}
