/*
 * Draws the sign-in and sign-up form: header, mode toggle, email and password fields, optional
 * sign-up extras, message banners, a submit button, a guest-access option and a legal note. Every
 * mode-dependent choice reads the caller-owned isSignUp state: title, subtitle, password hint,
 * keyboard action, extra fields, the forgot-password link, the button label and which callback
 * receives the credentials. The form writes back into the caller's other MutableState holders as
 * well. Editing a field clears showErrors, and the link sets showForgotPassword. isLoading
 * disables inputs, links and guest access, while enabled gates only submission.
 */
package app.onboarding

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.CardShape
import app.ixlelia.ui2.EmailIcon
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.LockIcon
import app.ixlelia.ui2.LoginIcon
import app.ui.components.IxleliaPrimaryButton
import app.ui.components.IxleliaTextField
import app.ui.components.MessageBanner

/**
 * The MutableState fields are hoisted holders, so writes made here are seen by the caller and
 * reads subscribe this UI to changes. The plain values such as isLoading, enabled, reviewText and
 * accountInfo are fixed for the instance, so changing them needs a new instance.
 */
class AuthFormContent(
    val colors: IxleliaColorScheme,
    val reviewText: String?,
    val accountInfo: String?,
    val enabled: Boolean,
    val showErrors: MutableState<String?>,
    val isSignUp: MutableState<Boolean>,
    val onPrimaryClick: (String, String) -> Unit,
    val emailState: MutableState<String>,
    val onSecondaryClick: (String, String) -> Unit,
    val isLoading: Boolean,
    val onAction: () -> Unit,
    val termsAccepted: MutableState<Boolean>,
    val passwordState: MutableState<String>,
    val passwordVisible: MutableState<Boolean>,
    val errorState: MutableState<String>,
    val step: Int,
    val showPassword: Boolean,
    val isPrimary: Boolean,
    val showOverlay: Boolean,
    val showForgotPassword: MutableState<Boolean>
) {

    /**
     * Being an operator, it is called as content(this) from a Column. State values are read during
     * composition, so a change to isSignUp recomposes this body and re-evaluates every mode branch
     * together.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header badge border is the accent at 25% alpha, so it reads lighter than the
            // accent itself.
            Surface(
                shape = CardShape,
                color = colors.accentSoft,
                border = BorderStroke(1.dp, colors.accent.copy(alpha = 0.25f))
            ) {
                AuthHeaderIcon(colors)
            }

            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The title, subtitle and password hint each re-read isSignUp, so all three switch
                // at once when the toggle changes the mode.
                val title = if (isSignUp.value) "Cre\u00e1 tu cuenta gratis" else "Ingres\u00e1 a tu cuenta"
                Text(
                    text = title,
                    color = colors.textPrimary,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.headlineSmall.copy(
                        fontWeight = FontWeight.Bold,
                        letterSpacing = (-0.4).sp
                    )
                )
                val subtitle = if (isSignUp.value) {
                    "Organiz\u00e1 tus costos, guard\u00e1 recetas favoritas y unite a la comunidad."
                } else {
                    "Guard\u00e1 tus recetas y consult\u00e1 tus costos desde cualquier dispositivo."
                }
                Text(
                    text = subtitle,
                    color = colors.textSecondary,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.bodySmall
                )
            }

            Surface(
                modifier = Modifier.fillMaxWidth().height(44.dp),
                shape = CardShape,
                color = colors.surface,
                border = BorderStroke(1.dp, colors.border)
            ) {
                // The toggle gets write access to showErrors and termsAccepted as well as
                // isSignUp, not just the mode flag.
                AuthModeToggle(colors, isLoading, isSignUp, showErrors, termsAccepted)
            }

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "CORREO ELECTR\u00d3NICO",
                        color = colors.textSecondary,
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.5.sp
                        )
                    )
                    // Typing writes straight into the caller's state and clears showErrors, so a
                    // local error banner disappears as soon as the user edits. A reviewText passed
                    // in stays visible.
                    IxleliaTextField(
                        value = emailState.value,
                        onValueChange = {
                            emailState.value = it
                            showErrors.value = null
                        },
                        placeholder = "tu-correo@ejemplo.com",
                        leadingIcon = EmailIcon,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Email,
                            imeAction = ImeAction.Next
                        ),
                        enabled = !isLoading
                    )
                }

                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = "CONTRASE\u00d1A",
                        color = colors.textSecondary,
                        style = MaterialTheme.typography.labelSmall.copy(
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 0.5.sp
                        )
                    )
                    val hint = if (isSignUp.value) "M\u00ednimo 6 caracteres" else "Ingres\u00e1 tu contrase\u00f1a"
                    // The keyboard action is Next in sign-up mode, because the extra fields
                    // follow. In sign-in mode it is Done, because the password is the last input.
                    IxleliaTextField(
                        value = passwordState.value,
                        onValueChange = {
                            passwordState.value = it
                            showErrors.value = null
                        },
                        placeholder = hint,
                        leadingIcon = LockIcon,
                        trailingIcon = { PasswordVisibilityToggle(passwordVisible, colors) },
                        visualTransformation = if (passwordVisible.value) {
                            // Text is shown plainly while passwordVisible is true and masked
                            // otherwise. The same flag is handed to the trailing visibility
                            // toggle.
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        },
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Password,
                            imeAction = if (isSignUp.value) ImeAction.Next else ImeAction.Done
                        ),
                        enabled = !isLoading
                    )
                }

                // Extra fields shown only while creating an account
                AnimatedVisibility(
                    visible = isSignUp.value,
                    enter = fadeIn(tween(180)) + expandVertically(tween(200)),
                    exit = fadeOut(tween(140)) + shrinkVertically(tween(180))
                ) {
                    // The extras share the password, terms and error holders and receive step,
                    // showPassword, isPrimary and showOverlay unchanged. They appear with a 180 ms
                    // fade and a 200 ms expand, and leave with a 140 ms fade and a 180 ms shrink.
                    SignUpExtras(
                        colors,
                        isLoading,
                        showErrors,
                        termsAccepted,
                        errorState,
                        passwordState,
                        step,
                        showPassword,
                        isPrimary,
                        showOverlay
                    )
                }

                // The forgot-password link exists only in sign-in mode. It only sets
                // showForgotPassword to true, leaving the caller to respond, and it is inert while
                // loading.
                if (!isSignUp.value) {
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        // The shape is clipped before clickable, so the press ripple keeps the
                        // rounded corners. The padding comes after clickable, so its 4 dp on each
                        // side counts as part of the tap area.
                        Text(
                            text = "\u00bfOlvidaste tu contrase\u00f1a?",
                            modifier = Modifier
                                .clip(RoundedCornerShape(6.dp))
                                .clickable(
                                    enabled = !isLoading,
                                    role = Role.Button,
                                    onClick = { showForgotPassword.value = true }
                                )
                                .padding(horizontal = 4.dp),
                            color = colors.accent,
                            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
                        )
                    }
                }
            }

            // A local validation error takes precedence over the one passed in
            val errorMessage = showErrors.value
            // The banner shows when either source has a message. For example, after an edit clears
            // showErrors it falls back to reviewText, and it disappears only when reviewText is
            // null too.
            if (errorMessage != null || reviewText != null) {
                MessageBanner("Revis\u00e1 tus datos", errorMessage ?: reviewText ?: "")
            }

            // The account banner is independent of the error banner, so both can show at once.
            if (accountInfo != null) {
                MessageBanner("Informaci\u00f3n de tu cuenta", accountInfo)
            }

            val primaryAction = if (isSignUp.value) "Crear cuenta y comenzar" else "Iniciar sesi\u00f3n"
            // The button shows its loading state from isLoading. However, the click itself is
            // gated only by enabled, so the caller must keep enabled false whenever repeated
            // submits are unwanted.
            IxleliaPrimaryButton(
                text = primaryAction,
                onClick = {
                    if (enabled) {
                        // Clearing first means any earlier local error is dropped on every submit
                        // attempt, even one that ends up calling no callback.
                        showErrors.value = null
                        // Only the email is trimmed. The password is passed exactly as typed, so
                        // leading or trailing spaces reach the callback.
                        val email = emailState.value.trim()
                        val password = passwordState.value
                        if (isSignUp.value) {
                            // With terms unaccepted, a sign-up click only clears showErrors and
                            // calls nothing.
                            if (termsAccepted.value) {
                                // Sign-up credentials go to onSecondaryClick, and sign-in
                                // credentials go to onPrimaryClick below.
                                onSecondaryClick(email, password)
                            }
                        } else {
                            onPrimaryClick(email, password)
                        }
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                icon = LoginIcon,
                loading = isLoading
            )

            // Both dividers use weight 1f, so they split the leftover width equally and keep the
            // label centered.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                HorizontalDivider(modifier = Modifier.weight(1f), color = colors.border)
                Text(
                    text = "O CONTINUAR SIN REGISTRO",
                    color = colors.textMuted,
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.5.sp
                    )
                )
                HorizontalDivider(modifier = Modifier.weight(1f), color = colors.border)
            }

            // Guest access calls onAction directly, ignoring enabled, and is disabled only while
            // isLoading is true.
            Surface(
                onClick = onAction,
                modifier = Modifier.fillMaxWidth().height(46.dp),
                enabled = !isLoading,
                shape = CardShape,
                color = colors.surface,
                border = BorderStroke(1.dp, colors.outline)
            ) {
                GuestAccessContent(colors)
            }

            // The legal note is static and shows in both modes, regardless of termsAccepted.
            Text(
                text = "Al ingresar acept\u00e1s las condiciones de uso y la pol\u00edtica de privacidad de Mercurio Ixlelia.",
                color = colors.textMuted,
                textAlign = TextAlign.Center,
                lineHeight = 15.sp,
                style = MaterialTheme.typography.labelSmall.copy(fontSize = 11.sp)
            )
        }
    }
}
