/*
 * Bridges a Composer-style call to Material 3's Switch, passing each argument through and using a
 * plain Modifier when none is given.
 */
@file:Suppress("ClassName")

package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import k0.call

/** SwitchKt: `a` = Switch(checked, onCheckedChange, modifier, enabled = enabled, colors = colors). */
object a_2 {
    @JvmStatic
    fun a(
        checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors,
        composer: Composer, changed: Int,
    ) {
        composer.call {
            // A null onCheckedChange is passed on unchanged, which leaves the Switch without its
            // own toggle handling.
            Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier ?: Modifier, enabled = enabled, colors = colors)
        }
    }
}
