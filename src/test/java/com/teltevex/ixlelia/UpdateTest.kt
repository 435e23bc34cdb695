/*
 * UI tests of the update notice. A row is added to ixlelia_app_releases after the guest reaches
 * the dashboard, and a lifecycle resume runs the release check. An optional release can be
 * dismissed with Más tarde, and that choice holds for a new view model. A mandatory one offers no
 * dismissal and survives the back key.
 */
package com.teltevex.ixlelia

import androidx.lifecycle.Lifecycle
import androidx.test.espresso.Espresso
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class UpdateTest : AppTest() {
    /**
     * Inserted only after the dashboard has loaded, so only the check run on the next resume can
     * see it.
     */
    private fun release(mandatory: Boolean = false) {
        standIn.insert("ixlelia_app_releases", buildJsonObject {
            put("app_id", "com.teltevex.ixlelia")
            put("version_code", 2)
            put("version_name", "1.1.0")
            put("is_mandatory", mandatory)
        })
    }

    private fun releaseChecks() = standIn.requests.count { it.startsWith("POST /rest/v1/rpc/get_latest_app_release") }

    /**
     * Stepping down to STARTED and back up to RESUMED makes the activity resume again without
     * being recreated.
     */
    private fun resume() {
        rule.activityRule.scenario.moveToState(Lifecycle.State.STARTED)
        rule.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
    }

    private fun enterAsGuest() {
        skipOnboarding()
        click("Usar en modo invitado")
        waitFor("Hacé crecer tu negocio")
    }

    @Test
    fun aNewerReleaseShowsOnTheDashboardAndLaterKeepsItHiddenAfterARestart() {
        enterAsGuest()
        release()
        resume()
        waitFor("Versión 1.1.0 lista para instalar")
        click("Más tarde")
        waitUntil { !shown("Versión 1.1.0 lista para instalar") }
        // A restart: a new view model, whose check on resume reads what "Más tarde" stored.
        val checks = releaseChecks()
        rule.activity.viewModelStore.clear()
        rule.activityRule.scenario.recreate()
        // The count taken before recreate makes the wait pass only after a check by the new view
        // model, not after the earlier one.
        waitUntil { releaseChecks() > checks && !state.isCheckingUpdate }
        waitFor("Hacé crecer tu negocio")
        assertFalse(shown("Versión 1.1.0 lista para instalar"))
    }

    @Test
    fun aMandatoryReleaseCannotBeDismissed() {
        enterAsGuest()
        release(mandatory = true)
        resume()
        waitFor("Versión 1.1.0 lista para instalar")
        assertFalse(shown("Más tarde"))
        Espresso.pressBack()
        rule.waitForIdle()
        waitFor("Versión 1.1.0 lista para instalar")
    }
}
