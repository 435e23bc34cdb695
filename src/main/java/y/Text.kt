/*
 * Builds KeyboardOptions from raw Int keyboard-type and IME-action values. For each Int, it picks
 * the library value whose hash code equals it, since a value class's hash code is that of the Int
 * it wraps.
 */
@file:Suppress("FunctionName")

package y

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** `KeyboardOptions(keyboardType, imeAction)` with the other options defaulted, from the unboxed values. */
fun KeyboardOptions(keyboardType: Int, imeAction: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardTypes.first { it.hashCode() == keyboardType }, imeAction = imeActions.first { it.hashCode() == imeAction })

/**
 * first throws NoSuchElementException when no listed value matches, so only these ten keyboard
 * types and the nine IME actions below are accepted.
 */
private val keyboardTypes = with(KeyboardType) { listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }
private val imeActions = with(ImeAction) { listOf(Unspecified, Default, None, Go, Search, Send, Previous, Next, Done) }
