/*
 * UI tests of the recipe wizard. A signed-in creator fills the form, and the test reads the new
 * row in ixlelia_recipe_submissions back from standIn. A form without a named ingredient is
 * refused before any request. A typed draft survives closing and reopening the wizard.
 */
package com.teltevex.ixlelia

import androidx.compose.ui.test.hasAnyChild
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The seed's verified creator sends a community recipe through the five-step wizard. */
@RunWith(AndroidJUnit4::class)
class WizardTest : AppTest() {
    /**
     * A getter, so each access reads the table's current rows from standIn, for example after the
     * submit.
     */
    private val submissions get() = standIn.rows("ixlelia_recipe_submissions")

    /** Signs in as the seed's verified creator and opens the wizard from the creator panel. */
    private fun openWizard() {
        skipOnboarding()
        signIn("creadora@ixlelia.test", "receta123")
        // The account tab is opened only after sign-in has finished and the contributor status has
        // loaded as verified.
        waitUntil { state.contributor?.status == "verified" && !state.isShowingAuthScreen }
        click("Cuenta", last = true)
        tap("Cargar nueva receta")
        waitFor("Identificación de la receta")
    }

    /** Types into the [n]-th field of the card that shows [label] (the wizard's fields have no placeholder). */
    private fun typeIn(label: String, value: String, n: Int = 0) {
        bringIntoView(label)
        // Matches the text fields whose parent also holds the label text, that is, the fields of
        // that card. n picks among several such fields in tree order.
        rule.onAllNodes(hasSetTextAction() and hasParent(hasAnyChild(hasText(label))))[n].performTextInput(value)
    }

    @Test
    fun aCreatorSendsARecipeAndSeesItInReview() {
        openWizard()
        typeIn("Nombre de la receta *", "Budín de limón")
        bringIntoView("Ej: 45")
        type("Ej: 45", "60")
        type("Ej: 12", "24")
        type("Ej: 4800", "4800")
        // 24 units and a cost of 4800 give 4800 / 24 = 200 per unit. That value shows as $ 200.00
        // and is later checked as cost_per_unit.
        waitFor("$ 200.00")
        bringIntoView("Ej: Harina 0000")
        type("Ej: Harina 0000", "Harina leudante")
        typeIn("Instrucciones *", "Batir y hornear 40 minutos a 180 °C.", 1)
        tap("Enviar a revisión")
        waitFor("Receta enviada a revisión. Podrás seguir el estado desde tu panel.")
        assertFalse(state.isShowingRecipeWizard)
        val row = submissions.single()
        assertEquals("Budín de limón", row.getValue("title").jsonPrimitive.content)
        // submitRecipe sets user_id from the caller, so the row must carry the id of the signed-in
        // creator.
        assertEquals(standIn.userId("creadora@ixlelia.test"), row.getValue("user_id").jsonPrimitive.content)
        assertEquals(60, row.getValue("prep_time_minutes").jsonPrimitive.content.toInt())
        assertEquals(200.0, row.getValue("cost_per_unit").jsonPrimitive.content.toDouble(), 0.0)
        // Only one ingredient was typed, so the ingredients array must hold exactly that entry.
        assertEquals("Harina leudante", row.getValue("ingredients").jsonArray.single().jsonObject.getValue("name").jsonPrimitive.content)
        tap("Mis envíos (1)")
        waitFor("Budín de limón")
        waitFor("⏳ En revisión")
    }

    @Test
    fun aRecipeWithoutANamedIngredientIsRefused() {
        openWizard()
        typeIn("Nombre de la receta *", "Budín de limón")
        typeIn("Instrucciones *", "Batir y hornear 40 minutos a 180 °C.", 1)
        tap("Enviar a revisión")
        waitFor("Agregá al menos un ingrediente con su nombre.")
        assertTrue(state.isShowingRecipeWizard)
        assertTrue(submissions.isEmpty())
        // No request to submit_ixlelia_recipe shows the refusal came from the app itself, before
        // the backend was reached.
        assertTrue(standIn.requests.none { "submit_ixlelia_recipe" in it })
    }

    @Test
    fun theDraftIsKeptAfterClosingAndReopening() {
        openWizard()
        typeIn("Nombre de la receta *", "Pan dulce")
        // Closing only after the title has reached recipeDraft makes the test check that the draft
        // is kept, not a race with the typing.
        waitUntil { state.recipeDraft?.title == "Pan dulce" }
        tap("Cerrar")
        waitUntil { !state.isShowingRecipeWizard }
        tap("Cargar nueva receta")
        waitFor("Pan dulce")
    }
}
