package screens

import androidx.compose.runtime.MutableState

/** The seconds left on the kitchen-mode timer. */
fun remainingSeconds(seconds: MutableState<Int>): Int = seconds.value
