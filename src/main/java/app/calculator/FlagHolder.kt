package app.calculator

/** A value a state updater stores as it is. */
fun interface FlagHolder {
    fun value(): Any
}
