@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags

typealias ComposeContext = Composer
typealias MutableValue<T> = MutableState<T>

/** `updateChangedFlags`, for lambdas that pass the changed flags on. */
object ComposeUpdater {
    @JvmStatic
    fun updateFlags(flags: Int): Int = updateChangedFlags(flags)
}
