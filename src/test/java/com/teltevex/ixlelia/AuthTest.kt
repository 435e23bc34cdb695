package com.teltevex.ixlelia

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AuthTest : AppTest() {
    /**
     * Types the same password into both password fields, so a mismatch can never be the reason a
     * sign-up is refused.
     */
    private fun signUp(email: String, password: String) {
        click("Crear cuenta")
        type("tu-correo@ejemplo.com", email)
        type("Mínimo 6 caracteres", password)
        type("Repetí tu contraseña", password)
        click("Acepto las condiciones de uso y la política de privacidad.")
        click("Crear cuenta y comenzar")
    }

    @Test
    fun signUpThenSignInReachesTheShellSignedIn() {
        skipOnboarding()
        signUp("ana@example.com", "secreto1")
        // Waits for both the email and the auth screen closing, so the next step starts from the
        // signed-in shell.
        waitUntil { state.userEmail == "ana@example.com" && !state.isShowingAuthScreen }
        assertTrue(standIn.userId("ana@example.com") != null)
        // Signs out through the view model directly, then reopens the auth screen, since sign-out
        // alone doesn't show it.
        rule.activity.viewModel.signOut()
        waitUntil { state.userEmail == null }
        rule.activity.viewModel.showAuthScreen(true)
        waitFor("Ingresá a tu cuenta")
        signIn("ana@example.com", "secreto1")
        waitUntil { state.userEmail == "ana@example.com" && !state.isShowingAuthScreen }
        waitFor("Inicio")
    }

    @Test
    fun aWrongPasswordShowsTheError() {
        standIn.createUser("ana@example.com", "secreto1")
        skipOnboarding()
        signIn("ana@example.com", "otraclave")
        waitFor("No pudimos ingresar. Revisá tus datos y la conexión.")
        // The wrong password "otraclave" against the seeded "secreto1" leaves no user signed in.
        assertEquals(null, state.userEmail)
    }

    @Test
    fun aShortPasswordIsRefusedBeforeAnyRequest() {
        skipOnboarding()
        signUp("ana@example.com", "123")
        waitFor("La contraseña debe tener al menos 6 caracteres.")
        // No signup request was logged, so the six-character rule is enforced before anything is
        // sent.
        assertFalse(standIn.requests.any { it.startsWith("POST /auth/v1/signup") })
    }

    @Test
    fun signingOutReturnsToSignedOut() {
        standIn.createUser("ana@example.com", "secreto1")
        skipOnboarding()
        signIn("ana@example.com", "secreto1")
        waitUntil { state.userEmail == "ana@example.com" }
        rule.activity.viewModel.signOut()
        waitUntil { state.userEmail == null }
        // Sign-out must reach the server as a logout request, not only clear local state.
        assertTrue(standIn.requests.any { it.startsWith("POST /auth/v1/logout") })
    }

    @Test
    fun aPasswordResetReachesTheStandIn() {
        standIn.createUser("ana@example.com", "secreto1")
        skipOnboarding()
        click("¿Olvidaste tu contraseña?")
        type("Correo de tu cuenta", "ana@example.com")
        click("Enviar instrucciones")
        // Only the request is checked; no on-screen confirmation is asserted.
        waitUntil { standIn.requests.any { it.startsWith("POST /auth/v1/recover") } }
    }
}
