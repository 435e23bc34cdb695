/*
 * Emits one of two layouts into a composer depending on kind, which the two public constructors
 * fix together with the matching types of firstValue and secondValue. Kind 0 builds a row with a
 * Play or Pause icon and a label derived from the running flag and from progress relative to
 * limit. Kind 1 builds a row holding a badge with UnitCountText(limit) and two text columns, one
 * with a label and the title and one ending with the price. Every node is opened by the same b0, m
 * or k0, and Q sequence and closed by r(true), so opens and closes must stay balanced.
 */
package app.ixlelia.ui

import k0.*
import d1.*
import s.*
import h0.*
import app.ixlelia.components.IxleliaPalette
import app.calculator.ui.UnitCountText
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.theme.IxleliaIcons
import h0.a4_2
import h0.n3_2
import h0.v3_2
import h0.z3_2
import d1.b

/**
 * Composable content selected by [kind]: the start/pause button of the timer (0)
 * or the card with the last calculation and its suggested price (1).
 */
class PriceSection private constructor(
    val kind: Int,
    val limit: Int,
    val colors: IxleliaColorScheme,
    val firstValue: Any,
    val secondValue: Any,
) : (Any?, Any?) -> Any? {

    /**
     * Kind 1 constructor: title and price must be Strings, because the kind 1 branch casts
     * firstValue and secondValue to String.
     */
    constructor(limit: Int, title: String, price: String, colors: IxleliaColorScheme) :
        this(1, limit, colors, title, price)

    /**
     * Kind 0 constructor: firstValue is the running state, read as Boolean, and secondValue the
     * progress, read as Number; the private primary constructor keeps kind and these types
     * matched.
     */
    constructor(colors: IxleliaColorScheme, limit: Int, firstValue: k0.x0_2<*>, secondValue: k0.x0_2<*>) :
        this(0, limit, colors, firstValue, secondValue)

    override fun invoke(composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as k0.p_2
        // The body runs unless the low two bits of changed equal 2 and E() returns true; in that
        // case only S() is called and nothing else is emitted. For example, changed 6 has low bits
        // 2, so it depends on E(), while changed 0 always runs the body.
        if (((changed as Number).toInt() and 3) != 2 || !composer.E()) {
            if (kind == 0) {
                val baseModifier = w0.n_2.a
                val modifier = androidx.compose.foundation.layout.b_2.i(baseModifier, 14f, 8f)
                val verticalAlignment = w0.b_2.p
                val arrangement = s.j_2.a
                val spacing = s.g_2(5f)
                val running = firstValue as k0.x0_2<*>
                val progress = secondValue as k0.x0_2<*>
                val measurePolicy = s.h1_2.b(spacing, verticalAlignment, composer, 54)
                // compoundKey and localMap are captured before b0() and then used in the Q and q
                // calls that follow it.
                val compoundKey = composer.P
                val localMap = composer.n()
                val materialized = w0.a_2.c(composer, modifier)
                val nodeFactory = u1.j_2.b
                composer.b0()
                // O chooses between m with nodeFactory and k0(); every nested node below repeats
                // the same branch.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                k0.d_2.Q(u1.j_2.f, measurePolicy, composer)
                k0.d_2.Q(u1.j_2.e, localMap, composer)
                val setCompositeKeyHash = u1.j_2.g
                // q runs when O is true or when N() differs from compoundKey, so an unchanged key
                // with O false skips it.
                if (composer.O || composer.N() != compoundKey) {
                    kotlin.jvm.internal.l_2.q(compoundKey, composer, compoundKey, setCompositeKeyHash)
                }
                k0.d_2.Q(u1.j_2.d, materialized, composer)
                // The icon and the label each read running.value and cast it to Boolean, so a
                // non-Boolean state throws ClassCastException.
                val vector: j1.e_2 = if (running.value as Boolean) IxleliaIcons.Pause else IxleliaIcons.Play
                h0.w0_2.b(
                    vector,
                    null,
                    androidx.compose.foundation.layout.c_2.l(baseModifier, 15f),
                    colors.buttonContent,
                    composer,
                    432,
                    0,
                )
                // With limit 10: running gives Pausar; not running with progress 4 gives Reanudar;
                // progress 0 or 10 gives Iniciar, since both bounds are exclusive.
                val string: String = if (running.value as Boolean) "Pausar" else if ((progress.value as Number).toInt() < limit && (progress.value as Number).toInt() > 0) "Reanudar" else "Iniciar"
                v3_2.b(
                    string,
                    null,
                    colors.buttonContent,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    d2.h0_2.a((composer.l(a4_2.a) as z3_2).n, 0L, 0L, i2.s_2.n, null, 0L, 0L, null, 16777211),
                    composer,
                    0,
                    0,
                    65530,
                )
                // Closes the single row opened by b0() above.
                composer.r(true)
            } else {
                val baseModifier = w0.n_2.a
                // fillWidth comes from c_2.e with 1.0f, and spacing 12f is reused for the second
                // b_2.i argument, the inner row gap and the badge shape, where kind 0 used 8f and
                // 5f.
                val fillWidth = androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                val spacing = 12f
                val modifier = androidx.compose.foundation.layout.b_2.i(fillWidth, 14f, spacing)
                val spaceBetween = s.j_2.f
                val verticalAlignment = w0.b_2.p
                val title = firstValue as String
                val price = secondValue as String
                val rowPolicy = s.h1_2.b(spaceBetween, verticalAlignment, composer, 54)
                val rowKey = composer.P
                val rowLocals = composer.n()
                val rowModifier = w0.a_2.c(composer, modifier)
                val nodeFactory = u1.j_2.b
                composer.b0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                // The setters are held in locals because the three nested nodes below reuse them
                // together with nodeFactory.
                val setMeasurePolicy = u1.j_2.f
                k0.d_2.Q(setMeasurePolicy, rowPolicy, composer)
                val setLocals = u1.j_2.e
                k0.d_2.Q(setLocals, rowLocals, composer)
                val setCompositeKeyHash = u1.j_2.g
                if (composer.O || composer.N() != rowKey) {
                    kotlin.jvm.internal.l_2.q(rowKey, composer, rowKey, setCompositeKeyHash)
                }
                val setModifier = u1.j_2.d
                k0.d_2.Q(setModifier, rowModifier, composer)

                // Badge and title, weighted to fill the row
                val innerSpacing = s.g_2(spacing)
                // innerModifier and textModifier both come from rowScope.a with 1.0f, each built
                // fresh from baseModifier.
                val rowScope = s.k1_2.a
                val innerModifier = rowScope.a(baseModifier, 1.0f)
                val innerPolicy = s.h1_2.b(innerSpacing, verticalAlignment, composer, 54)
                val innerKey = composer.P
                val innerLocals = composer.n()
                val innerMaterialized = w0.a_2.c(composer, innerModifier)
                composer.b0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                k0.d_2.Q(setMeasurePolicy, innerPolicy, composer)
                k0.d_2.Q(setLocals, innerLocals, composer)
                if (composer.O || composer.N() != innerKey) {
                    kotlin.jvm.internal.l_2.q(innerKey, composer, innerKey, setCompositeKeyHash)
                }
                k0.d_2.Q(setModifier, innerMaterialized, composer)
                val shape = x.e_2.a(spacing)
                val badgeColor = d1.w_2.b(0.85f, IxleliaPalette.badgeBase)
                // The badge gets size 40f from c_2.l and a color derived from
                // IxleliaPalette.badgeBase with 0.85f, and its content from s0.f_2.b wraps
                // UnitCountText(limit).
                n3_2.a(
                    androidx.compose.foundation.layout.c_2.l(baseModifier, 40f),
                    shape,
                    badgeColor,
                    0L,
                    0.0f,
                    0.0f,
                    null,
                    s0.f_2.b(-418256361, UnitCountText(limit), composer),
                    composer,
                    12583302,
                    120,
                )
                val textModifier = rowScope.a(baseModifier, 1.0f)
                val columnArrangement = s.j_2.c
                // The text column uses columnArrangement with w0.b_2.r; the price column later
                // reuses columnArrangement with endAlignment instead.
                val textPolicy = s.t_2.a(columnArrangement, w0.b_2.r, composer, 0)
                val textKey = composer.P
                val textLocals = composer.n()
                val textMaterialized = w0.a_2.c(composer, textModifier)
                composer.b0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                k0.d_2.Q(setMeasurePolicy, textPolicy, composer)
                k0.d_2.Q(setLocals, textLocals, composer)
                if (composer.O || composer.N() != textKey) {
                    kotlin.jvm.internal.l_2.q(textKey, composer, textKey, setCompositeKeyHash)
                }
                k0.d_2.Q(setModifier, textMaterialized, composer)
                // Sizes use m0 for whole numbers (11 and 14) and l0 for the title's fractional
                // 14.5.
                val labelSize = l0.e0.m0(11)
                val labelWeight = i2.s_2.m
                v3_2.b(
                    "Tu \u00faltimo c\u00e1lculo",
                    null,
                    colors.textSecondary,
                    labelSize,
                    labelWeight,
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
                    131026,
                )
                val titleSize = l0.e0.l0(14.5)
                val titleWeight = i2.s_2.n
                v3_2.b(
                    title,
                    null,
                    colors.textPrimary,
                    titleSize,
                    titleWeight,
                    0L,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    composer,
                    199680,
                    3120,
                    120786,
                )
                // Two closes: the first ends the text column, the second the inner row that holds
                // the badge and the text.
                composer.r(true)
                composer.r(true)

                // Suggested price, aligned to the end
                val endAlignment = w0.b_2.t
                // Passes 8f as the first of four float arguments to b_2.l, with 14 as the last
                // argument.
                val priceModifier = androidx.compose.foundation.layout.b_2.l(baseModifier, 8f, 0.0f, 0.0f, 0.0f, 14)
                val pricePolicy = s.t_2.a(columnArrangement, endAlignment, composer, 48)
                val priceKey = composer.P
                val priceLocals = composer.n()
                val priceMaterialized = w0.a_2.c(composer, priceModifier)
                composer.b0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                k0.d_2.Q(setMeasurePolicy, pricePolicy, composer)
                k0.d_2.Q(setLocals, priceLocals, composer)
                if (composer.O || composer.N() != priceKey) {
                    kotlin.jvm.internal.l_2.q(priceKey, composer, priceKey, setCompositeKeyHash)
                }
                k0.d_2.Q(setModifier, priceMaterialized, composer)
                val captionSize = l0.e0.m0(11)
                val captionWeight = i2.s_2.l
                v3_2.b(
                    "Precio sugerido",
                    null,
                    colors.textSecondary,
                    captionSize,
                    captionWeight,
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
                    131026,
                )
                // Appends a space and an arrow, so "12.50" shows as "12.50 →"; price is otherwise
                // shown as given, with no formatting.
                val priceText = price + " \u2192"
                // The price text uses size 14 and reuses titleWeight, so it shares the title's
                // weight.
                val priceSize = l0.e0.m0(14)
                // Dark schemes use the scheme's accent. Light ones use the fixed priceAccent from
                // IxleliaPalette.
                v3_2.b(
                    priceText,
                    null,
                    if (colors.isDark) colors.accent else IxleliaPalette.priceAccent,
                    priceSize,
                    titleWeight,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    199680,
                    0,
                    131026,
                )
                // The first close ends the price column and the second the outer row opened with
                // rowPolicy, balancing the four opens of kind 1.
                composer.r(true)
                composer.r(true)
            }
        } else {
            composer.S()
        }
        // Both layout branches and the S() path all return Unit.
        return Unit
    }
}
