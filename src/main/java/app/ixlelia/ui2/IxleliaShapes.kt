/*
 * Gathers the app's rounded corner sizes in one object under both lower-case and capitalised
 * names. Several names share a single instance; for example, Rounded is medium, so changing
 * medium's radius also changes Rounded.
 */
package app.ixlelia.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Corner shapes shared by the screens. AppShapes and EmprendeShapes name this same object. */
object IxleliaShapes {
    @JvmField val card = RoundedCornerShape(16.dp)
    @JvmField val medium = RoundedCornerShape(12.dp)
    @JvmField val button = RoundedCornerShape(14.dp)
    @JvmField val chip = RoundedCornerShape(10.dp)
    @JvmField val badge = RoundedCornerShape(8.dp)
    /**
     * Fifty percent rounds each end of a shape into a full semicircle at any height; for example,
     * a shape 40 dp tall gets 20 dp corners.
     */
    @JvmField val pill = RoundedCornerShape(percent = 50)
    @JvmField val segment = RoundedCornerShape(10.dp)
    @JvmField val tab = RoundedCornerShape(12.dp)
    @JvmField val banner = RoundedCornerShape(18.dp)

    @JvmField val Rounded = medium
    @JvmField val Badge = badge
    @JvmField val Pill = pill
    @JvmField val badgeShape = badge
}

typealias AppShapes = IxleliaShapes

val BadgeShape = IxleliaShapes.badge

val CardShape = IxleliaShapes.card

val ChipShape = IxleliaShapes.chip

val SegmentShape = IxleliaShapes.segment
