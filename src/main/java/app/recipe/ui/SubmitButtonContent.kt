/*
 * Fills the submit button with one of two rows chosen by sending. While sending, it shows a 16f
 * progress indicator, an 8f gap and the sending text. Otherwise it shows a 15f send icon, a 7f gap
 * and the submit text. Both texts use size 13.5 and the same font weight. The icon vector is built
 * on the first non-sending draw and kept in m1.c_2.f for all later draws.
 */
package app.recipe.ui

import h0.p2_2
import h0.v3_2
import s.j1_2
import k0.*
import d1.b
import d1.d
import j1.b

/**
 * Label of the submit button: a progress indicator with "Enviando..." while [sending],
 * otherwise the send icon with the submit text.
 */
class SubmitButtonContent(val sending: Boolean) : (j1_2, k0.p_2, Int) -> Unit {
    override fun invoke(scope: j1_2, composer: k0.p_2, changed: Int) {
        // Uses the same skip rule as the card item. changed = 16 with composer.E() true skips, and
        // any value with bit 0 set draws.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.S()
        } else {
            val modifier = w0.n_2.a
            if (sending) {
                // Each branch opens its own group with a distinct composer.X key and closes it
                // with composer.r(false) before leaving, so the two branches never share an open
                // group.
                composer.X(-1028687363)
                // The indicator is drawn in d1.w_2.d, with 2f as its third argument.
                p2_2.a(
                    androidx.compose.foundation.layout.c_2.l(modifier, 16f),
                    d1.w_2.d,
                    2f,
                    0L,
                    0,
                    composer,
                    438,
                    24,
                )
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 8f))
                val fontWeight = i2.s_2.n
                v3_2.b(
                    "Enviando...",
                    null,
                    0L,
                    l0.e0.l0(13.5),
                    fontWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199686,
                    0,
                    131030,
                )
                composer.r(false)
            } else {
                composer.X(-1028116374)
                // Send icon, built once and cached
                var sendIcon = m1.c_2.f
                // The cache is one shared field checked only for null. Once set it is never
                // rebuilt here, so edits to the path below take effect only while the field is
                // still null.
                if (sendIcon == null) {
                    // The builder gets the name string and true. The path commands that follow are
                    // applied in sequence, and that order defines the drawn shape.
                    val builder = j1.d_2("AutoMirrored.Outlined.Send", true)
                    val fillType = j1.c0_2.a
                    val fill = d1.t0_2(d1.w_2.b)
                    val path = io.ktor.websocket.v_2(1, false)
                    path.o(4.01f, 6.03f)
                    path.n(7.51f, 3.22f)
                    path.n(-7.52f, -1.0f)
                    path.n(0.01f, -2.22f)
                    path.p(7.5f, 8.72f)
                    path.m(4.0f, 17.97f)
                    path.v(-2.22f)
                    path.n(7.51f, -1.0f)
                    path.o(2.01f, 3.0f)
                    path.m(2.0f, 10.0f)
                    path.n(15.0f, 2.0f)
                    path.n(-15.0f, 2.0f)
                    path.n(0.01f, 7.0f)
                    path.m(23.0f, 12.0f)
                    path.m(2.01f, 3.0f)
                    path.h()
                    // The finished path data path.f is added with a solid fill of d1.w_2.b before
                    // builder.b() produces the icon that gets cached.
                    j1.d_2.a(builder, path.f, fill)
                    sendIcon = builder.b()
                    m1.c_2.f = sendIcon
                }
                // The icon is drawn at 15f with no description and 0L as its color argument.
                h0.w0_2.b(
                    sendIcon,
                    null,
                    androidx.compose.foundation.layout.c_2.l(modifier, 15f),
                    0L,
                    composer,
                    432,
                    8,
                )
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 7f))
                val fontWeight = i2.s_2.n
                // Like the sending text, this one passes 0L as its color, so both rows style their
                // text the same way.
                v3_2.b(
                    "Enviar a revisi\u00F3n",
                    null,
                    0L,
                    l0.e0.l0(13.5),
                    fontWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199686,
                    0,
                    131030,
                )
                composer.r(false)
            }
        }
    }
}
