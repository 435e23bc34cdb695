/*
 * Supplies two slot bodies from one class, chosen by kind. The kind is fixed by whichever
 * secondary constructor built the instance, so value always has the type its branch casts to. Both
 * branches run the same sequence of p, k0.d_2.Q and l_2.q calls around what they emit. Kind 0
 * reads colors, enabled and a status string to pick the badge colors. Kind 1 reads enabled and a
 * Boolean held in an x0_2 to decide on its placeholder, then always calls the caller's content.
 */
package app.apply

import k0.*
import app.ixlelia.common.IxleliaConstants
import app.ixlelia.ui.IdeaStatusText
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaShapes
import h0.n3_2
import h0.v3_2
import k0.h2_2
import app.apply.AnyState as x0_2
import s.h1_2
import s.i1_2
import d1.b

// kind 0 draws the screen header with the status badge, kind 1 a decoration box with the "Otro" placeholder.
class ProfileSectionContent private constructor(
    val kind: Int,
    val colors: IxleliaColorScheme,
    val enabled: Boolean,
    val value: Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Selects kind 0; the String becomes value and is read back as the badge's status.
     */
    constructor(value: String, colors: IxleliaColorScheme, enabled: Boolean) : this(0, colors, enabled, value)

    /**
     * Selects kind 1; the x0_2 becomes value, and its .value must hold a Boolean when invoked.
     */
    constructor(enabled: Boolean, colors: IxleliaColorScheme, value: x0_2) : this(1, colors, enabled, value)

    /**
     * v1's type depends on kind: a t.b_2 for kind 0, a two-argument lambda for kind 1. In both
     * branches v2 is cast to k0.p_2 and v3 to Number.
     */
    override fun invoke(v1: Any?, v2: Any?, v3: Any?): Any? {
        when (kind) {
            0 -> {
                val content: t.b_2 = v1 as t.b_2
                val p: k0.p_2 = v2 as k0.p_2
                val changed: Int = (v3 as Number).toInt()
                // Example: changed = 0x10 leaves the decision to p.E(), and when that returns true
                // only p.S() runs. changed = 0x11 or 0x00 fails the mask test, so the header is
                // built regardless.
                if ((changed and 0x11) != 0x10 || !p.E()) {
                    val base = w0.n_2.a
                    val q: w0.q_2 = androidx.compose.foundation.layout.b_2.j(
                        androidx.compose.foundation.layout.c_2.e(
                            base,
                            1.0F
                        ),
                        2.toFloat(),
                        0.0f,
                        2
                    )
                    val centered: s.e_2 = s.j_2.f
                    val alignment: w0.h_2 = w0.b_2.p
                    val status: String = this.value as String
                    val rowPolicy: i1_2 = h1_2.b(
                        centered,
                        alignment,
                        p,
                        54
                    )
                    // p.P is saved before the node calls so it can be compared with p.N() below;
                    // the same saved value is passed twice to l_2.q.
                    val originalCount: Int = p.P
                    val currentComposer: k0.i1_2 = p.n()
                    val c: w0.q_2 = w0.a_2.c(p, q)
                    val ctor: u1.i_2 = u1.j_2.b
                    p.b0()
                    if (p.O) {
                        p.m(ctor)
                    } else {
                        p.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, rowPolicy, p)
                    k0.d_2.Q(u1.j_2.e, currentComposer, p)
                    // l_2.q runs when p.O is true or when p.N() no longer equals the count saved
                    // above; otherwise it is skipped.
                    if (p.O || p.N() != originalCount) {
                        kotlin.jvm.internal.l_2.q(originalCount, p, originalCount, u1.j_2.g)
                    }
                    k0.d_2.Q(u1.j_2.d, c, p)
                    v3_2.b(
                        "Mi cuenta",
                        null,
                        this.colors.textPrimary,
                        l0.e0.m0(26),
                        i2.s_2.n,
                        l0.e0.l0(-0.5),
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        p,
                        199686,
                        0,
                        130898
                    )
                    // enabled takes priority over status, so with enabled true the fill is
                    // colors.border even for "verified". Example: enabled false with status
                    // "pending" gives colors.warning, and "verified" gives colors.info. The match
                    // is exact and case-sensitive.
                    val statusColor = when {
                        this.enabled -> this.colors.border
                        status == "verified" -> this.colors.info
                        else -> this.colors.warning
                    }
                    val shape: x.d_2 = IxleliaShapes.badgeShape

                    // The first argument, built by l5.a_2.r, follows the same priority as the
                    // fill. It uses borderSubtle when enabled, otherwise infoSoft or warningSoft
                    // passed through d1.w_2.b with 0.25F. badgeShape goes both to l5.a_2.r and to
                    // n3_2.a's shape argument.
                    n3_2.a(
                        l5.a_2.r(
                            base,
                            1.toFloat(),
                            if (this.enabled) {
                                this.colors.borderSubtle
                            } else {
                                d1.w_2.b(
                                    0.25F,
                                    if (status == "verified") {
                                        this.colors.infoSoft
                                    } else {
                                        this.colors.warningSoft
                                    }
                                )
                            },
                            shape
                        ),
                        shape,
                        statusColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        s0.f_2.b(
                            -737675198,
                            IdeaStatusText(
                                status,
                                this.colors,
                                this.enabled
                            ),
                            p
                        ),
                        p,
                        12582912,
                        120
                    )
                    p.r(true)
                } else {
                    p.S()
                }
                return Unit
            }

            else -> {
                val content = v1 as (Any?, Any?) -> Any?
                val p: k0.p_2 = v2 as k0.p_2
                val changed: Int = (v3 as Number).toInt()
                // When bits 1 and 2 of changed are both clear, one of them is set from
                // p.i(content): 4 if it returns true, else 2. Example: changed 0 becomes 4 or 2,
                // while changed 6 stays 6.
                val foldedChanged: Int = when {
                    ((changed and 6) == 0) -> changed or (if (p.i(content)) 4 else 2)
                    else -> changed
                }
                when {
                    ((foldedChanged and 0x13) == 18 && p.E()) -> p.S()
                    else -> {
                        val fill = androidx.compose.foundation.layout.c_2.c
                        val alignment: w0.i_2 = w0.b_2.j
                        // The private primary constructor lets only the x0_2 constructor produce
                        // kind 1, so this cast receives an x0_2.
                        val state: h2_2 = this.value as x0_2
                        val boxed: s1.i0_2 = s.o_2.e(
                            alignment,
                            false
                        )
                        val originalCount: Int = p.P
                        val currentComposer: k0.i1_2 = p.n()
                        val c: w0.q_2 = w0.a_2.c(
                            p,
                            fill
                        )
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
                        // p.X(1756761709) and p.r(false) bracket the optional placeholder. The
                        // calls between them vary with enabled and state.value, while the calls
                        // outside do not.
                        p.X(1756761709)
                        if (!this.enabled) {
                            val options = IxleliaConstants.presetOptions
                            // Example: enabled false with state.value false draws the placeholder;
                            // if either is true, nothing is drawn before content. A non-Boolean
                            // state.value throws ClassCastException.
                            if (!(state.value as Boolean)) {
                                v3_2.b(
                                    "Otro",
                                    null,
                                    this.colors.textMuted,
                                    l0.e0.m0(14),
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
                                    199686,
                                    0,
                                    130514
                                )
                            }
                        }
                        p.r(false)
                        // The inner content always runs, after the placeholder, and gets only bits
                        // 1 to 3 of the folded mask; for example 0x16 and 0x0E gives 6.
                        content.invoke(p, foldedChanged and 0x0E)
                        p.r(true)
                    }
                }
                return Unit
            }
        }
    }
}
