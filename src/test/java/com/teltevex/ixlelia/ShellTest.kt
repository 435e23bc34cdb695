/*
 * UI tests of the app shell, run as a guest against the local backend in standIn. They check that
 * the dashboard lists a feed post and the four categories, that each tab opens its own section,
 * and that a message set on the view model appears and then goes away.
 */
package com.teltevex.ixlelia

import app.ixlelia.viewmodel.IxleliaTab
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ShellTest : AppTest() {
    /**
     * Each test starts on onboarding, so it skips onboarding and picks guest mode. Waiting for the
     * dashboard heading makes the later steps run against a loaded shell.
     */
    private fun enterAsGuest() {
        skipOnboarding()
        click("Usar en modo invitado")
        waitFor("Hacé crecer tu negocio")
    }

    @Test
    fun theDashboardShowsTheStandInsPostsAndCategories() {
        enterAsGuest()
        waitUntil { state.posts.any { it.title == "Empanadas de carne cortada a cuchillo" } }
        // The post may sit below the visible area, so the first scrollable container is scrolled
        // to it before waitFor looks for its text.
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Empanadas de carne cortada a cuchillo"))
        waitFor("Empanadas de carne cortada a cuchillo")
        waitUntil { state.categories.map { it.name } == listOf("Dulces", "Saladas", "Negocio", "Sin TACC") }
        // Ties the dashboard data to a call of the feed function on the backend, not only to local
        // state.
        assertTrue(standIn.requests.any { it.startsWith("POST /rest/v1/rpc/get_ixlelia_feed") })
    }

    @Test
    fun eachTabOpensItsSection() {
        enterAsGuest()
        mapOf(
            "Ideas" to "Explorá ideas",
            "Herramientas" to "Otras cuentas para tu negocio",
            "Guardados" to "Productos (0/4)",
            "Cuenta" to "Mi cuenta",
            "Inicio" to "Hacé crecer tu negocio",
        ).forEach { (tab, section) ->
            click(tab, last = true)
            waitFor(section)
        }
        // mapOf keeps insertion order, so Inicio is tapped last and the state must end on
        // IxleliaTab.Community.
        assertEquals(IxleliaTab.Community, state.currentTab)
    }

    @Test
    fun aMessageFromTheViewModelAppearsAndClears() {
        enterAsGuest()
        rule.activity.viewModel.setMessage("No pudimos guardar el producto.")
        waitFor("No pudimos guardar el producto.")
        // Passes only once errorMessage is null and the text has left the screen, so a message
        // that never clears keeps this wait from finishing.
        waitUntil { state.errorMessage == null && !shown("No pudimos guardar el producto.") }
    }
}
