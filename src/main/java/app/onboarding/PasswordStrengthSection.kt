/*
 * Renders the strength card: a padded column with a four-segment bar, then a row with the
 * "Seguridad:" label and a status word, then a flow of requirement rows. Strength picks the bar
 * color, the status text and the text color, but an empty password overrides the status. Each
 * layout node opens with startNode and closes with composer.end(true) in reverse order. The
 * segment loop sits in its own group, closed with end(false).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalComposeApi::class, ExperimentalLayoutApi::class)

package app.onboarding

import androidx.compose.foundation.layout.LayoutWeightElement
import c7.BinaryLambda
import d1.BrandColors
import d2.TextStyle
import e7.Clipping
import h0.TextComponents
import h0.ThemeLocals
import h0.Typography
import h0.label
import i2.FontWeight
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.InternalComposeApi
import k0.Composer
import k0.currentLocals
import k0.end
import k0.MutableState
import k0.NodeUpdates
import s.Arrangements
import s.Boxes
import s.FlowLayouts
import s.MeasurePolicies
import s.RowColumnDefaults
import s.SpacedBy
import s0.Lambdas
import u1.UiNodeOps
import app.ixlelia.ui2.AppShapes
import app.ixlelia.ui2.IxleliaColorScheme
import w0.Alignments
import w0.ModifierRoot
import w0.Modifiers
import k0.startGroup

/**
 * Sección visual que indica el nivel de fortaleza de la contraseña
 * con una barra de progreso de 4 segmentos de colores.
 */
class PasswordStrengthSection(
    val strength: Int,
    val theme: IxleliaColorScheme,
    val password: MutableState<String>,
    val hasMinLength: Boolean,
    val hasNumber: Boolean,
    val hasUppercase: Boolean,
    val confirmPassword: MutableState<String>
) : BinaryLambda {
    override fun invoke(composerArg: Any?, flagsArg: Any?): Any {
        val composer = composerArg as Composer
        // When the flags test passes and the composer is skipping, the whole section is skipped
        // and the previous output is kept.
        if (((flagsArg as Number).toInt() and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val padding = 12f
            val root = ModifierRoot.INSTANCE
            // Padding of 12 goes on the root modifier; the column inside uses a spacing of 8 and
            // start alignment.
            val modifier = androidx.compose.foundation.layout.b_2.h(root, padding)
            // Read once and used both for bar level 4 and for the status text at level 3 and
            // above.
            val successColor = theme.success

            // Columna principal
            val columnPolicy = MeasurePolicies.spacedRow(SpacedBy(8f), Alignments.startHorizontal, composer, 6)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocals = composer.currentLocals()
            val columnModifier = Modifiers.materialize(composer, modifier)
            val factory = UiNodeOps.factory
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            NodeUpdates.set(setMeasurePolicy, columnPolicy, composer)
            val setLocals = UiNodeOps.setLocals
            NodeUpdates.set(setLocals, columnLocals, composer)
            val setKeyHash = UiNodeOps.setCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                kotlin.jvm.internal.l_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = UiNodeOps.setModifier
            NodeUpdates.set(setModifier, columnModifier, composer)

            // Fila de la barra de fortaleza
            val barModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            // The 4 gap spaces the bar segments, is passed to each segment's modifier and is
            // reused in the requirement flow.
            val gap = 4f
            val barPolicy = RowColumnDefaults.spacedColumn(SpacedBy(gap), Alignments.topVertical, composer, 6)
            val barKeyHash = composer.compoundKeyHash
            val barLocals = composer.currentLocals()
            val materializedBar = Modifiers.materialize(composer, barModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setMeasurePolicy, barPolicy, composer)
            NodeUpdates.set(setLocals, barLocals, composer)
            if (composer.inserting || composer.rememberedValue() != barKeyHash) {
                kotlin.jvm.internal.l_2.q(barKeyHash, composer, barKeyHash, setKeyHash)
            }
            NodeUpdates.set(setModifier, materializedBar, composer)

            // Levels 1 to 3 map to fixed color values and 4 maps to theme.success. Any other
            // value, including 0, negatives or anything above 4, maps to theme.outline.
            val strengthColor = when (strength) {
                1 -> BrandColors.color(4294472049L)
                2 -> BrandColors.color(4294688548L)
                3 -> BrandColors.color(4281652121L)
                4 -> successColor
                else -> theme.outline
            }

            // Dibujamos los 4 segmentos de la barra de fortaleza
            composer.startGroup(-1523044394)
            // i runs from 1 to 4, and segment i gets strengthColor when i <= strength, otherwise
            // surfaceInset. Strength 2 colors segments 1 and 2; strength 0 leaves all four inset;
            // strength 5 colors all four with theme.outline from the else branch.
            for (i in 1 until 5) {
                // With a constant weight of 1.0 the check passes, and every segment gets an equal
                // share of the row width.
                require(1.0f > 0.0) { "invalid weight ${1.0f}; must be greater than zero" }
                Boxes.box(
                    androidx.compose.foundation.a_2.b(
                        Clipping.clip(
                            androidx.compose.foundation.layout.c_2.g(
                                LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                                gap
                            ),
                            AppShapes.segment
                        ),
                        if (i <= strength) strengthColor else theme.surfaceInset,
                        BrandColors.backgroundShape
                    ),
                    composer,
                    0
                )
            }
            // Closes the group that wraps the segment loop, which keeps the boxes it emits under
            // one group.
            composer.end(false)
            // Closes the bar row node.
            composer.end(true)

            // Fila con la etiqueta y el nivel de seguridad
            val labelRowModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
            // The label row spreads its two texts apart with spaceBetween and centers them
            // vertically.
            val labelRowPolicy = RowColumnDefaults.spacedColumn(
                Arrangements.spaceBetween,
                Alignments.centerVertical,
                composer,
                54
            )
            val labelRowKeyHash = composer.compoundKeyHash
            val labelRowLocals = composer.currentLocals()
            val materializedLabelRow = Modifiers.materialize(composer, labelRowModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(UiNodeOps.factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(UiNodeOps.setMeasurePolicy, labelRowPolicy, composer)
            NodeUpdates.set(UiNodeOps.setLocals, labelRowLocals, composer)
            if (composer.inserting || composer.rememberedValue() != labelRowKeyHash) {
                kotlin.jvm.internal.l_2.q(labelRowKeyHash, composer, labelRowKeyHash, UiNodeOps.setCompositeKeyHash)
            }
            NodeUpdates.set(UiNodeOps.setModifier, materializedLabelRow, composer)

            val typographyLocal = ThemeLocals.typography
            val labelStyle = (composer.consume(typographyLocal) as Typography).label
            TextComponents.text(
                "Seguridad:",
                null,
                theme.textSecondary,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                labelStyle,
                composer,
                6,
                0,
                65530
            )

            // An empty password shows the prompt whatever the strength. Otherwise 1 or less is
            // "Débil", 2 is "Media", 3 is "Buena" and anything higher is "Muy segura", so a
            // non-empty password with strength 3 shows "Buena".
            val text = if (password.value.length == 0) {
                "Ingresá al menos 6 caracteres"
            } else if (strength <= 1) {
                "Débil"
            } else {
                if (strength == 2) "Media" else if (strength == 3) "Buena" else "Muy segura"
            }
            // The color has one fewer level than the text: strength 3 and above share
            // successColor, while the bar uses a separate value for level 3.
            val textColor = if (password.value.length == 0) {
                theme.textSecondary
            } else if (strength <= 1) {
                BrandColors.color(4294472049L)
            } else if (strength == 2) {
                BrandColors.color(4294688548L)
            } else {
                successColor
            }
            // The status style is the label typography copied with semi-bold weight.
            val statusStyle = TextStyle.copyWith(
                (composer.consume(typographyLocal) as Typography).label,
                0L,
                0L,
                FontWeight.semiBold,
                null,
                0L,
                0L,
                null,
                16777211
            )

            TextComponents.text(
                text,
                null,
                textColor,
                0L,
                null,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                statusStyle,
                composer,
                0,
                0,
                65530
            )
            // Closes the label row node.
            composer.end(true)

            // Lista de requisitos de la contraseña
            FlowLayouts.flowRow(
                null,
                SpacedBy(10f),
                SpacedBy(gap),
                0,
                0,
                null,
                Lambdas.composable(
                    -1579269260,
                    PasswordRequirementsList(hasMinLength, hasNumber, hasUppercase, password, confirmPassword),
                    composer
                ),
                composer,
                1573296
            )
            // Closes the outer column after the requirement flow. That flow passes password as
            // input and confirmPassword as isValid, so "Coinciden" needs a non-empty password.
            composer.end(true)
        }
        return Unit
    }
}
