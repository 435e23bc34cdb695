/*
 * Draws one small piece of styled text, with kind picking the layout: a badge row, an uppercase
 * chip label, a label row, a note row, a block headed by a fixed what's-new line, or plain muted
 * text. Each call receives a composer and a changed-flags number and checks the same skip
 * condition. On the drawing path it either emits a text call directly or first builds a layout
 * through a fixed sequence of composer calls and then adds an icon and text inside it. Every color
 * comes from the stored theme.
 */
package app.recipe.ui

import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.Icons
import java.util.Locale
import k0.*
import h0.o
import h0.l
import h0.n

class StyledTextSection(
    val text: String,
    val theme: IxleliaColorScheme,
    val kind: Int
) : (Any?, Any?) -> Any? {

    /**
     * Takes theme first but stores the same three fields, so either argument order gives an
     * identical instance.
     */
    constructor(theme: IxleliaColorScheme, text: String, kind: Int) : this(text, theme, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        // composer must be a k0.p_2 and changed a Number, otherwise these casts throw
        // ClassCastException.
        val c = composer as k0.p_2
        val p2 = (changed as Number).toInt()
        return when (kind) {
            0 -> {
                // Masks with 3 and compares with 2, unlike the 0x11 against 16 test in
                // RecipeSectionContent2: changed = 2 gives 2, so c.E() decides, while changed = 3
                // gives 3 and the body runs.
                if ((p2.and(3) != 2 || c.E().not())) {
                    val modifier = androidx.compose.foundation.layout.b_2.i(
                        w0.n_2.a,
                        14f,
                        8f
                    )
                    // s.g_2(6f), w0.b_2.p and s.h1_2.b with 54 build the row's measure value;
                    // kinds 2 and 3 repeat this with 6f and 10f spacing and w0.b_2.p or w0.b_2.o.
                    val arrangement = s.g_2(6f)
                    val alignment = w0.b_2.p
                    val lookup = s.h1_2.b(
                        arrangement,
                        alignment,
                        c,
                        54
                    )
                    val hash = c.P
                    val locals = c.n()
                    val composed = w0.a_2.c(c, modifier)
                    val factory = u1.j_2.b
                    // Emits the row node holding the icon and the label
                    c.b0()
                    // When c.O is true the node is made with factory; otherwise c.k0() is called.
                    if (c.O) {
                        c.m(factory)
                    } else {
                        c.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, lookup, c)
                    k0.d_2.Q(u1.j_2.e, locals, c)
                    val settings = u1.j_2.g
                    // The setter call runs when c.O is true or c.N() differs from the hash taken
                    // from c.P.
                    if (c.O || c.N() != hash) {
                        kotlin.jvm.internal.l_2.q(hash, c, hash, settings)
                    }
                    k0.d_2.Q(u1.j_2.d, composed, c)

                    // The badge icon at 14f and the label both use theme.textPrimary, so one theme
                    // change recolors the icon and the text together.
                    h0.w0_2.b(
                        Icons.badgeIcon, null,
                        androidx.compose.foundation.layout.c_2.l(w0.n_2.a, 14f),
                        theme.textPrimary,
                        c,
                        432, 0
                    )
                    h0.v3_2.b(
                        text,
                        null,
                        theme.textPrimary,
                        l0.e0.l0(12.5),
                        i2.s_2.n,
                        0L, null, 0L, 0, false, 0, 0, null,
                        c, 199680, 0, 131026
                    )
                    // c.r(true) follows the last child of the layout opened by c.b0; kinds 2, 3
                    // and 4 end the same way, while kind 1 and the fallback open no layout and
                    // make no such call.
                    c.r(true)
                } else {
                    c.S()
                }
                Unit
            }
            1 -> {
                if ((p2.and(3) != 2 || c.E().not())) {
                    // Locale.ROOT keeps the uppercase result independent of the device locale;
                    // with a Turkish default, for example, 'i' would otherwise become a dotted
                    // capital İ.
                    val upperText = text.uppercase(Locale.ROOT)
                    // The style starts from field o of the h0.z3_2 read through c.l(h0.a4_2.a) and
                    // overrides some properties, including 0.5 passed through l0.e0.l0; kinds 2
                    // and 3 derive theirs from fields n and l in the same way.
                    val textStyle = d2.h0_2.a(
                        (c.l(h0.a4_2.a) as h0.z3_2).o,
                        0L, 0L, i2.s_2.n,
                        null,
                        l0.e0.l0(0.5),
                        0L, null, 16777083
                    )
                    // The chip label is drawn directly in theme.chipLabel with no surrounding
                    // layout, so this branch makes none of the composer node calls the other kinds
                    // use.
                    h0.v3_2.b(
                        upperText,
                        androidx.compose.foundation.layout.b_2.i(
                            w0.n_2.a,
                            10f, 5f
                        ),
                        theme.chipLabel,
                        0L, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle,
                        c,
                        48, 0, 65528
                    )
                } else {
                    c.S()
                }
                Unit
            }
            2 -> {
                if ((p2.and(3) != 2 || c.E().not())) {
                    val modifier = androidx.compose.foundation.layout.b_2.i(
                        w0.n_2.a,
                        11f,
                        6f
                    )
                    val arrangement = s.g_2(6f)
                    val alignment = w0.b_2.p
                    val lookup = s.h1_2.b(
                        arrangement,
                        alignment,
                        c,
                        54
                    )
                    val hash = c.P
                    val locals = c.n()
                    val composed = w0.a_2.c(c, modifier)
                    val factory = u1.j_2.b
                    c.b0()
                    if (c.O) {
                        c.m(factory)
                    } else {
                        c.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, lookup, c)
                    k0.d_2.Q(u1.j_2.e, locals, c)
                    val settings = u1.j_2.g
                    if (c.O || c.N() != hash) {
                        kotlin.jvm.internal.l_2.q(hash, c, hash, settings)
                    }
                    k0.d_2.Q(u1.j_2.d, composed, c)

                    // The label icon is 13f and tinted with theme.labelIconTint, while the text
                    // stays in theme.textPrimary.
                    h0.w0_2.b(
                        Icons.labelIcon, null,
                        androidx.compose.foundation.layout.c_2.l(w0.n_2.a, 13f),
                        theme.labelIconTint,
                        c,
                        438, 0
                    )
                    val textStyle = d2.h0_2.a(
                        (c.l(h0.a4_2.a) as h0.z3_2).n,
                        0L, 0L, i2.s_2.m,
                        null, 0L, 0L, null, 16777211
                    )
                    h0.v3_2.b(
                        text,
                        null,
                        theme.textPrimary,
                        0L, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle,
                        c,
                        0, 0, 65530
                    )
                    c.r(true)
                } else {
                    c.S()
                }
                Unit
            }
            3 -> {
                if ((p2.and(3) != 2 || c.E().not())) {
                    val modifier = androidx.compose.foundation.layout.b_2.i(
                        w0.n_2.a,
                        14f,
                        12f
                    )
                    val arrangement = s.g_2(10f)
                    val alignment = w0.b_2.o
                    val lookup = s.h1_2.b(
                        arrangement,
                        alignment,
                        c,
                        54
                    )
                    val hash = c.P
                    val locals = c.n()
                    val composed = w0.a_2.c(c, modifier)
                    val factory = u1.j_2.b
                    c.b0()
                    if (c.O) {
                        c.m(factory)
                    } else {
                        c.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, lookup, c)
                    k0.d_2.Q(u1.j_2.e, locals, c)
                    val settings = u1.j_2.g
                    if (c.O || c.N() != hash) {
                        kotlin.jvm.internal.l_2.q(hash, c, hash, settings)
                    }
                    k0.d_2.Q(u1.j_2.d, composed, c)

                    // The note icon is 17f, wrapped by b_2.l with 2f as its second argument, and
                    // tinted with theme.noteIconTint.
                    h0.w0_2.b(
                        Icons.noteIcon, null,
                        androidx.compose.foundation.layout.c_2.l(
                            androidx.compose.foundation.layout.b_2.l(
                                w0.n_2.a,
                                0f, 2f,
                                0f, 0f, 13
                            ),
                            17f
                        ),
                        theme.noteIconTint,
                        c,
                        438, 0
                    )
                    // The note style comes from field l and adds 18 passed through l0.e0.m0,
                    // leaving the other properties at the values given here.
                    val textStyle = d2.h0_2.a(
                        (c.l(h0.a4_2.a) as h0.z3_2).l,
                        0L, 0L, null,
                        null, 0L,
                        l0.e0.m0(18), null, 16646143
                    )
                    h0.v3_2.b(
                        text,
                        null,
                        theme.textPrimary,
                        0L, null, 0L, null, 0L, 0, false, 0, 0,
                        textStyle,
                        c,
                        0, 0, 65530
                    )
                    c.r(true)
                } else {
                    c.S()
                }
                Unit
            }
            4 -> {
                if ((p2.and(3) != 2 || c.E().not())) {
                    // Kind 4 wraps its modifier through l0.g0_2.R with l0.g0_2.M(c) and builds its
                    // layout with s.t_2.a and 4f spacing, the same call that sets up the step
                    // column in RecipeSectionContent2.
                    val modifier = l0.g0_2.R(
                        androidx.compose.foundation.layout.b_2.h(
                            w0.n_2.a,
                            12f
                        ),
                        l0.g0_2.M(c)
                    )

                    val arrangement = s.g_2(4f)
                    val alignment = w0.b_2.r
                    val lookup = s.t_2.a(
                        arrangement,
                        alignment,
                        c,
                        6
                    )
                    val hash = c.P
                    val locals = c.n()
                    val composed = w0.a_2.c(c, modifier)
                    val factory = u1.j_2.b
                    c.b0()
                    if (c.O) {
                        c.m(factory)
                    } else {
                        c.k0()
                    }
                    k0.d_2.Q(u1.j_2.f, lookup, c)
                    k0.d_2.Q(u1.j_2.e, locals, c)
                    val settings = u1.j_2.g
                    if (c.O || c.N() != hash) {
                        kotlin.jvm.internal.l_2.q(hash, c, hash, settings)
                    }
                    k0.d_2.Q(u1.j_2.d, composed, c)

                    // The fixed heading is drawn in theme.textMuted ahead of the passed text,
                    // which uses theme.textSecondary.
                    h0.v3_2.b(
                        "Novedades de esta versión:", null,
                        theme.textMuted,
                        l0.e0.l0(11.5),
                        i2.s_2.m,
                        0L, null, 0L, 0, false, 0, 0, null,
                        c, 199686, 0, 131026
                    )

                    h0.v3_2.b(
                        text, null,
                        theme.textSecondary,
                        l0.e0.l0(12.5),
                        null,
                        0L, null,
                        l0.e0.m0(17),
                        0, false, 0, 0, null,
                        c, 3072, 6, 130034
                    )
                    c.r(true)
                } else {
                    c.S()
                }
                Unit
            }
            else -> {
                if ((p2.and(3) != 2 || c.E().not())) {
                    // Any kind above 4, or a negative kind, draws only the text in
                    // theme.textMuted, with no icon or container.
                    h0.v3_2.b(
                        text, null,
                        theme.textMuted,
                        0L, null,
                        0L, null, 0L, 0, false, 0, 0, null,
                        c,
                        0, 0, 131066
                    )
                } else {
                    c.S()
                }
                Unit
            }
        }
    }
}
