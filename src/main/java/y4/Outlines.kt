/*
 * Builds row and column measure policies whose children are spaced by a fixed dp gap, for callers
 * that hold an explicit composer. Each function wraps the library policy call in a composable
 * lambda and invokes it with the composer and changed flags, so anything the policy call remembers
 * lives in the caller's composition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package y4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/** R8 outline holder: measure policies of rows and columns spaced by a fixed Dp. */
object e_2 {
    /**
     * spacing is in dp: 8f puts an 8 dp gap between neighbouring children and none at the ends.
     */
    @JvmStatic
    fun d(spacing: Float, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = {
            rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment)
        }
        // The caller's changed flags go straight through to the policy call.
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, changed)
    }

    @JvmStatic
    fun c(spacing: Float, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy {
        val policy: @Composable () -> MeasurePolicy = {
            columnMeasurePolicy(Arrangement.spacedBy(spacing.dp), horizontalAlignment)
        }
        return (policy as (Composer, Int) -> MeasurePolicy)(composer, changed)
    }
}
