package app.util

import androidx.compose.runtime.MutableState

/** Reads of compose state the Java lambdas make. */
object ClassUtils {
    /** The index [state] holds. */
    @JvmStatic
    fun currentIndex(state: MutableState<*>): Int = (state.value as Number).toInt()

    @JvmStatic
    fun readInt(state: MutableState<*>): Int = currentIndex(state)
}
