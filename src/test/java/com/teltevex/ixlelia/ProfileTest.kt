package com.teltevex.ixlelia

import android.content.Intent
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The account tab: personal data, dark theme, export, deletion and help. */
@RunWith(AndroidJUnit4::class)
class ProfileTest : AppTest() {
    /** A restart: a new view model and activity, which read what was stored. */
    private fun restart() {
        // Without clearing the store first, the recreated activity would get the same view model
        // and the test wouldn't prove anything was stored.
        rule.activity.viewModelStore.clear()
        rule.activityRule.scenario.recreate()
    }

    private fun openAccount() = click("Cuenta", last = true)

    private fun scrollAndClick(text: String) {
        scrollTo(hasText(text))
        click(text)
    }

    /** Replaces the name shown in the personal data, [name], with [newName] and saves it. */
    private fun editName(name: String, newName: String) {
        // The field is found by its current text, so the profile must have loaded that name first.
        waitUntil { state.userProfile.fullName == name }
        rule.onNode(hasSetTextAction() and hasText(name)).performScrollTo().performTextReplacement(newName)
        click("Guardar cambios")
        waitFor("Cambios guardados en tu perfil.")
        // The toast covers the list's foot until it goes.
        waitUntil { !shown("Cambios guardados en tu perfil.") }
    }

    private fun enterAsGuest() {
        skipOnboarding()
        click("Usar en modo invitado")
        waitFor("Hacé crecer tu negocio")
    }

    @Test
    fun anEditedNameShowsAfterARestartAndReachesTheAccount() {
        enterSignedIn("ana@example.com")
        openAccount()
        editName("Ana", "Ana Pérez")
        // Re-read on every poll; the !! fails the test if the account is missing.
        val metadata = { standIn.auth.userByEmail("ana@example.com")!!.metadata["full_name"]?.jsonPrimitive?.content }
        waitUntil { metadata() == "Ana Pérez" }
        restart()
        openAccount()
        waitUntil { state.userProfile.fullName == "Ana Pérez" }
        waitFor("Ana Pérez")
    }

    /** The age, province and gender reach the account too, which a sign-in reads before the device. */
    @Test
    fun anEditedAgeReachesTheAccount() {
        enterSignedIn("ana@example.com")
        openAccount()
        waitUntil { state.userProfile.fullName == "Ana" }
        // The age field is found by its placeholder text.
        type("Ej: 34", "34")
        click("Guardar cambios")
        waitUntil { standIn.auth.userByEmail("ana@example.com")!!.metadata["age"]?.jsonPrimitive?.content == "34" }
    }

    @Test
    fun theDarkThemeHoldsAfterARestart() {
        enterAsGuest()
        openAccount()
        scrollTo(hasContentDescription("Tema oscuro"))
        rule.onNode(hasContentDescription("Tema oscuro")).performClick()
        waitUntil { state.darkMode }
        restart()
        // After the restart the theme must come back from what was stored, before the account tab
        // is opened.
        waitUntil { state.darkMode }
        openAccount()
        scrollTo(hasContentDescription("Tema oscuro"))
        rule.onNode(hasContentDescription("Tema oscuro")).assertIsOn()
    }

    @Test
    fun aGuestGetsAMessageAndASignedInUserAChooserWithTheirProducts() {
        // The account and its product exist before the test enters as a guest and later signs in
        // to it.
        accountWithProduct("ana@example.com")
        enterAsGuest()
        openAccount()
        scrollAndClick("Descargar JSON")
        waitFor("Iniciá sesión para descargar una copia de tus datos.")
        // A guest gets only the message: no activity is started.
        assertNull(shadowOf(rule.activity).nextStartedActivity)
        scrollAndClick("Ingresar o crear cuenta")
        signIn("ana@example.com", "secreto1")
        // Waits for the products to load so the export includes them.
        waitUntil { state.userEmail == "ana@example.com" && state.userProducts.isNotEmpty() }
        openAccount()
        scrollAndClick("Descargar JSON")
        val send = sharedIntent()
        // The shared text is JSON whose "usuario" holds the email and whose "mis_productos" list
        // holds the saved product's "titulo".
        val json = JSONObject(send.getStringExtra(Intent.EXTRA_TEXT)!!)
        assertEquals("ana@example.com", json.getJSONObject("usuario").getString("email"))
        assertEquals("Alfajores", json.getJSONArray("mis_productos").getJSONObject(0).getString("titulo"))
    }

    /** The device keeps nothing of the deleted account either: the next account doesn't get its name. */
    @Test
    fun deletingMyDataRemovesTheRowsOnTheServerSignsOutAndLeavesNoNameOnTheDevice() {
        // A second account is created up front to sign in after the deletion.
        standIn.createUser("bea@example.com", "secreto1")
        enterSignedIn("ana@example.com")
        // The id exists only once enterSignedIn has created the user.
        val id = standIn.userId("ana@example.com")!!
        standIn.insert("ixlelia_user_products", buildJsonObject {
            put("user_id", id)
            put("title", "Alfajores")
        })
        openAccount()
        // The name is changed so the test can check it doesn't carry over to the next account.
        editName("Ana", "Ana Pérez")
        scrollAndClick("Eliminar")
        click("Sí, eliminar mis datos")
        // Every product row of the deleted user must be gone on the server.
        waitUntil { standIn.rows("ixlelia_user_products").none { it["user_id"]?.jsonPrimitive?.content == id } }
        waitUntil { state.userEmail == null && state.userProducts.isEmpty() }
        skipOnboarding()
        signIn("bea@example.com", "secreto1")
        openAccount()
        // Waits for Bea's profile to load before checking that the old name isn't shown.
        waitUntil { state.userProfile.fullName == "Bea" }
        assertFalse(shown("Ana Pérez"))
    }

    @Test
    fun theHelpDialogOpensItsFaq() {
        enterAsGuest()
        openAccount()
        scrollAndClick("Soporte")
        click("Abrir centro de ayuda")
        waitFor("Preguntas frecuentes")
        click("¿Puedo darme de baja cuando quiera?")
        // Matched as a substring because the answer continues past these words.
        waitFor("Sí, con un solo clic", substring = true)
        click("Cerrar")
        waitUntil { !shown("Preguntas frecuentes") }
    }
}
