package app.apply

/** A state holder of any value, as the profile list passes its states along without their types. */
typealias AnyState = androidx.compose.runtime.MutableState<Any?>
