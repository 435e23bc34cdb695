/*
 * Gives Java-style callers of Row, Column and Spacer the pieces they need: arrangement constants,
 * measure policies, the row scope and the weight modifier. The composable policy lookups and
 * Spacer run through k0's call on an explicit composer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import k0.call

typealias UiModifier = Modifier

object Arrangements {
    /**
     * Start packs row children against the leading edge and Top packs column children against the
     * top. Neither adds spacing between children.
     */
    @JvmField val HORIZONTAL_START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val VERTICAL_TOP: Arrangement.Vertical = Arrangement.Top
}

/** `Arrangement.spacedBy(space)`. */
fun SpacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** `columnMeasurePolicy`. */
object ColumnLayout {
    // The policy is remembered for these arrangement and alignment values, so the same pair keeps
    // the same MeasurePolicy across recompositions.
    @JvmStatic
    fun measurePolicy(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.call { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/** `rowMeasurePolicy`. */
object RowLayout {
    @JvmStatic
    fun measurePolicy(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.call { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/** `RowScopeInstance`. */
object RowScopeImpl {
    /**
     * weight is a member of RowScope, so callers outside a Row lambda use this instance as its
     * receiver.
     */
    @JvmField val INSTANCE: RowScope = RowScopeInstance
}

/** `RowScope.weight(weight)`. */
fun RowScope.weight(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }

object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) {
        // Spacer has no content, so its size comes only from [modifier].
        composer.call { Spacer(modifier) }
    }
}
