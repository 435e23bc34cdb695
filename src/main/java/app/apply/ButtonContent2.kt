/*
 * Emits a button's inner content as a three-argument slot body, in one of two variants chosen by
 * kind. kind, label and colors are fixed at construction. invoke reads them and makes its calls
 * through the k0.p_2 given as the second argument: the v3_2.b label call, then, outside kind 0, an
 * s.c_2.b call and the w0_2.b icon call, in that order.
 */
package app.apply

import k0.*
import app.ixlelia.common.IxleliaConstants
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaIcons
import h0.v3_2
import h0.w0_2
import s.j1_2
import d1.b
import d1.d

/**
 * Kind 0 draws the label alone, using colors.textSecondary. Any other kind draws the label and
 * then IxleliaIcons.trailingIcon, with colors that depend on colors.isDark.
 */
class ButtonContent2(
    val colors: IxleliaColorScheme,
    val label: String,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * v1 is cast to m.q_2 in kind 0 and to j1_2 otherwise. v2 must be a k0.p_2 in both branches.
     * v3 is read as a Number only outside kind 0, so a wrong type there throws ClassCastException.
     */
    override fun invoke(v1: Any?, v2: Any?, v3: Any?): Any? {
        when (kind) {
            0 -> {
                val content: m.q_2 = v1 as m.q_2
                val p: k0.p_2 = v2 as k0.p_2
                val fontSize: Long = l0.e0.m0(12)
                val color = this.colors.textSecondary
                val lineHeight: Long = l0.e0.l0(16.5)
                val modifier: w0.q_2 = androidx.compose.foundation.layout.b_2.l(
                    w0.n_2.a,
                    0.0f,
                    4.toFloat(),
                    0.0f,
                    0.0f,
                    13
                )
                // Kind 0 runs no mask test, so this label call happens on every invocation. The
                // b_2.l modifier above gets 4 as its only nonzero float.
                v3_2.b(
                    this.label,
                    modifier,
                    color,
                    fontSize,
                    null,
                    0L,
                    null,
                    lineHeight,
                    0,
                    false,
                    0,
                    0,
                    null,
                    p,
                    3120,
                    6,
                    130032
                )
                return Unit
            }

            else -> {
                val content: j1_2 = v1 as j1_2
                val p: k0.p_2 = v2 as k0.p_2
                val changed: Int = (v3 as Number).toInt()
                val colors: IxleliaColorScheme = this.colors
                val white: Long = colors.white
                // Dark schemes use colors.white for the label and derive the icon tint from it.
                // Light schemes use d1.w_2.d for the label and IxleliaConstants.mutedIconTint for
                // the icon.
                val isDark: Boolean = colors.isDark
                // Example: with changed 0x10 and p.E() returning true, control goes to p.S() and
                // nothing is emitted. With changed 0x11 or 0x00 the masked value is not 0x10, so
                // the label and icon are emitted without consulting p.E().
                if ((changed and 0x11) != 0x10 || !p.E()) {
                    v3_2.b(
                        this.label,
                        null,
                        if (isDark) {
                            d1.w_2(white)
                        } else {
                            d1.w_2.d
                        },
                        l0.e0.l0(16.5),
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
                    val modifier = w0.n_2.a
                    // s.c_2.b runs between the label and icon calls with c_2.p(modifier, 8). The
                    // icon gets c_2.l(modifier, 18). Both are built on the same w0.n_2.a base.
                    s.c_2.b(p, androidx.compose.foundation.layout.c_2.p(modifier, 8.toFloat()))
                    w0_2.b(
                        IxleliaIcons.trailingIcon,
                        null,
                        androidx.compose.foundation.layout.c_2.l(
                            modifier,
                            18.toFloat()
                        ),
                        if (isDark) d1.w_2.b(0.7F, d1.w_2(white)) else IxleliaConstants.mutedIconTint,
                        p,
                        432,
                        0
                    )
                } else {
                    // Reached only when changed has 0x10 set and 0x01 clear and p.E() returns
                    // true; no label, s.c_2.b call or icon is emitted on this path.
                    p.S()
                }
                return Unit
            }
        }
    }
}
