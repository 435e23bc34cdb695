/*
 * Renders each password requirement as an icon-and-label row for callers that hold an explicit
 * Composer, tinted to show whether the requirement holds.
 */
package l5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.Icons

/** Helpers of the sign-up form: the requirement chips under the password and a flag read. */
object FormValidators {
    /**
     * Reading value inside composition subscribes the caller, so it recomposes when the flag
     * changes.
     */
    @JvmStatic
    fun isTrue(flag: MutableState<Boolean>): Boolean = flag.value

    /** One password requirement, checked when [met]. Called with an explicit composer. */
    @JvmStatic
    fun PasswordRequirementItem(label: String, met: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { RequirementItem(label, met) }
        // Unlike the l0 adapters, this passes [changed] through to the lambda as its flags.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun RequirementItem(label: String, met: Boolean) {
    val colors = LocalIxleliaColors.current
    // One tint drives both the icon and the label: the success colour when met, the muted text
    // colour otherwise.
    val tint = if (met) colors.success else colors.textMuted
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The check icon replaces the bullet once the requirement is met. The icon has no content
        // description, so the label alone carries the requirement for accessibility.
        Icon(if (met) Icons.CheckCircle else Icons.bullet, null, Modifier.size(12.dp), tint)
        Text(label, color = tint, style = MaterialTheme.typography.labelSmall)
    }
}
