/*
 * Provides four slot bodies, selected by kind, that wrap the caller's inner field content in one
 * box and can put a hint before it. Kind, text and hint are fixed at construction, so each
 * instance reflects one text value, and the hint appears or disappears only when a new instance is
 * built. Every kind folds the change mask the same way, may hand the whole body to p.S(), and runs
 * the same p and k0.d_2.Q sequence to set up the box. Every kind also passes the low mask bits on
 * to content. The kinds differ in box modifier, alignment and hint handling.
 */
package app.apply

import k0.*
import app.ixlelia.ui2.IxleliaColorScheme
import h0.v3_2
import k0.i1_2
import d1.b

// Decoration box that shows the hint while the field text is empty.
class TextFieldContent(
    val kind: Int,
    val text: String,
    val hint: String?,
    val colors: IxleliaColorScheme,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects kind 2, the one kind that skips a null hint.
     */
    constructor(text: String, hint: String?, colors: IxleliaColorScheme) : this(2, text, hint, colors)

    /**
     * Selects kind 0, taking the same fields as above in a different order. Kind 1 and any kind
     * outside 0 to 2 are reached only through the primary constructor.
     */
    constructor(colors: IxleliaColorScheme, text: String, hint: String?) : this(0, text, hint, colors)

    /**
     * In every kind, v1 is cast to a two-argument lambda, v2 to k0.p_2 and v3 to Number; a wrong
     * type throws ClassCastException.
     */
    override fun invoke(v1: Any?, v2: Any?, v3: Any?): Any? {
        when (kind) {
            0 -> {
                val content = v1 as (Any?, Any?) -> Any?
                val p: k0.p_2 = v2 as k0.p_2
                val changed: Int = (v3 as Number).toInt()
                // Example: changed 0 becomes 4 if p.i(content) is true, else 2. The test (bits and
                // 0x13) == 18 then needs bits 1 and 4 set with bit 0 clear, as in 0x12 or 0x16,
                // before p.E() is consulted.
                val bits: Int = when {
                    ((changed and 6) == 0) -> changed or (if (p.i(content)) 4 else 2)
                    else -> changed
                }
                when {
                    ((bits and 0x13) == 18 && p.E()) -> p.S()
                    else -> {
                        // Kind 0 alone builds a longer modifier chain: c_2.g with 42, then a_2.b
                        // with colors.border, then l5.a_2.r with 1.5 and colors.borderSubtle.
                        val modifier: w0.q_2 = androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.e(w0.n_2.a, 1.0F),
                            42.toFloat()
                        )
                        // radius is used three times, in both x.e_2.a shapes and as the first
                        // float passed to b_2.j, so changing it changes all three.
                        val radius: Float = 12.toFloat()
                        val shape: w0.q_2 = e7.a_2.c(modifier, x.e_2.a(radius))
                        val background: w0.q_2 = androidx.compose.foundation.a_2.b(
                            shape,
                            this.colors.border,
                            d1.r_2.a_3
                        )
                        val r: w0.q_2 = l5.a_2.r(
                            background,
                            1.5f,
                            this.colors.borderSubtle,
                            x.e_2.a(radius)
                        )
                        val padding: w0.q_2 = androidx.compose.foundation.layout.b_2.j(
                            r,
                            radius,
                            0.0f,
                            2
                        )
                        val boxed: s1.i0_2 = s.o_2.e(w0.b_2.i, false)
                        // The p.P, p.n(), p.b0() and Q sequence that follows is the same in all
                        // four kinds; only the boxed policy and the modifier behind c differ.
                        val originalCount: Int = p.P
                        val currentComposer: i1_2 = p.n()
                        val c: w0.q_2 = w0.a_2.c(p, padding)
                        val ctor: u1.i_2 = u1.j_2.b
                        p.b0()
                        if (p.O) {
                            p.m(ctor)
                        } else {
                            p.k0()
                        }
                        k0.d_2.Q(u1.j_2.f, boxed, p)
                        k0.d_2.Q(u1.j_2.e, currentComposer, p)
                        if (p.O || p.N() != originalCount) {
                            kotlin.jvm.internal.l_2.q(originalCount, p, originalCount, u1.j_2.g)
                        }
                        k0.d_2.Q(u1.j_2.d, c, p)
                        // Each kind passes a different integer to p.X. Each pairs it with
                        // p.r(false) after the hint, so the optional hint calls sit between those
                        // two.
                        p.X(-375478422)
                        // Only an empty string shows the hint; a single space counts as text and
                        // hides it.
                        if (this.text.length == 0) {
                            // A null hint becomes an empty string here, so the text call still
                            // runs. The color comes from d1.w_2.b with 0.7F over textMuted.
                            v3_2.b(
                                this.hint.orEmpty(),
                                null,
                                d1.w_2.b(0.7F, this.colors.textMuted),
                                l0.e0.m0(13),
                                null,
                                0L,
                                null,
                                0L,
                                2,
                                false,
                                1,
                                0,
                                null,
                                p,
                                3072,
                                3120,
                                120818
                            )
                        }
                        p.r(false)
                        // content runs after the hint in every kind and receives bits 1 to 3 of
                        // the folded mask; for example 0x16 and 14 gives 6.
                        content.invoke(p, bits and 14)
                        p.r(true)
                    }
                }
                return Unit
            }

            // Kind 1 differs from the last branch only in using w0.b_2.j instead of w0.b_2.i for
            // the box, and in its hint style.
            1 -> {
                val content = v1 as (Any?, Any?) -> Any?
                val p: k0.p_2 = v2 as k0.p_2
                val changed: Int = (v3 as Number).toInt()
                val foldedChanged: Int = when {
                    ((changed and 6) == 0) -> changed or (if (p.i(content)) 4 else 2)
                    else -> changed
                }
                when {
                    ((foldedChanged and 0x13) == 18 && p.E()) -> p.S()
                    else -> {
                        val fill = androidx.compose.foundation.layout.c_2.c
                        val boxed: s1.i0_2 = s.o_2.e(w0.b_2.j, false)
                        val originalCount: Int = p.P
                        val currentComposer: i1_2 = p.n()
                        val c: w0.q_2 = w0.a_2.c(p, fill)
                        val ctor: u1.i_2 = u1.j_2.b
                        p.b0()
                        if (p.O) {
                            p.m(ctor)
                        } else {
                            p.k0()
                        }
                        k0.d_2.Q(u1.j_2.f, boxed, p)
                        k0.d_2.Q(u1.j_2.e, currentComposer, p)
                        if (p.O || p.N() != originalCount) {
                            kotlin.jvm.internal.l_2.q(originalCount, p, originalCount, u1.j_2.g)
                        }
                        k0.d_2.Q(u1.j_2.d, c, p)
                        p.X(-1549516038)
                        if (this.text.length == 0) {
                            // The hint's size comes from l0.e0.l0(16.5), where the other kinds use
                            // an m0 integer call, and its color from d1.w_2.b with 0.6F over
                            // textSecondary.
                            v3_2.b(
                                this.hint.orEmpty(),
                                null,
                                d1.w_2.b(0.6F, this.colors.textSecondary),
                                l0.e0.l0(16.5),
                                i2.s_2.m,
                                0L,
                                o2.g_2(3),
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                p,
                                199680,
                                0,
                                130514
                            )
                        }
                        p.r(false)
                        content.invoke(p, foldedChanged and 14)
                        p.r(true)
                    }
                }
                return Unit
            }

            2 -> {
                val content = v1 as (Any?, Any?) -> Any?
                val p: k0.p_2 = v2 as k0.p_2
                val changed: Int = (v3 as Number).toInt()
                val foldedChanged: Int = when {
                    ((changed and 6) == 0) -> changed or (if (p.i(content)) 4 else 2)
                    else -> changed
                }
                when {
                    ((foldedChanged and 0x13) == 18 && p.E()) -> p.S()
                    else -> {
                        val modifier: w0.q_2 =
                            androidx.compose.foundation.layout.c_2.e(w0.n_2.a, 1.0F)
                        // Kind 2 uses w0.b_2.i like kind 0 but only the c_2.e(…, 1.0F) modifier,
                        // with no 42, radius or color calls.
                        val boxed: s1.i0_2 = s.o_2.e(w0.b_2.i, false)
                        val originalCount: Int = p.P
                        val currentComposer: i1_2 = p.n()
                        val c: w0.q_2 = w0.a_2.c(p, modifier)
                        val ctor: u1.i_2 = u1.j_2.b
                        p.b0()
                        if (p.O) {
                            p.m(ctor)
                        } else {
                            p.k0()
                        }
                        k0.d_2.Q(u1.j_2.f, boxed, p)
                        k0.d_2.Q(u1.j_2.e, currentComposer, p)
                        if (p.O || p.N() != originalCount) {
                            kotlin.jvm.internal.l_2.q(originalCount, p, originalCount, u1.j_2.g)
                        }
                        k0.d_2.Q(u1.j_2.d, c, p)
                        p.X(336352905)
                        if (this.text.length == 0) {
                            // Only in this branch is a null hint skipped: with text empty and hint
                            // null, no text call runs between p.X and p.r(false).
                            this.hint?.let {
                                v3_2.b(
                                    it,
                                    null,
                                    this.colors.textMuted,
                                    l0.e0.m0(19),
                                    i2.s_2.m,
                                    0L,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    p,
                                    199680,
                                    0,
                                    131026
                                )
                            }
                        }
                        p.r(false)
                        content.invoke(p, foldedChanged and 14)
                        p.r(true)
                    }
                }
                return Unit
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, including negative values passed to
                // the primary constructor.
                val content = v1 as (Any?, Any?) -> Any?
                val p: k0.p_2 = v2 as k0.p_2
                val changed: Int = (v3 as Number).toInt()
                val foldedChanged: Int = when {
                    ((changed and 6) == 0) -> changed or (if (p.i(content)) 4 else 2)
                    else -> changed
                }
                when {
                    ((foldedChanged and 0x13) == 18 && p.E()) -> p.S()
                    else -> {
                        val fill = androidx.compose.foundation.layout.c_2.c
                        val boxed: s1.i0_2 = s.o_2.e(w0.b_2.i, false)
                        val originalCount: Int = p.P
                        val currentComposer: i1_2 = p.n()
                        val c: w0.q_2 = w0.a_2.c(p, fill)
                        val ctor: u1.i_2 = u1.j_2.b
                        p.b0()
                        if (p.O) {
                            p.m(ctor)
                        } else {
                            p.k0()
                        }
                        k0.d_2.Q(u1.j_2.f, boxed, p)
                        k0.d_2.Q(u1.j_2.e, currentComposer, p)
                        if (p.O || p.N() != originalCount) {
                            kotlin.jvm.internal.l_2.q(originalCount, p, originalCount, u1.j_2.g)
                        }
                        k0.d_2.Q(u1.j_2.d, c, p)
                        p.X(-1095750138)
                        if (this.text.length == 0) {
                            // The hint uses colors.textMuted with m0(16) and i2.s_2.k; this is the
                            // only branch that passes s_2.k.
                            v3_2.b(
                                this.hint.orEmpty(),
                                null,
                                this.colors.textMuted,
                                l0.e0.m0(16),
                                i2.s_2.k,
                                0L,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                p,
                                199680,
                                0,
                                131026
                            )
                        }
                        p.r(false)
                        content.invoke(p, foldedChanged and 14)
                        p.r(true)
                    }
                }
                return Unit
            }
        }
    }
}
