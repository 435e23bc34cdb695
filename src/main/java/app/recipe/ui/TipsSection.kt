/*
 * Composable body that lays out a header and four labeled fields, each bound to one of the held
 * states through a StateFieldContent. The expanded flag changes only how the tips and mistakes
 * fields are arranged: in one row of two weighted boxes, or stacked in a column. The storage and
 * photo fields follow in both cases. TipsItemLambda constructs it with the same arguments it
 * receives.
 */
package app.recipe.ui

import s.h1_2
import s.k1_2
import k0.*
import s.a

/** Body of the production experience card: tips, common mistakes, storage and product photo. */
class TipsSection(
    val titleColor: Long,
    val accentColor: Long,
    val expanded: Boolean,
    val secretsState: k0.x0_2<*>,
    val mistakesState: k0.x0_2<*>,
    val storageState: k0.x0_2<*>,
    val photoState: k0.x0_2<*>
) : c7.o_2 {

    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as k0.p_2
        val changed = (changedArg as Number).toInt()
        // Skip rule for three-argument lambdas: when flags masked with 0x11 equal 16 and
        // composer.E() is true, only composer.S() runs.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.S()
        } else {
            // The header texts are fixed strings; only the two colors vary between calls.
            SectionHeader(
                5,
                "EXPERIENCIA DE PRODUCCIÓN",
                "Consejos y conservación",
                "Estos detalles ayudan a evitar pérdidas y sostener un resultado consistente.",
                titleColor,
                accentColor,
                null,
                composer,
                3510,
                64
            )
            val sideBySide = expanded
            val modifier = w0.n_2.a
            val mistakes = mistakesState
            val secrets = secretsState
            if (sideBySide) {
                // Tips and mistakes share one row, each taking half of the width.
                composer.X(1914502408)
                val rowModifier = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
                // The row puts 12 between the two boxes, the same gap the column path uses between
                // its children.
                val rowPolicy = h1_2.b(s.g_2(12f), w0.b_2.o, composer, 6)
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
                val rowScope = k1_2.a
                val firstModifier = rowScope.a(modifier, 1.0f)
                val boxAlignment = w0.b_2.f
                // Each box repeats the node sequence: b0, then m or k0 by composer.O, then the
                // policy, locals, hash and modifier setters. The hash setter runs only when O is
                // set or the stored value differs.
                val firstPolicy = s.o_2.e(boxAlignment, false)
                val firstHash = composer.P
                val firstLocals = composer.n()
                val firstMaterialized = w0.a_2.c(composer, firstModifier)
                composer.b0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                k0.d_2.Q(policySetter, firstPolicy, composer)
                k0.d_2.Q(localsSetter, firstLocals, composer)
                if (composer.O || composer.N() != firstHash) {
                    kotlin.jvm.internal.l_2.q(firstHash, composer, firstHash, hashSetter)
                }
                k0.d_2.Q(modifierSetter, firstMaterialized, composer)
                // StateFieldContent gets 11 and 12 as its first argument on the row path, and 13
                // and 14 on the column path, with the same secrets and mistakes states. Each
                // branch therefore builds its own content instances.
                StepCardContent("Tips o secretos", null, null, s0.f_2.b(-1660258438, StateFieldContent(11, secrets), composer), composer, 3078, 6)
                // Closes the first box before the second is opened, so the two boxes are siblings
                // in the row.
                composer.r(true)
                val secondModifier = rowScope.a(modifier, 1.0f)
                val secondPolicy = s.o_2.e(boxAlignment, false)
                val secondHash = composer.P
                val secondLocals = composer.n()
                val secondMaterialized = w0.a_2.c(composer, secondModifier)
                composer.b0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                k0.d_2.Q(policySetter, secondPolicy, composer)
                k0.d_2.Q(localsSetter, secondLocals, composer)
                if (composer.O || composer.N() != secondHash) {
                    kotlin.jvm.internal.l_2.q(secondHash, composer, secondHash, hashSetter)
                }
                k0.d_2.Q(modifierSetter, secondMaterialized, composer)
                StepCardContent("Errores frecuentes", null, null, s0.f_2.b(-686415375, StateFieldContent(12, mistakes), composer), composer, 3078, 6)
                // Ends the row path at the point where the column path makes its r(true) and
                // r(false) calls. Three flags are passed here because the row path still has one
                // more open node, the second box, than the column path.
                androidx.datastore.preferences.protobuf.m0_2.s(composer, true, true, false)
            } else {
                composer.X(1916220583)
                // The column uses the bare modifier, not the full-width one given to the row.
                val columnPolicy = s.t_2.a(s.g_2(12f), w0.b_2.r, composer, 6)
                val columnHash = composer.P
                val columnLocals = composer.n()
                val columnMaterialized = w0.a_2.c(composer, modifier)
                val nodeFactory = u1.j_2.b
                composer.b0()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.k0()
                }
                k0.d_2.Q(u1.j_2.f, columnPolicy, composer)
                k0.d_2.Q(u1.j_2.e, columnLocals, composer)
                val hashSetter = u1.j_2.g
                if (composer.O || composer.N() != columnHash) {
                    kotlin.jvm.internal.l_2.q(columnHash, composer, columnHash, hashSetter)
                }
                k0.d_2.Q(u1.j_2.d, columnMaterialized, composer)
                StepCardContent("Tips o secretos", null, null, s0.f_2.b(-492611825, StateFieldContent(13, secrets), composer), composer, 3078, 6)
                StepCardContent("Errores frecuentes", null, null, s0.f_2.b(1217464198, StateFieldContent(14, mistakes), composer), composer, 3078, 6)
                // Ends the column, then the group opened by X(1916220583).
                composer.r(true)
                composer.r(false)
            }
            // The storage and photo fields sit outside the if, so they follow the tips and
            // mistakes in both layouts.
            StepCardContent(
                "Conservación y vencimiento", null, null,
                s0.f_2.b(-1228445323, StateFieldContent(15, storageState), composer),
                composer, 3078, 6
            )
            // Only this field supplies the second and third texts, an "opcional" tag and a hint.
            // Its flag words are therefore 3510 and 0 instead of 3078 and 6.
            StepCardContent(
                "Foto del producto terminado",
                "opcional",
                "Usá un enlace público o imagen que pueda abrir el equipo de revisión.",
                s0.f_2.b(701316716, StateFieldContent(16, photoState), composer),
                composer, 3510, 0
            )
        }
        return o6.a0_2.a
    }
}
