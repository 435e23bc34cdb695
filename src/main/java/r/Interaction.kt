/*
 * Aliases Compose's interaction types and lets a caller that holds a raw continuation emit an
 * interaction into a MutableInteractionSource.
 */
@file:Suppress("ClassName")

package r

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource

typealias l_2 = MutableInteractionSource
typealias k_2 = InteractionSource
typealias h_2 = Interaction

/** `MutableInteractionSource.emit(interaction)` with the continuation passed explicitly, as compiled callers do. */
@Suppress("UNCHECKED_CAST")
fun MutableInteractionSource.b(interaction: Interaction, continuation: kotlin.coroutines.Continuation<*>): Any? {
    val call: suspend () -> Unit = { emit(interaction) }
    // A suspend lambda compiles to a function taking its continuation. Calling it this way returns
    // either the result or the coroutine suspension marker, which the caller must pass back up
    // unchanged.
    return (call as (kotlin.coroutines.Continuation<*>) -> Any?)(continuation)
}
