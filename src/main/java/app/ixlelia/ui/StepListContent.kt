/*
 * Lays out either a row of step tabs or the label and icon of a next/finish button, chosen by
 * mode. Both modes read selectedIndex.value. Mode 0 compares it with each item's position to style
 * and wire one tab per entry of items. Mode 1 compares it with items.lastIndex to switch the text
 * and icon between the finish and next forms. Each tab's click action is a StepSelectAction built
 * from that tab's index and the shared selectedIndex, so the tabs and the button label read the
 * same value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ixlelia.ui

import k0.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.LayoutWeightElement
import h0.a4_2
import h0.n3_2
import h0.v3_2
import h0.z3_2
import theme.AppColorScheme
import theme.AppIcons
import theme.AppShapes
import d1.g
import h0.m

/**
 * In mode 0, items gives one tab per entry; in mode 1 it only supplies lastIndex. Both modes use
 * colors and selectedIndex.
 */
class StepListContent(
    val items: List<String>,
    val colors: AppColorScheme,
    val selectedIndex: k0.x0_2<Int>,
    val mode: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        when (mode) {
            0 -> {
                val composer = composerArg as k0.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // Row of step tabs: full width, 4dp padding and 4dp spacing
                    val fillWidth = androidx.compose.foundation.layout.c_2.e(w0.n_2.a, 1.0f)
                    val spacing = 4f
                    val rowModifier = androidx.compose.foundation.layout.b_2.h(fillWidth, spacing)
                    val measurePolicy = s.h1_2.b(s.g_2(spacing), w0.b_2.o, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val modifier = w0.a_2.c(composer, rowModifier)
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
                    // The composer.X call before the loop is closed by the composer.r(false) after
                    // it. The X call inside each iteration is closed by the r(false) before that
                    // tab is drawn, so every path keeps the calls paired.
                    composer.X(697987586)
                    items.forEachIndexed { index, label ->
                        val isSelected = selectedIndex.value == index
                        // The weight is the constant 1.0, so this guard never throws and the clamp
                        // below keeps 1.0; every tab gets the same weight with fill set to true.
                        if (!(1.0f > 0.0)) {
                            val message = kotlin.jvm.internal.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                            throw IllegalArgumentException(message.toString())
                        }
                        val weight = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
                        val shape = AppShapes.tab
                        // Only the tab whose position equals selectedIndex.value gets
                        // colors.primary and elevation 2. The rest get d1.w_2.g and 0. If the
                        // value matches no position, no tab is highlighted.
                        val color = if (isSelected) colors.primary else d1.w_2.g
                        val elevation = if (isSelected) 2f else 0f
                        composer.X(-556017158)
                        // The action is rebuilt when composer.g(selectedIndex) or
                        // composer.e(index) returns true, or when composer.N() yields k0.l_2.a;
                        // otherwise the stored action is reused. The Boolean or does not
                        // short-circuit, so both calls run on every pass.
                        val stateChanged = composer.g(selectedIndex) or composer.e(index)
                        var onClick = composer.N()
                        if (stateChanged || onClick === k0.l_2.a) {
                            onClick = StepSelectAction(index, selectedIndex, 0)
                            composer.h0(onClick)
                        }
                        val clickAction = onClick as Function0<*>
                        composer.r(false)
                        // The tab's content is a StepTabText given the same isSelected and label,
                        // so its text styling follows the tab's selection.
                        n3_2.b(
                            clickAction,
                            weight,
                            false,
                            shape,
                            color,
                            0L,
                            elevation,
                            null,
                            null,
                            s0.f_2.b(-218224369, StepTabText(isSelected, colors, label, 0), composer),
                            composer,
                            3072,
                            868,
                        )
                    }
                    composer.r(false)
                    composer.r(true)
                }
                return Unit
            }
            else -> {
                val composer = composerArg as k0.p_2
                if (((changed as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // Row holding the next-step / finish label and its icon
                    val fillMaxSize: Modifier = androidx.compose.foundation.layout.c_2.c
                    val measurePolicy = s.h1_2.b(s.j_2.d, w0.b_2.p, composer, 54)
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
                    // With three items lastIndex is 2, so a selectedIndex.value of 2 shows
                    // "Terminar preparación" and the done icon, while 0 or 1 show "Siguiente paso"
                    // and the next icon. With an empty list lastIndex is -1, and the finish pair
                    // appears only when the value is -1.
                    val text = if (selectedIndex.value == items.lastIndex) "Terminar preparación" else "Siguiente paso"
                    val style = d2.h0_2.a((composer.l(a4_2.a) as z3_2).m, 0L, 0L, i2.s_2.n, null, 0L, 0L, null, 16777211)
                    v3_2.b(text, null, colors.onPrimary, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 65530)
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(w0.n_2.a, 8f))
                    // This repeats the comparison used for the text, so the label and the icon
                    // always switch together.
                    val icon = if (selectedIndex.value == items.lastIndex) AppIcons.done else AppIcons.next
                    val tint = colors.onPrimary
                    h0.w0_2.b(icon, null, androidx.compose.foundation.layout.c_2.l(w0.n_2.a, 18f), tint, composer, 432, 0)
                    composer.r(true)
                }
                return Unit
            }
        }
    }
}
