/*
 * Renders one of three composable contents chosen by kind, using target, items, index and two
 * colors in a kind-dependent way. For kinds 0 and 1, target is the step, items the step list and
 * index its position. In those kinds the text field's change handler is a StepFieldUpdater kept in
 * the composer and rebuilt when the list, index or step checks report a change. For kind 2, target
 * is a RecipeTab, items supplies only a size for the recipes label and index is the count drawn in
 * the badge.
 */
package app.recipe.ui

import com.teltevex.ixlelia.data.model.IxleliaStep
import h0.v3_2
import recipes.RecipeTab
import s.h1_2
import theme.EmprendeShapes
import k0.*
import d1.d

/**
 * Composable content shared by three uses, picked by [kind]:
 * 0 is the step title field, 1 the step instructions field, 2 a tab label with a count badge.
 */
class StepContentLambda private constructor(
    val kind: Int,
    val target: Any?,
    val items: List<*>,
    val primaryColor: Long,
    val index: Int,
    val secondaryColor: Long
) : c7.n_2<Any?, Any?, Any?> {

    /**
     * Tab form: fixes kind at 2, so the else branch handles it.
     */
    constructor(tab: RecipeTab, items: List<*>, primaryColor: Long, index: Int, secondaryColor: Long) :
        this(2, tab, items, primaryColor, index, secondaryColor)

    /**
     * The step form passes kind through unchanged. Any value other than 0 or 1 reaches the else
     * branch, which casts target to RecipeTab, so callers give only 0 or 1 here.
     */
    constructor(step: IxleliaStep, steps: u0.o_2<*>, index: Int, primaryColor: Long, secondaryColor: Long, kind: Int) :
        this(kind, step, steps, primaryColor, index, secondaryColor)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // empty is compared with the result of N(). A match forces a new updater to be built even
        // when no input changed.
        val empty = k0.l_2.a
        val unit = o6.a0_2.a
        when (kind) {
            0 -> {
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                val steps = items as u0.o_2<IxleliaStep>
                val step = target as IxleliaStep
                // Same skip rule as the other kinds: when the low two bits equal 2 and
                // composer.E() is true, only composer.S() runs.
                if ((changed and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    // orEmpty turns a null title into a non-null value before it reaches
                    // LabeledInput, while kind 1 passes body as it is.
                    val title = step.title.orEmpty()
                    composer.X(-14186572)
                    // The step itself is one of the three checked inputs, next to the list and the
                    // index. The last StepFieldUpdater argument mirrors kind: 0 here and 1 in the
                    // instructions branch.
                    val inputsChanged = composer.g(steps) or composer.e(index) or composer.i(step)
                    var updater = composer.N()
                    if (inputsChanged || updater === empty) {
                        updater = StepFieldUpdater(steps, index, step, 0)
                        composer.h0(updater)
                    }
                    val onValueChange = updater as c7.k_2
                    composer.r(false)
                    LabeledInput(
                        title,
                        onValueChange,
                        "Ej: Preparar y enfriar la masa",
                        primaryColor,
                        secondaryColor,
                        false,
                        0.0f,
                        0,
                        composer,
                        384,
                        224
                    )
                }
            }
            1 -> {
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                val steps = items as u0.o_2<IxleliaStep>
                val step = target as IxleliaStep
                if ((changed and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val body = step.body
                    composer.X(-14160559)
                    val inputsChanged = composer.g(steps) or composer.e(index) or composer.i(step)
                    var updater = composer.N()
                    if (inputsChanged || updater === empty) {
                        updater = StepFieldUpdater(steps, index, step, 1)
                        composer.h0(updater)
                    }
                    val onValueChange = updater as c7.k_2
                    composer.r(false)
                    // Apart from the text, hint and updater, this call differs from the title one
                    // only in passing 82f instead of 0.0f and in its flag words.
                    LabeledInput(
                        body,
                        onValueChange,
                        "Incluí tiempos, temperatura, textura esperada y señales para pasar al siguiente paso.",
                        primaryColor,
                        secondaryColor,
                        false,
                        82f,
                        0,
                        composer,
                        1769856,
                        128
                    )
                }
            }
            else -> {
                val composer = composerArg as k0.p_2
                if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
                    composer.S()
                } else {
                    val horizontalPadding = 14f
                    val verticalPadding = 7f
                    val modifier = w0.n_2.a
                    val rowModifier = androidx.compose.foundation.layout.b_2.i(modifier, horizontalPadding, verticalPadding)
                    val verticalAlignment = w0.b_2.p
                    val arrangement = s.g_2(5f)
                    val tab = target as RecipeTab
                    val rowPolicy = h1_2.b(arrangement, verticalAlignment, composer, 54)
                    val rowHash = composer.P
                    val rowLocals = composer.n()
                    val rowMaterialized = w0.a_2.c(composer, rowModifier)
                    val nodeFactory = u1.j_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val policySetter = u1.j_2.f
                    k0.d_2.Q(policySetter, rowPolicy, composer)
                    val localsSetter = u1.j_2.e
                    k0.d_2.Q(localsSetter, rowLocals, composer)
                    val hashSetter = u1.j_2.g
                    if (composer.O || composer.N() != rowHash) {
                        kotlin.jvm.internal.l_2.q(rowHash, composer, rowHash, hashSetter)
                    }
                    val modifierSetter = u1.j_2.d
                    k0.d_2.Q(modifierSetter, rowMaterialized, composer)
                    // Only RECETAS builds its text from items.size: with three items, m0_2.i
                    // receives "Recetas cargadas (", 3 and ")". Every other tab shows tab.label.
                    val label = when (tab) {
                        RecipeTab.RECETAS ->
                            androidx.datastore.preferences.protobuf.m0_2.i("Recetas cargadas (", items.size, ")")
                        else -> tab.label
                    }
                    val fontSize = l0.e0.m0(12)
                    val fontWeight = i2.s_2.m
                    v3_2.b(label, null, primaryColor, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026)
                    composer.X(-1242957878)
                    // Count badge, shown only on the messages tab when there is something to count.
                    if (tab == RecipeTab.MENSAJES && index > 0) {
                        // With index 0 no badge nodes are emitted. With index 4 the badge shows
                        // the text "4" on a secondaryColor background clipped to
                        // EmprendeShapes.badge, padded 6 by 1.
                        val clipped = e7.a_2.c(modifier, EmprendeShapes.badge)
                        val shape = d1.r_2.a_3
                        val badgeModifier = androidx.compose.foundation.layout.b_2.i(
                            androidx.compose.foundation.a_2.b(clipped, secondaryColor, shape), 6f, 1f
                        )
                        val boxPolicy = s.o_2.e(w0.b_2.j, false)
                        val boxHash = composer.P
                        val boxLocals = composer.n()
                        val boxMaterialized = w0.a_2.c(composer, badgeModifier)
                        composer.b0()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.k0()
                        }
                        k0.d_2.Q(policySetter, boxPolicy, composer)
                        k0.d_2.Q(localsSetter, boxLocals, composer)
                        if (composer.O || composer.N() != boxHash) {
                            kotlin.jvm.internal.l_2.q(boxHash, composer, boxHash, hashSetter)
                        }
                        k0.d_2.Q(modifierSetter, boxMaterialized, composer)
                        val countText = index.toString()
                        val countFontSize = l0.e0.m0(10)
                        val countFontWeight = i2.s_2.n
                        v3_2.b(countText, null, d1.w_2.d, countFontSize, countFontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026)
                        // Ends the badge box opened inside the condition.
                        composer.r(true)
                    }
                    // Both paths reach this line, so the group opened by X(-1242957878) is closed
                    // whether or not the badge was drawn. The final r(true) then ends the row.
                    composer.r(false)
                    composer.r(true)
                }
            }
        }
        return unit
    }
}
