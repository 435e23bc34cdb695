/*
 * Pieces of the sign-in and sign-up card. The form's state (sign-up mode, error text, accepted
 * terms, password text and visibility) is owned by the caller and passed in as MutableState, so
 * these pieces read and write it directly. A change made here, such as clearing the error, is seen
 * by every other piece holding the same state.
 */
package app.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.apply.GuestButton
import app.ixlelia.ui.PaywallContent
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.LoginIcon
import androidx.compose.material.icons.Icons as MaterialIcons

/** The sign-in icon at the top of the auth card. */
@Composable
fun AuthHeaderIcon(colors: IxleliaColorScheme) {
    // Padding comes before size, so the 28 dp icon sits in 14 dp of space on each side, 56 dp in
    // all.
    Icon(LoginIcon, null, Modifier.padding(14.dp).size(28.dp), colors.accent)
}

/**
 * The "Iniciar sesión / Crear cuenta" segments. Switching clears the form's error; going back to
 * sign-in also drops the accepted terms.
 */
@Composable
fun AuthModeToggle(
    colors: IxleliaColorScheme,
    isLoading: Boolean,
    isSignUp: MutableState<Boolean>,
    showErrors: MutableState<String?>,
    termsAccepted: MutableState<Boolean>,
) {
    // Keyed on the mode, so this runs on first composition and again on every switch. Starting in
    // sign-in mode also sets terms to false.
    LaunchedEffect(isSignUp.value) {
        if (!isSignUp.value) termsAccepted.value = false
    }
    // PaywallContent builds the segment control from the same shared states and returns a
    // composable, which is drawn in place at once.
    PaywallContent(colors, isLoading, isSignUp, showErrors, showErrors)()
}

/** Eye button that shows or masks a password field. */
@Composable
fun PasswordVisibilityToggle(passwordVisible: MutableState<Boolean>, colors: IxleliaColorScheme) {
    // The tap only flips the shared flag; the password field reads that flag elsewhere to mask or
    // show its text.
    IconButton(onClick = { passwordVisible.value = !passwordVisible.value }) {
        // The icon and its description name the action a tap performs: VisibilityOff and "Ocultar"
        // while the text is shown.
        Icon(
            if (passwordVisible.value) MaterialIcons.Filled.VisibilityOff else MaterialIcons.Filled.Visibility,
            if (passwordVisible.value) "Ocultar contraseña" else "Mostrar contraseña",
            Modifier.size(20.dp),
            colors.iconTint,
        )
    }
}

/**
 * The sign-up fields below the password: the confirmation with the strength card, and the terms
 * checkbox.
 */
@Composable
fun SignUpExtras(
    colors: IxleliaColorScheme,
    isLoading: Boolean,
    showErrors: MutableState<String?>,
    termsAccepted: MutableState<Boolean>,
    confirmText: MutableState<String>,
    passwordState: MutableState<String>,
    strength: Int,
    hasMinLength: Boolean,
    hasNumber: Boolean,
    hasUppercase: Boolean,
) {
    // Visibility of the confirmation field is local to this block. It starts masked again whenever
    // the sign-up extras leave composition and come back.
    val confirmVisible = remember { mutableStateOf(false) }
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The confirmation section is built from the shared states and the strength flags, then
        // drawn in place with the current composer.
        ConfirmPasswordSection(
            colors,
            isLoading,
            showErrors,
            confirmText,
            confirmVisible,
            passwordState,
            strength,
            hasMinLength,
            hasNumber,
            hasUppercase,
        ).invoke(null, currentComposer, 0)
        // The whole row is the toggle and carries the checkbox role, so the label text is tappable
        // too; taps are ignored while loading.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = !isLoading, role = Role.Checkbox) {
                    termsAccepted.value = !termsAccepted.value
                    // Toggling the terms drops any shown error, so an error about unaccepted terms
                    // disappears once the box changes.
                    showErrors.value = null
                },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With onCheckedChange null the checkbox takes no taps of its own. The row's clickable
            // is the only handler, so one tap toggles once.
            Checkbox(
                checked = termsAccepted.value,
                onCheckedChange = null,
                enabled = !isLoading,
                colors = CheckboxDefaults.colors(checkedColor = colors.accent, uncheckedColor = colors.border),
            )
            Text(
                text = "Acepto las condiciones de uso y la política de privacidad.",
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** Label of the guest button: continue without an account. */
@Composable
fun GuestAccessContent(colors: IxleliaColorScheme) {
    // GuestButton draws the label with the given colours.
    GuestButton(colors)
}
