/*
 * A Function1 whose work is fixed by mode at construction; the input is cast unchecked, so a value
 * of the wrong type throws ClassCastException.
 */
package app.ixlelia.ui2

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion

// Mode 0 sets the live region; modes 1 and 2 scale an offset by 1/6 and 1/8.
class ChangeSemanticsFunction(
    private val mode: Int,
    private val negate: Boolean,
) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? {
        when (mode) {
            0 -> {
                val target = input as SemanticsPropertyReceiver
                target.liveRegion = if (negate) LiveRegionMode.Assertive else LiveRegionMode.Polite
                return Unit
            }
            1 -> {
                val value = input as Int
                // Here the sign flips when negate is false; integer division truncates toward
                // zero, so an input of 13 gives -13 / 6 = -2.
                return (if (!negate) -value else value) / 6
            }
            else -> {
                val value = input as Int
                return (if (negate) -value else value) / 8
            }
        }
    }
}
