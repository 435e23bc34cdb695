/*
 * Draws a short number or quantity label as a two-argument function whose branch depends on which
 * public constructor built it. The index-and-colors constructor sets mode 0, which shows index + 1
 * in a box tinted with colors.onPrimary. The value-and-index constructor sets mode 1, which shows
 * a per-unit or per-lot label at size 11.5 with 10 by 3 padding in secondaryTextColor.
 */
package app.ixlelia.ui

import k0.*
import h0.a4_2
import h0.v3_2
import h0.z3_2
import products.secondaryTextColor
import theme.AppColorScheme
import h0.n

/**
 * The primary constructor is private, so mode 0 always carries an AppColorScheme in value and mode
 * 1 always carries a String; the casts in invoke rely on that pairing and cannot fail.
 */
class QuantityLabelContent private constructor(
    val mode: Int,
    val index: Int,
    val value: Any,
) : (Any?, Any?) -> Any? {
    constructor(index: Int, colors: AppColorScheme) : this(0, index, colors)

    constructor(value: String, index: Int) : this(1, index, value)

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as k0.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // Box showing the 1-based step number
                    val alignment = w0.b_2.j
                    val colors = value as AppColorScheme
                    val measurePolicy = s.o_2.e(alignment, false)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = w0.a_2.c(composer, w0.n_2.a)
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
                    // The box shows index + 1, so an index of 0 reads "1" and an index of 4 reads
                    // "5"; negative indices are not rejected and would show 0 or less.
                    val text = (index + 1).toString()
                    val style = d2.h0_2.a((composer.l(a4_2.a) as z3_2).n, 0L, 0L, i2.s_2.n, null, 0L, 0L, null, 16777211)
                    v3_2.b(text, null, colors.onPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                    composer.r(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as k0.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // The test is exact String equality, so only "unit" gets the fixed per-unit
                    // text. Anything else, such as "Unit", takes the lot branch, which uses index
                    // instead of a fixed count.
                    val text = if ((value as String) == "unit") {
                        "Por unidad (1u)"
                    } else {
                        androidx.datastore.preferences.protobuf.m0_2.i("Por lote completo (", index, "u)")
                    }
                    val horizontalPadding = 10f
                    val verticalPadding = 3f
                    val modifier = androidx.compose.foundation.layout.b_2.i(w0.n_2.a, horizontalPadding, verticalPadding)
                    val fontSize = l0.e0.l0(11.5)
                    val fontWeight = i2.s_2.m
                    v3_2.b(text, modifier, secondaryTextColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200112, 0, 131024)
                }
                return Unit
            }
        }
    }
}
