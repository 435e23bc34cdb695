/*
 * Bridges Compose foundation layout to callers that pass a composer and changed flags by hand. It
 * provides measure-policy factories for Row, Column and Box, a content-less Box and Spacer,
 * FlowRow, system-bar paddings, arrangement constants, scope instances and scope modifiers. The
 * functions that take a composer hand their composable body to k0.call on that composer and ignore
 * the changed flags. The rest are plain wrappers, and several pairs wrap the same call, such as
 * g_2 and SpacedBy, or t_2.a and MeasurePolicies.spacedRow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName")
@file:OptIn(ExperimentalLayoutApi::class)

package s

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp
import k0.call
import k0.composableOf

typealias i1_2 = MeasurePolicy
typealias j1_2 = RowScope
typealias e_2 = Arrangement.HorizontalOrVertical
typealias c1_2 = PaddingValues
/**
 * RowLayout and RowColumnMeasure are both MeasurePolicy, the same type as i1_2.
 */
typealias RowLayout = MeasurePolicy
typealias RowColumnMeasure = MeasurePolicy

/** `PaddingValues(start, top, end, bottom)` (the `PaddingValuesImpl` constructor). */
fun c1_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** `Arrangement.spacedBy(space)` (the `Arrangement.SpacedAligned` constructor). */
fun g_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/**
 * Same as g_2: the float is taken as dp, so 8f gives spacedBy(8.dp).
 */
fun SpacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Row.kt: `rowMeasurePolicy`. */
object h1_2 {
    // rowMeasurePolicy is composable, so it needs the caller's composer; the arguments go over in
    // the order arrangement, then alignment.
    @JvmStatic
    fun b(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.call { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

/** Column.kt: `columnMeasurePolicy`. */
object t_2 {
    /**
     * Same pattern for columns, taking the vertical arrangement first and the horizontal alignment
     * second.
     */
    @JvmStatic
    fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.call { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/** Box.kt: `maybeCachedBoxMeasurePolicy` and the content-less `Box(modifier)`. */
object o_2 {
    /**
     * maybeCachedBoxMeasurePolicy is a plain function, so this factory needs no composer.
     */
    @JvmStatic
    fun e(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)

    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        // Emits a Box with only a modifier and no children, as a placeholder or backdrop.
        composer.call { Box(modifier) }
    }
}

/** `Arrangement`: a=Start, b=End, c=Top, d=Center, e=SpaceEvenly, f=SpaceBetween, g=SpaceAround. */
object j_2 {
    /**
     * Only c is limited to the vertical axis and only a and b to the horizontal axis, while d to g
     * fit both Row and Column.
     */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val b: Arrangement.Horizontal = Arrangement.End
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    @JvmField val d: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val e: Arrangement.HorizontalOrVertical = Arrangement.SpaceEvenly
    @JvmField val f: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
    @JvmField val g: Arrangement.HorizontalOrVertical = Arrangement.SpaceAround
}

/** Spacer and the system-bar paddings. */
object c_2 {
    /**
     * Takes the composer first, for callers outside composable code; the composable overload below
     * serves composable callers.
     */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) {
        composer.call { Spacer(modifier) }
    }

    @Composable
    @JvmStatic
    fun b(modifier: Modifier) {
        Spacer(modifier)
    }

    /**
     * Pads by the navigation bar insets, so content clears the system navigation area.
     */
    @JvmStatic
    fun j(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /**
     * Pads by the status bar insets at the top.
     */
    @JvmStatic
    fun k(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}

/** `RowScopeInstance`. */
object k1_2 {
    /**
     * The shared RowScope, through which weight and alignment modifiers can be built outside a
     * Row's lambda.
     */
    @JvmField val a: RowScope = RowScopeInstance
}

/**
 * `ColumnScopeInstance`, into which R8 merged `ColumnScope`: the type a Column's content scope is
 * (`scope as w_2`), with `w_2.a` the instance.
 */
internal typealias w_2 = ColumnScopeInstance

/**
 * Returns the same instance, typed as ColumnScope.
 */
internal val ColumnScopeInstance.a: ColumnScope get() = this

/** `WindowInsets` (the companion). */
object t1_2 {
    /**
     * The insets companion, from which the system insets are read.
     */
    @JvmField val a: WindowInsets.Companion = WindowInsets
}

/** `RowScope.weight(weight)`. */
fun RowScope.a(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }

/**
 * Same as RowScope.a: the modifier is built through this scope, so it only takes effect inside a
 * Row.
 */
fun RowScope.weight(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }

/** `ColumnScope.weight(weight)`. */
fun ColumnScope.a(modifier: Modifier, weight: Float): Modifier = with(this) { modifier.weight(weight) }

/** `BoxScope.align(alignment)`. */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }

object Arrangements {
    /**
     * The same object as j_2.f.
     */
    @JvmField val spaceBetween: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween
}

/** Column measure policy under the renamed sources' name. */
object MeasurePolicies {
    /**
     * Despite its name, this builds a column policy, with the same arguments as t_2.a.
     */
    @JvmStatic
    fun spacedRow(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        composer.call { columnMeasurePolicy(verticalArrangement, horizontalAlignment) }
}

/** Row measure policy under the renamed sources' name. */
object RowColumnDefaults {
    /**
     * Despite its name, this builds a row policy, with the same arguments as h1_2.b.
     */
    @JvmStatic
    fun spacedColumn(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        composer.call { rowMeasurePolicy(horizontalArrangement, verticalAlignment) }
}

object Boxes {
    @JvmStatic
    fun box(modifier: Modifier, composer: Composer, changed: Int) {
        // Same as o_2.a: a content-less Box on the caller's composer.
        composer.call { Box(modifier) }
    }
}

object FlowLayouts {
    /** `FlowRow`; zero counts and a null modifier stand for the defaults. */
    @JvmStatic
    fun flowRow(
        modifier: Modifier?,
        horizontalArrangement: Arrangement.Horizontal,
        verticalArrangement: Arrangement.Vertical,
        maxItemsInEachRow: Int,
        maxLines: Int,
        overflow: Any?,
        content: Function3<FlowRowScope, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
    ) {
        // Zero counts become Int.MAX_VALUE, so maxItemsInEachRow 0 puts no cap on each row and
        // maxLines 0 allows any number of lines. A null modifier becomes Modifier.
        composer.call {
            // content is a function taking the scope, composer and flags, and composableOf turns
            // it into a composable lambda before FlowRow receives it.
            FlowRow(
                modifier = modifier ?: Modifier,
                horizontalArrangement = horizontalArrangement,
                verticalArrangement = verticalArrangement,
                maxItemsInEachRow = if (maxItemsInEachRow == 0) Int.MAX_VALUE else maxItemsInEachRow,
                maxLines = if (maxLines == 0) Int.MAX_VALUE else maxLines,
                content = composableOf(content),
            )
        }
    }
}
