@file:Suppress("ClassName")

package u4

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Colours of a step pager bar: [c] the bar, [e] the back button, [g] the borders, [i] the next button. */
class d_2(val c: Color, val e: Color, val g: Color, val i: Color)

/** The shape of the pager bar's buttons. */
object t_2 {
    @JvmField
    val d: Shape = RoundedCornerShape(14.dp)
}
