@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName")

package p2

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.TextUnit

typealias k_2 = LayoutDirection
typealias b_2 = Density
typealias h_2 = IntOffset
typealias j_2 = IntSize

/** Packed value of an `IntSize`. */
val IntSize.a: Long get() = packedValue

/** `Density.density`. */
fun Density.c(): Float = density

/** A `TextUnit` from its packed value, as compiled callers pass it. */
internal fun textUnitOf(packed: Long): TextUnit = TextUnit(packed)

/** The packed value of a `TextUnit`. */
internal val TextUnit.packed: Long get() = packedValue
