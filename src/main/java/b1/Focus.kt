/*
 * Gives Compose focus types short aliases and a plain isFocused accessor.
 */
@file:Suppress("ClassName")

package b1

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusState

typealias g_2 = FocusManager
typealias s_2 = FocusState

/** `FocusState.isFocused`. */
fun FocusState.a(): Boolean = isFocused
