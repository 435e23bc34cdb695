/*
 * Maps layout calls that take plain numbers and a mask onto Compose's padding, size and
 * intrinsic-height modifiers, and exposes the shared BoxScope instance. Float and Int arguments
 * become dp. A masked padding becomes 0.dp, and a masked heightIn bound becomes Dp.Unspecified,
 * which leaves that side unbounded.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** `BoxScopeInstance`. */
object a_2 {
    /**
     * The INVISIBLE_* suppressions at the top of the file let this line read the library's
     * internal BoxScopeInstance.
     */
    @JvmField val a: BoxScope = BoxScopeInstance
}

/** Padding.kt (with Intrinsic.kt's `height(IntrinsicSize.Min)`); masks mark defaulted (zero) paddings. */
object b_2 {
    /**
     * IntrinsicSize.Min makes the height equal to the smallest intrinsic height of the content
     * before the content is measured.
     */
    @JvmStatic
    fun e(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

    @JvmStatic
    fun g(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    @JvmStatic
    fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun i(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /**
     * Bit 1 zeroes the horizontal padding and bit 2 the vertical padding. For example, mask 2 with
     * (16, 8) gives 16 dp at the sides and none at the top or bottom.
     */
    @JvmStatic
    fun j(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )

    @JvmStatic
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Bits 1, 2, 4 and 8 zero the start, top, end and bottom padding in that order. For example,
     * mask 10 with every side at 4 keeps only the start and end padding.
     */
    @JvmStatic
    fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = if (mask and 1 != 0) 0.dp else start.dp,
            top = if (mask and 2 != 0) 0.dp else top.dp,
            end = if (mask and 4 != 0) 0.dp else end.dp,
            bottom = if (mask and 8 != 0) 0.dp else bottom.dp,
        )
}

/** Size.kt; field `c` is `fillMaxSize()`. */
object c_2 {
    /**
     * A single fillMaxSize modifier, built once when the object is initialized and shared by every
     * caller.
     */
    @JvmField val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic
    fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    @JvmStatic
    fun g(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * An unspecified bound adds no constraint. For example, mask 1 with max 200 behaves like
     * heightIn(max = 200.dp), with no minimum.
     */
    @JvmStatic
    fun i(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(
            min = if (mask and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else min.dp,
            max = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp,
        )

    @JvmStatic
    fun l(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /**
     * The Int overloads convert with Int.dp, so 24 means 24 dp, the same as the Float forms.
     */
    @JvmStatic
    fun l(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)

    @JvmStatic
    fun p(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic
    fun p(modifier: Modifier, width: Int): Modifier = modifier.width(width.dp)

    /**
     * Only the maximum width is constrained, and the minimum is left unspecified.
     */
    @JvmStatic
    fun q(modifier: Modifier, max: Float): Modifier = modifier.widthIn(max = max.dp)
}
