/*
 * Emits a column holding the confirm-password field and a card with the strength bar and
 * requirements. The field shows confirmText, masks it unless showPassword is true and flags a
 * mismatch against password. Edits go through a remembered ConfirmFieldUpdater, which writes
 * confirmText and clears confirmError. The card content is a PasswordStrengthSection built from
 * strength, the three requirement flags and both text states. Each startNode is closed by its own
 * composer.end(true), inner node first.
 */
@file:OptIn(InternalComposeApi::class)

package app.onboarding

import app.apply.PaywallSectionContent
import c7.Callback
import c7.ContentRenderer
import d2.TextStyle
import h0.Surface
import h0.TextComponents
import h0.ThemeLocals
import h0.Typography
import h0.label
import i2.FontWeight
import j2.PasswordMask
import j2.Transformations
import androidx.compose.runtime.InternalComposeApi
import k0.Composer
import k0.currentLocals
import k0.end
import k0.MutableState
import k0.NodeUpdates
import app.ui.compose.DecoderBase
import app.ui.compose.Units
import l6.Borders
import s.MeasurePolicies
import s.SpacedBy
import s0.Lambdas
import u1.UiNodeOps
import app.ixlelia.ui2.AppIcons
import app.ixlelia.ui2.IxleliaColorScheme
import w0.Alignments
import w0.ModifierRoot
import w0.Modifiers
import x.RoundedShapes
import y.KeyboardOptions
import k0.startGroup

/**
 * Sección que muestra los campos de confirmación de contraseña y los requisitos.
 */
class ConfirmPasswordSection(
    val theme: IxleliaColorScheme,
    val isBusy: Boolean,
    val confirmError: MutableState<String?>,
    val confirmText: MutableState<String>,
    val showPassword: MutableState<Boolean>,
    val password: MutableState<String>,
    val strength: Int,
    val hasMinLength: Boolean,
    val hasNumber: Boolean,
    val hasUppercase: Boolean
) : ContentRenderer {
    override fun invoke(scope: Any?, composerArg: Any?, intValue: Any?): Any {
        val composer = composerArg as Composer
        val root = ModifierRoot.INSTANCE
        val columnModifier = androidx.compose.foundation.layout.c_2.e(root, 1.0f)
        val spacing = 12f
        val start = Alignments.startHorizontal

        // Columna principal
        val columnPolicy = MeasurePolicies.spacedRow(SpacedBy(spacing), start, composer, 6)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocals()
        // The modifier is materialized against the composer before the node starts, so the
        // resulting modifier can be set on that node.
        val materializedColumn = Modifiers.materialize(composer, columnModifier)
        val factory = UiNodeOps.factory
        // On recomposition the existing layout node is reused; a new one is created only while the
        // composer is inserting.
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
        // The composite key hash is written only on first insertion or when the remembered value
        // differs from the current hash.
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            kotlin.jvm.internal.l_2.q(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        val setModifier = UiNodeOps.setModifier
        NodeUpdates.set(setModifier, materializedColumn, composer)

        // Password confirm input
        val fieldPolicy = FormUtils.spacedRow(4f, start, composer, 6)
        val fieldKeyHash = composer.compoundKeyHash
        val fieldLocals = composer.currentLocals()
        val materializedField = Modifiers.materialize(composer, root)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(setMeasurePolicy, fieldPolicy, composer)
        NodeUpdates.set(setLocals, fieldLocals, composer)
        if (composer.inserting || composer.rememberedValue() != fieldKeyHash) {
            kotlin.jvm.internal.l_2.q(fieldKeyHash, composer, fieldKeyHash, setKeyHash)
        }
        NodeUpdates.set(setModifier, materializedField, composer)

        // Label typography copied with bold weight and a Units.sp(0.5) value.
        val labelStyle = TextStyle.copyWith(
            (composer.consume(ThemeLocals.typography) as Typography).label,
            0L,
            0L,
            FontWeight.bold,
            null,
            Units.sp(0.5),
            0L,
            null,
            16777083
        )
        TextComponents.text(
            "CONFIRMAR CONTRASEÑA",
            null,
            theme.textMuted,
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

        val passwordValue = confirmText.value
        val leadingIcon = AppIcons.passwordIcon
        val visualTransformation = if (showPassword.value) Transformations.none else PasswordMask()
        val keyboardOptions = KeyboardOptions(7, 7, 115)

        // Lógica de validación de coincidencia de contraseñas
        val isMismatch = confirmText.value.length > 0 && confirmText.value != password.value
        val errorMessage = if (confirmText.value.length > 0 && confirmText.value != password.value) {
            "Las contraseñas aún no coinciden"
        } else {
            null
        }
        val enabled = !isBusy

        // Actualizador del campo, recordado mientras no cambie el estado de error
        composer.startGroup(1173946174)
        // The updater is rebuilt on first composition or whenever confirmError changed, and is
        // remembered otherwise; the group opened just above must stay paired with end(false).
        val errorChanged = composer.changed(confirmError)
        var textChangeLambda = composer.rememberedValue()
        if (errorChanged || textChangeLambda === Composer.Empty) {
            // Passing 2 selects the else branch, which stores the typed text and clears
            // confirmError.
            textChangeLambda = ConfirmFieldUpdater(confirmText, confirmError, 2)
            composer.updateRememberedValue(textChangeLambda)
        }
        composer.end(false)

        // Editing is disabled while isBusy is true, and the composable built from showPassword and
        // theme is passed next to the leading icon.
        DecoderBase.editableTextField(
            passwordValue,
            textChangeLambda as Callback,
            null,
            "Repetí tu contraseña",
            leadingIcon,
            Lambdas.composable(-766564235, PaywallSectionContent(showPassword, theme, 6), composer),
            visualTransformation,
            keyboardOptions,
            null,
            false,
            enabled,
            errorMessage,
            isMismatch,
            composer,
            12782592,
            19204
        )
        // Closes the label-and-field node. The card that follows reuses the 12 spacing value for
        // RoundedShapes.of and has a 1-width border in theme.outline.
        composer.end(true)

        // Tarjeta con la fortaleza y los requisitos de la contraseña
        Surface.surface(
            androidx.compose.foundation.layout.b_2.l(
                androidx.compose.foundation.layout.c_2.e(root, 1.0f),
                0.0f,
                2f,
                0.0f,
                0.0f,
                13
            ),
            RoundedShapes.of(spacing),
            theme.surface,
            0L,
            0.0f,
            0.0f,
            Borders.stroke(1f, theme.outline),
            Lambdas.composable(
                -1415554471,
                PasswordStrengthSection(
                    strength,
                    theme,
                    password,
                    hasMinLength,
                    hasNumber,
                    hasUppercase,
                    confirmText
                ),
                composer
            ),
            composer,
            12582918,
            56
        )
        // Closes the outer column node that was opened first.
        composer.end(true)
        return Unit
    }
}
