package com.teltevex.ixlelia

import android.content.Intent
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The community: feed, detail, save, rating, comments, sharing, kitchen mode, and the way from a post into the calculator. */
@RunWith(AndroidJUnit4::class)
class DetailTest : AppTest() {
    /**
     * Must match the feed's text exactly, since it is used both to click the card and to compare
     * with selectedPostDetail.title.
     */
    private val alfajores = "Alfajores de maicena para vender"
    /**
     * The post's id as it appears in the post_id column of saved rows.
     */
    private val alfajoresId = "6f1c2a0e-1b7d-4c1e-9a51-0a1e5c3b7d01"

    /** Enters as a guest, or signed in as a new user when [email] is given, and opens "Ideas". */
    private fun openIdeas(email: String? = null) {
        if (email == null) {
            skipOnboarding()
            click("Usar en modo invitado")
        } else {
            enterSignedIn(email)
        }
        click("Ideas", last = true)
        waitFor("Explorá ideas")
        // Waits until the feed is loaded and no refresh is running, so sizes asserted afterwards
        // aren't read mid-load.
        waitUntil { state.posts.isNotEmpty() && !state.isRefreshing }
    }

    private fun openPost(email: String? = null) {
        openIdeas(email)
        scrollTo(alfajores)
        click(alfajores)
        // Waits on state rather than on screen text, so the detail is loaded before a test scrolls
        // through it.
        waitUntil { state.selectedPostDetail?.title == alfajores }
    }

    /** Scrolls the first vertical list to what shows [text]. */
    private fun scrollTo(text: String) = scrollTo(hasText(text, substring = true))

    /**
     * Polls until a node with the description exists, clicks the first, then waits for idle so the
     * click's effects have settled.
     */
    private fun clickDescription(description: String) {
        waitUntil { rule.onAllNodes(hasContentDescription(description)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasContentDescription(description)).onFirst().performClick()
        rule.waitForIdle()
    }

    /**
     * Titles in feed order; tests compare them with lists, so order matters.
     */
    private fun titles() = state.posts.map { it.title }

    @Test
    fun aSearchNarrowsTheFeedAndAChipFiltersIt() {
        openIdeas()
        assertEquals(6, state.posts.size)
        click("Saladas")
        // The "Saladas" chip leaves a single post out of the six.
        waitUntil { titles() == listOf("Empanadas de carne cortada a cuchillo") }
        click("Todas")
        waitUntil { state.posts.size == 6 }
        type("Buscar recetas o ideas", "chipá")
        waitUntil { titles() == listOf("Chipá sin TACC para ferias") }
        // The count label reads "1 ideas cargadas" as written, with no singular form.
        waitFor("1 ideas cargadas")
    }

    @Test
    fun aPostOpensWithItsIngredientsStepsAndScaling() {
        openPost()
        scrollTo("300 g Almidón de maíz")
        click("Unidad")
        // The per-unit view turns 300 g into 12,50 g, which is the quantity divided by 24.
        waitFor("12,50 g Almidón de maíz")
        click("Pasos")
        waitFor("Unir los secos")
    }

    @Test
    fun aSaveFromTheDetailShowsInSavedAndTheFilteredFeedShowsCardsAgain() {
        openIdeas("ana@example.com")
        click("Dulces")
        // With "Dulces" three posts remain; the test also waits for any refresh to end before
        // opening one.
        waitUntil { titles().size == 3 && !state.isRefreshing }
        scrollTo(alfajores)
        click(alfajores)
        clickDescription("Guardar receta")
        waitUntil { standIn.rows("ixlelia_saves").any { it["post_id"]?.jsonPrimitive?.content == alfajoresId } }
        // The save reloads the feed in the same turn that marks the post saved.
        waitUntil { alfajoresId in state.savedPostIds }
        waitUntil { !state.isRefreshing }
        // The reload after saving keeps the "Dulces" filter: three posts, not six.
        assertEquals(3, state.posts.size)
        clickDescription("Volver")
        // Back on the filtered feed, another card can be scrolled to, which shows the list renders
        // cards again.
        scrollTo("Budín de limón por porciones")
        click("Guardados", last = true)
        waitFor("Recetas (1)")
        waitFor(alfajores)
    }

    @Test
    fun aRatingReachesTheStandIn() {
        openPost("ana@example.com")
        click("Compartí tu valoración")
        waitFor("Valorá esta idea")
        // The stars are found by content description because they carry no text.
        clickDescription("4 estrellas")
        click("Enviar valoración")
        // The rating is compared as the JSON primitive's content, so 4 is checked as the string
        // "4".
        waitUntil { standIn.rows("ixlelia_ratings").any { it["rating"]?.jsonPrimitive?.content == "4" } }
        waitUntil { state.message == "Tu valoración se guardó." }
    }

    @Test
    fun aCommentIsSentForReviewAndABlankOneIsNot() {
        openPost("ana@example.com")
        scrollTo("Comunidad")
        click("Comunidad")
        scrollTo("Enviar comentario")
        waitFor("Marta G.")
        val before = standIn.rows("ixlelia_comments").size
        click("Enviar comentario")
        // Compared without waiting: a blank comment is refused before any row is written.
        assertEquals(before, standIn.rows("ixlelia_comments").size)
        type("Compartí cómo te salió", "Me salieron perfectos")
        click("Enviar comentario")
        waitUntil { state.noticeMessage == "Comentario enviado. Se mostrará cuando esté aprobado." }
        val stored = standIn.rows("ixlelia_comments").single { it["content"]?.jsonPrimitive?.content == "Me salieron perfectos" }
        // The comment is stored unapproved and, until approved, is not shown.
        assertEquals("false", stored["is_approved"]?.jsonPrimitive?.content)
        assertFalse(shown("Me salieron perfectos"))
    }

    @Test
    fun shareStartsAChooserWithThePostsTitle() {
        openPost()
        clickDescription("Compartir idea")
        val send = sharedIntent()
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.contains(alfajores))
    }

    @Test
    fun kitchenModeStepsOnAndItsTimerCountsDown() {
        openPost()
        scrollTo("Modo cocina")
        click("Modo cocina")
        waitFor("Cremar")
        // Three taps go from "Cremar" to "Rellenar", the step with a 05:00 timer.
        repeat(3) { click("Siguiente paso") }
        waitFor("Rellenar")
        waitFor("05:00")
        click("Iniciar")
        // The test clock moves by hand: 3 s gives 04:57, and 300 s more runs the timer past zero.
        rule.mainClock.advanceTimeBy(3_000)
        waitFor("04:57")
        rule.mainClock.advanceTimeBy(300_000)
        waitFor("Tiempo cumplido")
        click("Terminar preparación")
        waitFor("Tanda finalizada con éxito")
    }

    @Test
    fun thePostGoesIntoTheCalculatorWithItsIngredients() {
        openPost()
        scrollTo("Calcular mi producto")
        click("Calcular mi producto")
        waitFor("Costo unitario y precio")
        waitFor("Mi versión de: $alfajores")
        // All eight of the post's ingredients are handed to the calculator.
        assertEquals(8, state.calculatorInitialIngredients.size)
        waitFor("Almidón de maíz")
    }
}
