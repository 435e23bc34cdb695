package app.apply

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ixlelia.ui2.IxleliaColorScheme
import app.onboarding.PasswordVisibilityToggle

/**
 * A composable slot called with an explicit composer: the eye button of a password field (mode 6),
 * with [state] holding whether the password shows.
 */
class PaywallSectionContent(
    private val state: MutableState<*>,
    private val palette: IxleliaColorScheme,
    private val mode: Int,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val content: @Composable () -> Unit = { PasswordVisibilityToggle(state as MutableState<Boolean>, palette) }
        (content as (Composer, Int) -> Unit)(composer, (changedArg as Number).toInt())
        return Unit
    }
}
