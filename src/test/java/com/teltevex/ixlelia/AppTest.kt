package com.teltevex.ixlelia

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import java.time.Duration
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.robolectric.Shadows.shadowOf

/** The app as MainActivity starts it, against the Supabase stand-in, with the steps the tests share. */
abstract class AppTest {
    @get:Rule(order = 0)
    val backend = BackendRule()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()

    val standIn get() = BackendRule.standIn

    val state get() = rule.activity.viewModel.uiState.value

    fun shown(text: String, substring: Boolean = false) =
        rule.onAllNodes(hasText(text, substring), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    /** Waits until [text] shows: the app loads on other threads (network, DataStore). */
    fun waitFor(text: String, substring: Boolean = false) = waitUntil { shown(text, substring) }

    /** Waits for [condition] while the main looper's clock moves on, as a device's does (Robolectric holds it still). */
    fun waitUntil(condition: () -> Boolean) = rule.waitUntil(20_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        condition()
    }

    /** Clicks what shows [text]; [last] picks the last of several (a button after a tab of the same name). */
    fun click(text: String, last: Boolean = false) {
        waitFor(text)
        val nodes = rule.onAllNodes(hasText(text))
        val node = nodes[if (last) nodes.fetchSemanticsNodes().size - 1 else 0].apply { runCatching { performScrollTo() } }
        // Through the node's click action where it has one: a message sliding in may lie over it.
        if (SemanticsActions.OnClick in node.fetchSemanticsNode().config) node.performSemanticsAction(SemanticsActions.OnClick) else node.performClick()
        rule.waitForIdle()
    }

    fun type(label: String, value: String) {
        waitFor(label)
        rule.onAllNodes(field(label)).onFirst().apply { runCatching { performScrollTo() } }.performTextInput(value)
    }

    /** Scrolls a list to what shows [text] when it isn't composed; an overlay's list (the wizard's) comes last. */
    fun bringIntoView(text: String) {
        val shows = hasText(text) or hasContentDescription(text)
        if (rule.onAllNodes(shows).fetchSemanticsNodes().isNotEmpty()) return
        val lists = rule.onAllNodes(hasScrollToNodeAction())
        val found = lists.fetchSemanticsNodes().indices.reversed().any { runCatching { lists[it].performScrollToNode(shows) }.isSuccess }
        assertTrue("not found: $text", found)
    }

    /** Brings the first vertical list's item that [node] matches into view (a list composes only what shows). */
    fun scrollTo(node: SemanticsMatcher) {
        val list = hasScrollToNodeAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        waitUntil { rule.onAllNodes(list).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(list).onFirst().performScrollToNode(node)
    }

    /** Taps what shows [text] through its click action, since a toast may lie over it. */
    fun tap(text: String) {
        bringIntoView(text)
        rule.onAllNodes(hasClickAction() and (hasText(text) or hasContentDescription(text) or hasAnyDescendant(hasText(text))))
            .onFirst().performSemanticsAction(SemanticsActions.OnClick)
        rule.waitForIdle()
    }

    private fun field(label: String): SemanticsMatcher =
        hasSetTextAction() and (hasText(label) or hasAnyDescendant(hasText(label)))

    /** Creates an account that holds one saved product, "Alfajores" at $ 500 (signing in is left to the test). */
    fun accountWithProduct(email: String) {
        val id = standIn.createUser(email, "secreto1")
        standIn.insert("ixlelia_user_products", buildJsonObject {
            put("user_id", id)
            put("title", "Alfajores")
            put("final_price", 500)
        })
    }

    /** What the chooser that the app just started shares: its ACTION_SEND intent. */
    fun sharedIntent(): Intent {
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        return send
    }

    /** Leaves the onboarding pages with "Omitir": the auth screen follows. */
    fun skipOnboarding() {
        click("Omitir")
        waitFor("Ingresá a tu cuenta")
    }

    fun signIn(email: String, password: String) {
        type("tu-correo@ejemplo.com", email)
        type("Ingresá tu contraseña", password)
        click("Iniciar sesión", last = true)
    }

    /** Waits for the account refresh that the sign-in started: its late write of the posts would undo a filter set meanwhile. */
    fun accountRefreshed() = waitUntil { rule.activity.viewModel.accountJob?.isActive != true }

    /** Waits for the refresh that opening "Guardados" starts: the product cards ignore clicks until it ends. */
    fun savedLoaded() = waitUntil { !state.accountLoading && !state.accountRefreshing }

    /** Signs in as a new account, which has a Pro membership only when [member] (a row the test seeds). */
    fun enterSignedIn(email: String, member: Boolean = false) {
        val id = standIn.createUser(email, "secreto1")
        if (member) standIn.insert("ixlelia_memberships", buildJsonObject { put("user_id", id) })
        skipOnboarding()
        signIn(email, "secreto1")
        waitUntil { state.userEmail == email && !state.isShowingAuthScreen && state.hasActivePlan == member }
        accountRefreshed()
    }
}
