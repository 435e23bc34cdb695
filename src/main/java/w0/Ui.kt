/*
 * Exposes Compose's Modifier and Alignment companions and its composed-modifier helpers as JVM
 * static fields and functions, under both short and descriptive names. Three objects hold the same
 * empty Modifier. b_2 lists the nine two-dimensional alignments, then the three vertical and three
 * horizontal ones. a_2 wraps a three-argument function as a composed-modifier factory and offers
 * two ways to materialize a chain with a composer, and j chains two modifiers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName")

package w0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.materializeWithCompositionLocalInjectionInternal
import k0.composableOf

typealias q_2 = Modifier
typealias h_2 = Alignment.Vertical
typealias i_2 = Alignment
typealias HorizontalAlignment = Alignment.Horizontal
/**
 * Names the same vertical alignment type as h_2.
 */
typealias ColumnLayout = Alignment.Vertical

/** `Modifier` (the companion), field `a` = the empty modifier. */
object n_2 {
    @JvmField
    val a: Modifier = Modifier
}

/** Same as [n_2], under the names the renamed sources use. */
object ModifierCompanion {
    @JvmField
    val a: Modifier = Modifier
}

/**
 * A third holder of the empty Modifier, under the field name INSTANCE.
 */
object ModifierRoot {
    @JvmField
    val INSTANCE: Modifier = Modifier
}

/** `Alignment.Companion`, fields in declaration order from `f` (TopStart) to `t` (End). */
object b_2 {
    /**
     * f through n go from the top row to the bottom row, and from start to end within each row.
     */
    @JvmField val f: Alignment = Alignment.TopStart
    @JvmField val g: Alignment = Alignment.TopCenter
    @JvmField val h: Alignment = Alignment.TopEnd
    @JvmField val i: Alignment = Alignment.CenterStart
    @JvmField val j: Alignment = Alignment.Center
    @JvmField val k: Alignment = Alignment.CenterEnd
    @JvmField val l: Alignment = Alignment.BottomStart
    @JvmField val m: Alignment = Alignment.BottomCenter
    @JvmField val n: Alignment = Alignment.BottomEnd
    @JvmField val o: Alignment.Vertical = Alignment.Top
    @JvmField val p: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val q: Alignment.Vertical = Alignment.Bottom
    @JvmField val r: Alignment.Horizontal = Alignment.Start
    @JvmField val s: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val t: Alignment.Horizontal = Alignment.End
}

/**
 * Three of the alignments in b_2 again, under descriptive names.
 */
object Alignments {
    @JvmField val startHorizontal: Alignment.Horizontal = Alignment.Start
    @JvmField val centerVertical: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val topVertical: Alignment.Vertical = Alignment.Top
}

/** ComposedModifier.kt: `composed`; `b` = JVM `materialize`, `c` = JVM `materializeModifier` (Kotlin `materialize`). */
object a_2 {
    /**
     * The factory receives the modifier, the composer and the changed flags, and it passes through
     * composableOf before it reaches composed. composed only records the factory, which runs when
     * a composer materializes the chain.
     */
    @JvmStatic
    fun a(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Modifier>): Modifier =
        modifier.composed(factory = composableOf(factory))

    /**
     * Besides expanding composed modifiers, this variant injects composition locals into the
     * materialized chain, which c does not.
     */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier): Modifier = composer.materializeWithCompositionLocalInjectionInternal(modifier)

    @JvmStatic
    fun c(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

object Modifiers {
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
}

/**
 * a.j(b) applies a first and then b, in the same order as then.
 */
fun Modifier.j(other: Modifier): Modifier = then(other)
