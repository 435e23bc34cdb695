/*
 * Composable body for one step card, built from the step, its list, its index and three colors. It
 * is a padded column that holds a header row and then two labeled fields. The header row shows a
 * step label and a button. The button's click action is a StepListAction kept in the composer
 * across passes. The two fields are StepCardContent slots filled by StepContentLambda instances of
 * kind 0 and 1, both bound to the same step, list and index.
 */
package app.recipe.ui

import com.teltevex.ixlelia.data.model.IxleliaStep
import h0.r2
import h0.v3_2
import s.h1_2
import k0.*

/** Card of a single step: header row with the step number and an action button, then its fields. */
class StepCardLambda(
    val stepIndex: Int,
    val titleColor: Long,
    val state: u0.o_2<*>,
    val onStepClick: (Any?) -> Any?,
    val step: IxleliaStep,
    val contentColor: Long,
    val accentColor: Long
) : c7.n_2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k0.p_2
        // When the low two bits of changedArg equal 2 and composer.E() is true, only composer.S()
        // runs and no card content is emitted this pass.
        if (((changedArg as Number).toInt() and 3) == 2 && composer.E()) {
            composer.S()
        } else {
            val padding = 15f
            val modifier = w0.n_2.a
            val columnModifier = androidx.compose.foundation.layout.b_2.h(modifier, padding)
            val columnPolicy = s.t_2.a(s.g_2(10f), w0.b_2.r, composer, 6)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnMaterialized = w0.a_2.c(composer, columnModifier)
            val nodeFactory = u1.j_2.b
            // Each layout node below repeats the same sequence: b0, then m(nodeFactory) or k0
            // depending on composer.O, then the policy, locals, hash and modifier setters in that
            // order. The hash setter runs only when O is set or the stored value differs.
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            val policySetter = u1.j_2.f
            k0.d_2.Q(policySetter, columnPolicy, composer)
            val localsSetter = u1.j_2.e
            k0.d_2.Q(localsSetter, columnLocals, composer)
            val hashSetter = u1.j_2.g
            if (composer.O || composer.N() != columnHash) {
                kotlin.jvm.internal.l_2.q(columnHash, composer, columnHash, hashSetter)
            }
            val modifierSetter = u1.j_2.d
            k0.d_2.Q(modifierSetter, columnMaterialized, composer)
            val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            val rowPolicy = h1_2.b(s.j_2.f, w0.b_2.p, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = w0.a_2.c(composer, rowModifier)
            composer.b0()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            k0.d_2.Q(policySetter, rowPolicy, composer)
            k0.d_2.Q(localsSetter, rowLocals, composer)
            if (composer.O || composer.N() != rowHash) {
                kotlin.jvm.internal.l_2.q(rowHash, composer, rowHash, hashSetter)
            }
            k0.d_2.Q(modifierSetter, rowMaterialized, composer)
            val index = stepIndex
            // m0_2.h builds the label from "PASO " and index + 1, so stepIndex 0 passes 1 and the
            // first card is numbered from one.
            val label = androidx.datastore.preferences.protobuf.m0_2.h("PASO ", index + 1)
            val fontSize = l0.e0.m0(11)
            val fontWeight = i2.s_2.n
            val letterSpacing = l0.e0.l0(0.6)
            v3_2.b(label, null, titleColor, fontSize, fontWeight, letterSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782592, 0, 130898)
            composer.X(-14233229)
            val steps = state
            val listChanged = composer.g(steps) or composer.e(index)
            val callback = onStepClick
            val inputsChanged = listChanged or composer.g(callback)
            var action = composer.N()
            // A new StepListAction is built and stored with h0 only in two cases: a check on the
            // list, the index or the callback reports a change, or N() returns the k0.l_2.a
            // sentinel. Otherwise the stored action is reused.
            if (inputsChanged || action === k0.l_2.a) {
                action = StepListAction(steps, index, callback, 1)
                composer.h0(action)
            }
            val onClick = action as c7.a_2
            composer.r(false)
            r2.e(onClick, androidx.compose.foundation.layout.c_2.l(modifier, 26f), false, null, StepCardIcons.actionIcon, composer, 196656, 28)
            // This r(true) ends the header row; the r(true) after the two fields ends the column.
            composer.r(true)
            val currentStep = step
            val fieldColor = contentColor
            val fieldAccent = accentColor
            StepCardContent(
                "Título breve", null, null,
                s0.f_2.b(-1213352414, StepContentLambda(currentStep, steps, index, fieldColor, fieldAccent, 0), composer),
                composer, 3078, 6
            )
            StepCardContent(
                "Instrucciones *", null, null,
                s0.f_2.b(-1993329141, StepContentLambda(currentStep, steps, index, fieldColor, fieldAccent, 1), composer),
                composer, 3078, 6
            )
            composer.r(true)
        }
        return o6.a0_2.a
    }
}
