package app.calculator.ui

import androidx.compose.runtime.MutableState

// Raises the flag, waits a kind-specific delay, then clears it again.
internal suspend fun HighlightPulse(kind: Int, flagState: MutableState<Boolean>) {
    flagState.value = true
    kotlinx.coroutines.delay(
        when (kind) {
            0 -> 120L
            1 -> 110L
            2 -> 95L
            else -> 95L
        }
    )
    // Cancellation during the delay skips this line, so the flag stays true.
    flagState.value = false
}
