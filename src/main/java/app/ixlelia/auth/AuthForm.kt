/*
 * Builds the e-mail sign-in and sign-up screen: checks for e-mail format and password strength, a
 * centred scrollable frame, the form with its own saveable state, and a password-reset dialog.
 * AuthForm keeps every field in rememberSaveable states and hands them to AuthFormContent to draw.
 * Submitting builds a SignupSubmitAction from those states, with signIn and signUp wrapped in
 * AuthCall adapters. The reset dialog is composed only while showForgotPassword is true, and it
 * passes a valid, trimmed address to resetPassword before it closes.
 */
package app.ixlelia.auth

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.CardShape
import app.ixlelia.ui2.EmailIcon
import app.ixlelia.ui2.IxleliaColorScheme
import app.onboarding.AuthFormContent
import app.onboarding.SignupSubmitAction
import app.ui.components.IxleliaTextField
import c7.BinaryLambda

private val emailPattern = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

fun isValidEmail(email: String): Boolean = emailPattern.matches(email.trim())

/**
 * Password strength from 0 (empty) to 4: 1 below six characters, then one more step for each of a
 * digit, an upper-case letter and ten or more characters.
 */
fun passwordStrength(password: String): Int = when {
    // Worked values: "abcdef" gives 1, "Abcdef12" gives 1 + 2 = 3, and "Abcdefgh12" gives 4.
    password.isEmpty() -> 0
    // Under six characters the score stays 1 even with a digit or an upper-case letter, so "A1b"
    // is 1.
    password.length < 6 -> 1
    else -> 1 + listOf(password.any { it.isDigit() }, password.any { it.isUpperCase() }, password.length >= 10).count { it }
}

/** Full-screen background with the auth card centred and scrollable. */
@Composable
fun AuthFrame(colors: IxleliaColorScheme, content: @Composable ColumnScope.() -> Unit) {
    // The background sits on the outer box, so it also covers the area behind the system bars that
    // the inner column pads away.
    Box(Modifier.fillMaxSize().background(colors.background)) {
        // imePadding keeps the card above the keyboard, and the scroll lets the fields still be
        // reached when the keyboard shrinks the space.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .systemBarsPadding()
                .imePadding()
                .padding(20.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // widthIn comes before fillMaxWidth, so the card fills the width up to 480 dp; on
            // wider screens it stays at 480 dp and the column's alignment centres it.
            Surface(
                modifier = Modifier.widthIn(max = 480.dp).fillMaxWidth(),
                shape = CardShape,
                color = colors.surface,
                border = BorderStroke(1.dp, colors.border),
            ) {
                Column(Modifier.padding(20.dp), content = content)
            }
        }
    }
}

/**
 * The sign-in / sign-up form with its local state. Both submit paths run [SignupSubmitAction]
 * (valid e-mail, password of six or more characters, matching confirmation on sign-up) before
 * calling [signIn] or [signUp]; "¿Olvidaste tu contraseña?" opens the reset dialog.
 */
@Composable
fun ColumnScope.AuthForm(
    colors: IxleliaColorScheme,
    signIn: (String, String) -> Unit,
    signUp: (String, String) -> Unit,
    resetPassword: (String) -> Unit,
    onGuest: () -> Unit,
    authLoading: Boolean,
    authError: String?,
    authInfo: String?,
) {
    // Every field is rememberSaveable, so typed text, the sign-up mode and the open dialog survive
    // configuration changes.
    val email = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    val confirm = rememberSaveable { mutableStateOf("") }
    val passwordVisible = rememberSaveable { mutableStateOf(false) }
    val isSignUp = rememberSaveable { mutableStateOf(false) }
    val termsAccepted = rememberSaveable { mutableStateOf(false) }
    // The same MutableState goes to both SignupSubmitAction and AuthFormContent.
    val localError = rememberSaveable { mutableStateOf<String?>(null) }
    val showForgotPassword = rememberSaveable { mutableStateOf(false) }

    // Both arguments are ignored; the action reads email, password and confirm from the states
    // when it runs, and isValidEmail is evaluated at that moment, so the latest typed values are
    // the ones checked.
    val onSubmit: (String, String) -> Unit = { _, _ ->
        SignupSubmitAction(
            isValidEmail(email.value),
            AuthCall(signUp),
            AuthCall(signIn),
            localError,
            password,
            isSignUp,
            confirm,
            email,
        ).invoke()
    }
    // Read once per recomposition so the strength and the three rule flags agree; for "Abcdef1"
    // they are 3, true, true, true.
    val value = password.value
    // The arguments are positional, so their order must follow AuthFormContent's parameters;
    // onSubmit is passed in two positions.
    AuthFormContent(
        colors,
        authError,
        authInfo,
        !authLoading,
        localError,
        isSignUp,
        onSubmit,
        email,
        onSubmit,
        authLoading,
        onGuest,
        termsAccepted,
        password,
        passwordVisible,
        confirm,
        passwordStrength(value),
        value.length >= 6,
        value.any { it.isDigit() },
        value.any { it.isUpperCase() },
        showForgotPassword,
    ).invoke(this)

    // The dialog leaves the composition when the flag is false, so its saved e-mail is dropped and
    // seeded again from the form the next time it opens.
    if (showForgotPassword.value) {
        // onDismiss only clears the flag; cancel, a tap outside and a successful send all close
        // the dialog this way.
        ForgotPasswordDialog(colors, email.value, resetPassword) { showForgotPassword.value = false }
    }
}

/** Asks for the account's e-mail and sends the reset instructions to it. */
@Composable
private fun ForgotPasswordDialog(
    colors: IxleliaColorScheme,
    initialEmail: String,
    resetPassword: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // No keys, so edits to the form's e-mail while the dialog is open do not replace what is typed
    // here.
    val resetEmail = rememberSaveable { mutableStateOf(initialEmail.trim()) }
    // Plain remember, unlike resetEmail, so the error message is lost on a configuration change
    // while the address is kept.
    val error = remember { mutableStateOf<String?>(null) }
    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor = colors.surface,
        title = {
            Text(
                "Recuperar contraseña",
                color = colors.textPrimary,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
            )
        },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text(
                    "Ingresá el correo de tu cuenta. Te enviaremos los pasos para restablecer tu contraseña.",
                    color = colors.textSecondary,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Any edit clears the error, so the message shows only until the next keystroke.
                IxleliaTextField(
                    value = resetEmail.value,
                    onValueChange = {
                        resetEmail.value = it
                        error.value = null
                    },
                    placeholder = "Correo de tu cuenta",
                    leadingIcon = EmailIcon,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                    errorText = error.value,
                )
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    if (isValidEmail(resetEmail.value)) {
                        // Validity was checked on the trimmed text, and the trimmed text is what
                        // gets sent.
                        resetPassword(resetEmail.value.trim())
                        // The dialog closes right after the call, without waiting for its outcome.
                        onDismiss()
                    } else {
                        error.value = "Ingresá un correo electrónico válido."
                    }
                },
            ) {
                Text("Enviar instrucciones", color = colors.accent, fontWeight = FontWeight.SemiBold)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancelar", color = colors.textSecondary)
            }
        },
    )
}

/** Passes the form's e-mail and password to a sign-in or sign-up call. */
private class AuthCall(private val action: (String, String) -> Unit) : BinaryLambda {
    /**
     * Both arguments must be Strings or the casts throw ClassCastException; the action's Unit is
     * returned as the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = action(p1 as String, p2 as String)
}
