/*
 * Implements a two-argument function that, for the k0.p_2 passed as first, either calls
 * composer.S() or emits one layout node whose children come from content. Both branches run the
 * same steps: build a modifier and a measure policy, call composer.b0(), create or reuse the node
 * depending on composer.O, write the measure policy, composition local, key hash and modifier
 * through k0.d_2.Q, invoke content with s.w_2.a, then call composer.r(true). Index 0 applies b_2.h
 * with 20f and uses 14f spacing; any other index applies the 0.0f to 440f step and a scroll state,
 * with 12f spacing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recipe.ui

import s.a
import k0.*

// Lays out the given content in a spaced column; index selects the column variant.
class ColumnContentLambda(
    val content: s0.a_2,
    val index: Int,
) : (Any?, Any?) -> Unit {
    // first must be a k0.p_2 and second a Number, or the casts throw ClassCastException.
    override fun invoke(first: Any?, second: Any?): Unit {
        when (index) {
 0 -> {
                val scope = s.w_2.a
                val composer: k0.p_2 = first as k0.p_2
                // Only the low two bits of second are tested: with second = 6, 6 and 3 = 2, so
                // composer.E() decides; with second = 7 the result is 3 and the node is always
                // built.
                if (((second as Number).toInt() and 3) == 2 && composer.E()) composer.S() else {
                    val base = w0.n_2.a
                    val padded = androidx.compose.foundation.layout.b_2.h(
                        base, 20f)
                    val measurePolicy = s.t_2.a(
                        s.g_2(14f),
                        w0.b_2.r,
                        composer,
                        6)
                    val compositeKeyHash = composer.P
                    val compositionLocal = composer.n()
                    val modifier = w0.a_2.c(composer, padded)
                    val constructor = u1.j_2.b
                    // The node steps follow the same order as the icon branch of
                    // IxleliaFormLambda and end in composer.r(true) after content.
                    composer.b0()
                    if (composer.O) composer.m(constructor) else composer.k0()
                    k0.d_2.Q(u1.j_2.f, measurePolicy, composer)
                    k0.d_2.Q(u1.j_2.e, compositionLocal, composer)
                    val setCompositeKeyHash = u1.j_2.g
                    // The key hash goes through l_2.q when composer.O is set or when composer.N()
                    // differs from composer.P read earlier, so an unchanged hash is not written
                    // again.
                    if (composer.O || composer.N() != compositeKeyHash) {
                        kotlin.jvm.internal.l_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.d_2.Q(u1.j_2.d, modifier, composer)
                    content.invoke(scope, composer, 6)
                    composer.r(true)
                }
            }
  else -> {
                val scope = s.w_2.a
                val composer: k0.p_2 = first as k0.p_2
                // This is the same test as index 0 with the branches swapped: the node is built
                // unless the low bits equal 2 and composer.E() returns true.
                if (((second as Number).toInt() and 3) != 2 || !composer.E()) {
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.e(w0.n_2.a, 1.0f)
                    val maxWidth = androidx.compose.foundation.layout.c_2.i(fillMaxWidth, 0.0f, 440f,
                        1)
                    val scrollState = l0.g0_2.M(composer)
                    val modifier = l0.g0_2.R(maxWidth, scrollState)
                    val measurePolicy = s.t_2.a(
                        s.g_2(12f),
                        w0.b_2.r,
                        composer,
                        6)
                    val compositeKeyHash = composer.P
                    val compositionLocal = composer.n()
                    val modifier1 = w0.a_2.c(composer, modifier)
                    val constructor = u1.j_2.b
                    composer.b0()
                    if (composer.O) composer.m(constructor) else composer.k0()
                    k0.d_2.Q(u1.j_2.f, measurePolicy, composer)
                    k0.d_2.Q(u1.j_2.e, compositionLocal, composer)
                    val setCompositeKeyHash = u1.j_2.g
                    if (composer.O || composer.N() != compositeKeyHash) {
                        kotlin.jvm.internal.l_2.q(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    k0.d_2.Q(u1.j_2.d, modifier1, composer)
                    content.invoke(scope, composer, 6)
                    composer.r(true)
                } else composer.S()
            }
}
    }
}
