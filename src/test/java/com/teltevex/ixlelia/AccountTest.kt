package com.teltevex.ixlelia

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AccountTest : AppTest() {
    private fun contributorReads() = standIn.requests.count { it.startsWith("GET /rest/v1/ixlelia_contributors") }

    /**
     * Hands the link to the activity's SSO handler on the UI thread, in the form an ACTION_VIEW
     * intent would take.
     */
    private fun openLink(link: String) = rule.runOnUiThread {
        rule.activity.handleSsoIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }

    @Test
    fun theSuiteLinkRefreshesTheAccountAndShowsItsStatus() {
        enterSignedIn("ana@example.com")
        // The sign-in's account refresh leaves the feed's load-more free.
        assertFalse(state.isLoadingMorePosts)
        val reads = contributorReads()
        openLink("mercurioemprende://suite-sso")
        waitFor("Tu cuenta está actualizada.")
        waitFor("ana@example.com · Plan Gratis")
        // The count must grow, which shows the link triggered a fresh read of the contributor row.
        assertTrue(contributorReads() > reads)
        click("Cerrar")
        waitUntil { !shown("Tu cuenta está actualizada.") }
        // Only the suite's scheme and host are taken.
        openLink("mercurioemprende://otra-cosa")
        rule.waitForIdle()
        // A link with another host opens no dialog.
        assertFalse(rule.activity.viewModel.dialogVisible.value)
    }

    @Test
    fun aResumeRefreshesTheAccountAndKeepsTheFeedsSearch() {
        skipOnboarding()
        click("Usar en modo invitado")
        click("Ideas", last = true)
        type("Buscar recetas o ideas", "chipá")
        waitFor("1 ideas cargadas")
        val feeds = standIn.requests.count { it.startsWith("POST /rest/v1/rpc/get_ixlelia_feed") }
        // Moving from RESUMED to STARTED and back passes through pause and resume, and the resume
        // starts the refresh that the count below waits for.
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        waitUntil { standIn.requests.count { it.startsWith("POST /rest/v1/rpc/get_ixlelia_feed") } > feeds }
        // Gives the reloaded feed time to land, so the check below sees the state after the reload
        // rather than before it.
        Thread.sleep(300)
        rule.waitForIdle()
        // The search still narrows the feed to one idea after the reload.
        assertTrue(shown("1 ideas cargadas"))
    }

    @Test
    fun anApplicationIsStoredAsPendingAndStaysPendingAfterARestart() {
        enterSignedIn("ana@example.com")
        click("Cuenta", last = true)
        bringIntoView("Enviar postulación")
        type("Ej: +54 9 351 1234567", "3515551234")
        type("Contanos qué elaborás y tu experiencia.", "Hago tortas y alfajores para vender.")
        tap("Enviar postulación")
        waitFor("¡Recibimos tu solicitud para ser Creador Comunitario!")
        val row = standIn.rows("ixlelia_contributors").single { it["user_id"].toString().contains(standIn.userId("ana@example.com")!!) }
        // Column values print as JSON, so strings keep their quotes.
        assertEquals("\"pending_verification\"", row["status"].toString())
        assertEquals("\"3515551234\"", row["phone"].toString())
        // Clearing the view-model store drops the in-memory state, so after the restart the
        // pending status can only come back from the backend.
        rule.activity.viewModelStore.clear()
        rule.activityRule.scenario.recreate()
        waitUntil { state.contributor?.status == "pending_verification" }
        click("Cuenta", last = true)
        bringIntoView("¡Recibimos tu solicitud para ser Creador Comunitario!")
        waitFor("¡Recibimos tu solicitud para ser Creador Comunitario!")
    }
}
