/*
 * Supplies three fixed pieces of UI content as a two-argument function: invoke casts its first
 * argument to k0.p_2 and its second to Number, then picks a layout by mode. Mode 0 draws only the
 * clear icon. Mode 1 draws a row with the calculate icon, an 8 spacer and the cost label. Every
 * other mode draws a box with the back label. The companion object holds one shared instance per
 * mode, and mode is the only state, so one instance can be invoked any number of times.
 */
package app.ixlelia.ui

import k0.*
import d1.*
import h0.*
import h0.a4_2
import h0.v3_2
import h0.z3_2
import theme.AppColors
import theme.AppIcons
import d1.d

/**
 * mode is the only field and is public in the constructor, so any value other than 0 and 1,
 * negatives included, falls through to the back-label branch; backToRecipe uses 2, but any such
 * value draws the same thing.
 */
class ActionLabelContent(
    val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as k0.p_2
                // Only the low two bits of changed are tested. With changed = 6, 6 and 3 is 2, so
                // if composer.E() also returns true, composer.S() runs and nothing is drawn. With
                // changed = 1 the result is 1, composer.E() is not called because &&
                // short-circuits, and the icon is drawn.
                if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    h0.w0_2.b(AppIcons.clear, "Borrar búsqueda", null, 0L, composer, 54, 12)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as k0.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // Row with the calculate icon and its label
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = s.h1_2.b(s.j_2.d, w0.b_2.p, composer, 54)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = w0.a_2.c(composer, fillMaxSize)
                    val constructor = u1.j_2.b
                    // The composer.b0() call here is paired with the composer.r(true) after the
                    // text, and the icon, spacer and text are all emitted between the two, so any
                    // new child of this row belongs inside that span.
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, measurePolicy, composer)
                    k0.d_2.Q(u1.j_2.e, localMap, composer)
                    val setCompositeKeyHash = u1.j_2.g
                    if (composer.O || composer.N() != compositeKeyHash) {
                        kotlin.jvm.internal.l_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.d_2.Q(u1.j_2.d, modifier, composer)
                    val icon = AppIcons.calculate
                    // The same highlight color tints both the 18 icon and the label, so the two
                    // always change together.
                    val contentColor = AppColors.Light.highlight
                    h0.w0_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(w0.n_2.a, 18f), contentColor, composer, 438, 0)
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(w0.n_2.a, 8f))
                    v3_2.b(
                        "Calcular costo final de esta tanda",
                        null,
                        contentColor,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        d2.h0_2.a((composer.l(a4_2.a) as z3_2).m, 0L, 0L, i2.s_2.n, null, 0L, 0L, null, 16777211),
                        composer,
                        6,
                        0,
                        65530,
                    )
                    composer.r(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as k0.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // Box holding the back label
                    val fillMaxSize = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = s.o_2.e(w0.b_2.j, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = w0.a_2.c(composer, fillMaxSize)
                    val constructor = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, measurePolicy, composer)
                    k0.d_2.Q(u1.j_2.e, localMap, composer)
                    val setCompositeKeyHash = u1.j_2.g
                    if (composer.O || composer.N() != compositeKeyHash) {
                        kotlin.jvm.internal.l_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.d_2.Q(u1.j_2.d, modifier, composer)
                    // This label passes i2.s_2.m where the cost label passes i2.s_2.n, and it
                    // draws in the fixed d1.w_2.d instead of a theme color.
                    val style = d2.h0_2.a((composer.l(a4_2.a) as z3_2).m, 0L, 0L, i2.s_2.m, null, 0L, 0L, null, 16777211)
                    v3_2.b("Volver a la receta", null, d1.w_2.d, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 390, 0, 65530)
                    composer.r(true)
                }
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val clearSearch: ActionLabelContent = ActionLabelContent(0)

        @JvmField
        val costSummary: ActionLabelContent = ActionLabelContent(1)

        @JvmField
        val backToRecipe: ActionLabelContent = ActionLabelContent(2)
    }
}
