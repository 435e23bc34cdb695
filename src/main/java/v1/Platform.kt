/*
 * Aliases the keyboard controller under two names and the URI handler under one, and adds a
 * one-letter call that hides the keyboard.
 */
@file:Suppress("ClassName")

package v1

import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.UriHandler

typealias i2_2 = SoftwareKeyboardController
typealias g1_2 = SoftwareKeyboardController
typealias u0_2 = UriHandler

/** `SoftwareKeyboardController.hide()`. */
fun SoftwareKeyboardController.a() = hide()
