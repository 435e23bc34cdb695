/*
 * UI tests of onboarding: the first of four pages shows, Siguiente and Anterior move between
 * pages, and finishing leads to sign-in, which still shows after the activity is recreated.
 */
package com.teltevex.ixlelia

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class StartTest : AppTest() {
    @Test
    fun startShowsTheFirstOnboardingPage() {
        waitFor("Sabé cuánto te cuesta cada unidad")
        assertTrue(shown("PASO 1 DE 4"))
    }

    @Test
    fun nextMovesToTheNextPage() {
        click("Siguiente")
        waitFor("Calculadoras para tu emprendimiento")
        assertTrue(shown("PASO 2 DE 4"))
        click("Anterior")
        waitFor("PASO 1 DE 4")
    }

    @Test
    fun finishedOnboardingIsRememberedAcrossARestart() {
        // Three Siguiente taps go from page 1 to page 4, where Comenzar ahora appears.
        repeat(3) { click("Siguiente") }
        click("Comenzar ahora")
        waitFor("Ingresá a tu cuenta")
        rule.activityRule.scenario.recreate()
        waitFor("Ingresá a tu cuenta")
        assertFalse(shown("PASO 1 DE 4"))
    }
}
