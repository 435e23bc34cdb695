/*
 * Opens the plans from the account tab, signed in with or without a membership, and checks what
 * each plan status shows and what subscribing does. openPlans scrolls the account list to "Mi
 * membresía" and waits for the plans' heading. scrollPlansTo then scrolls only the list inside the
 * dialog.
 */
package com.teltevex.ixlelia

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class PlansTest : AppTest() {
    private fun openPlans(member: Boolean) {
        enterSignedIn("ana@example.com", member)
        click("Cuenta", last = true)
        rule.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText("Mi membresía"))
        click("Mi membresía")
        waitFor("Invertí en tu negocio,")
    }

    /** Brings the plans' item showing [text] into view. */
    private fun scrollPlansTo(text: String) {
        // The account list behind the dialog is scrollable too, so the match is narrowed to a
        // scrollable inside a dialog.
        rule.onAllNodes(hasScrollToNodeAction() and hasAnyAncestor(isDialog())).onFirst().performScrollToNode(hasText(text))
    }

    @Test
    fun withoutMembershipThePlansShowTheFreePlanAndSubscribingGrantsNothing() {
        openPlans(member = false)
        waitFor("Gratis")
        scrollPlansTo("Tu plan actual")
        waitFor("Plan Gratuito")
        scrollPlansTo("Desbloquear con Pro")
        click("Desbloquear con Pro")
        // Subscribing only shows this message: the plans close, no plan becomes active and no
        // membership row is written.
        waitFor("Todavía no podés contratar Ixlelia Pro desde la app.")
        assertEquals(false, state.isShowingPlans)
        assertEquals(false, state.hasActivePlan)
        assertTrue(standIn.rows("ixlelia_memberships").isEmpty())
    }

    @Test
    fun aMemberSeesTheActiveSubscription() {
        openPlans(member = true)
        waitFor("Pro activo")
        scrollPlansTo("Tu suscripción Pro está activa")
        waitFor("Tu suscripción Pro está activa")
        waitFor("Administrar mi suscripción en la web")
    }
}
