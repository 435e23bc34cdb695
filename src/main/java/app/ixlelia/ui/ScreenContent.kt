/*
 * Builds screen content in two variants that nest. Variant 1 shows a bordered surface only when
 * items is non-empty and primaryState holds false. That surface is filled with a variant-0
 * ScreenContent whose two states are swapped. Variant 0 emits a row holding an optional button,
 * present only while primaryState holds a count above 0, and a weighted button whose content is
 * PagerContent. Click actions are kept in the composer and rebuilt only when the states or items
 * they capture change.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixlelia.ui

import k0.*
import actions.StateAction
import actions.ThemedContent
import androidx.compose.foundation.layout.LayoutWeightElement
import h0.n3_2

/**
 * Variant 0 lays out the pager row; variant 1 wraps it in a bordered surface.
 */
class ScreenContent : c7.n_2<Any?, Any?, Any?> {

    @JvmField val variant: Int
    @JvmField val items: List<*>
    @JvmField val colors: u4.d_2
    /**
     * Read as a Number in variant 0 and as a Boolean in variant 1. Because variant 1 swaps the
     * states when nesting, the outer secondaryState must hold the count.
     */
    @JvmField val primaryState: k0.x0_2<*>
    @JvmField val secondaryState: k0.x0_2<*>

    /**
     * Sets variant 1; its parameter order differs from the variant-0 constructor, which takes
     * colors first.
     */
    constructor(items: List<*>, colors: u4.d_2, primaryState: k0.x0_2<*>, secondaryState: k0.x0_2<*>) {
        this.variant = 1
        this.items = items
        this.colors = colors
        this.primaryState = primaryState
        this.secondaryState = secondaryState
    }

    constructor(colors: u4.d_2, primaryState: k0.x0_2<*>, items: List<*>, secondaryState: k0.x0_2<*>) {
        this.variant = 0
        this.colors = colors
        this.primaryState = primaryState
        this.items = items
        this.secondaryState = secondaryState
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val secondaryState = this.secondaryState
        val items = this.items
        val primaryState = this.primaryState
        val colors = this.colors
        when (variant) {
            0 -> {
                val composer = o as k0.p_2
                // Only the low two bits of the flags matter: value 2 lets composer.E() decide
                // whether S() is called, while 0, 1 or 3 always lay out the row.
                if (((o1 as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val modifier = w0.n_2.a
                    val weight = 1.0f
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(
                        s.c_2.j(androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)), 18f, 14f
                    )
                    val measurePolicy = s.h1_2.b(s.g_2(10f), w0.b_2.p, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = w0.a_2.c(composer, rowModifier)
                    val factory = u1.j_2.b
                    // Node setup runs in a fixed order: start, create through factory or reuse,
                    // then set measure policy, locals, composite key hash and modifier before the
                    // children. The closing r(true) after the children ends it.
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, measurePolicy, composer)
                    k0.d_2.Q(u1.j_2.e, localMap, composer)
                    val setCompositeKeyHash = u1.j_2.g
                    // The hash is written only when composer.O is set or the stored value differs
                    // from compositeKeyHash.
                    if (composer.O || composer.N() != compositeKeyHash) {
                        kotlin.jvm.internal.l_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.d_2.Q(u1.j_2.d, materialized, composer)
                    // Each X call with a key here is matched by a later r(false) before the next
                    // group starts.
                    composer.X(527922564)
                    val count = (primaryState.value as Number).toInt()
                    val empty = k0.l_2.a
                    // With a count of 0 or below the first button is skipped entirely; a count of
                    // 3 shows it.
                    if (count > 0) {
                        val buttonModifier = androidx.compose.foundation.layout.c_2.g(modifier, 48f)
                        val shape = u4.t_2.d
                        val containerColor = colors.e
                        val border = l6.b_2.a(1f, colors.g)
                        composer.X(527932527)
                        val changedState = composer.g(primaryState)
                        var onClick = composer.N()
                        if (changedState || onClick === empty) {
                            // Captures only primaryState, so the cached action depends on that
                            // state alone.
                            onClick = StateAction(7, primaryState)
                            composer.h0(onClick)
                        }
                        composer.r(false)
                        n3_2.b(
                            onClick as c7.a_2, buttonModifier, false, shape, containerColor, 0L, 0.0f, border, null,
                            s0.f_2.b(1272149912, ThemedContent(12, colors), composer), composer, 3120, 740
                        )
                    }
                    composer.r(false)
                    if (!(1.0f > 0.0)) {
                        val message = kotlin.jvm.internal.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                        throw IllegalArgumentException(message.toString())
                    }
                    val weightModifier = androidx.compose.foundation.layout.c_2.g(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true), 48f
                    )
                    val shape = u4.t_2.d
                    val containerColor = colors.i
                    val elevation = 3f
                    composer.X(527984477)
                    // Rebuilt when either state or the items list changes, since ListStateAction
                    // captures all three.
                    val changedAll = composer.g(primaryState) or composer.i(items) or composer.g(secondaryState)
                    var onClick = composer.N()
                    if (changedAll || onClick === empty) {
                        onClick = ListStateAction(items, primaryState, secondaryState, 0)
                        composer.h0(onClick)
                    }
                    composer.r(false)
                    n3_2.b(
                        onClick as c7.a_2, weightModifier, false, shape, containerColor, 0L, elevation, null, null,
                        s0.f_2.b(-930800557, PagerContent(items, colors, primaryState, 1), composer), composer, 12585984, 868
                    )
                    composer.r(true)
                }
                return unit
            }
            else -> {
                val composer = o as k0.p_2
                if ((3 and (o1 as Number).toInt()) == 2 && composer.E()) {
                    composer.S()
                } else if (!items.isEmpty() && !(primaryState.value as Boolean)) {
                    n3_2.a(
                        null, null, colors.c, 0L, 0.0f, 8f, l6.b_2.a(0.5f, colors.g),
                        s0.f_2.b(568005538, ScreenContent(colors, secondaryState, items, primaryState), composer),
                        composer, 12779520, 27
                    )
                }
                return unit
            }
        }
    }
}
