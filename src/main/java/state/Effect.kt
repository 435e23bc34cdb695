package state

/** A side effect a composition runs, such as keeping the screen on. */
fun interface Effect {
    fun perform()
}
