package callbacks

import androidx.compose.runtime.MutableState

/** Closes the panel held in [state], then runs [action]. */
class StateCallback(private val action: () -> Unit, private val state: MutableState<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
        action()
    }
}
