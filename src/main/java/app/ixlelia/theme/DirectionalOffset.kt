package app.ixlelia.theme

/**
 * The horizontal offset of a slide between steps: [kind] 1 is the entering content, 2 the leaving
 * one; both move in the direction of travel ([forward]).
 */
class DirectionalOffset(private val kind: Int, private val forward: Boolean) : (Int) -> Int {
    override fun invoke(size: Int): Int = if ((kind == 1) == forward) size else -size
}
