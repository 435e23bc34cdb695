@file:Suppress("ClassName")

package app.ui.compose

import androidx.compose.ui.unit.sp
import p2.packed

/** Same holders as `l0.e0` and `l0.g0_2`, under the package R8 also used for them. */
typealias e0 = l0.e0
typealias g0_2 = l0.g0_2

/** `Double.sp` (packed TextUnit), under the renamed sources' name. */
object Units {
    @JvmStatic
    fun sp(value: Double): Long = value.sp.packed
}
