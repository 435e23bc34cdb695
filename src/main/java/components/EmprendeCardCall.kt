/*
 * Lets compiled callers reach EmprendeCard with an explicit composer. The colour, border, changed
 * and default arguments are ignored.
 */
package components

import k0.composableOf
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [EmprendeCard] as the compiled settings card calls it, with an explicit composer. */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun EmprendeCard(
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    contentPadding: PaddingValues,
    border: BorderStroke?,
    content: Any,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    // The lambda is invoked in its compiled (Composer, Int) form, so the card joins the caller's
    // composition.
    val body: @Composable () -> Unit = { EmprendeCard(modifier, contentPadding, composableOf(content)) }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
