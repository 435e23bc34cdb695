package com.teltevex.ixlelia

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.auth.SupabaseHolder
import app.data.local.storeFor
import io.github.jan.supabase.gotrue.auth
import kotlinx.coroutines.runBlocking
import org.junit.rules.TestRule
import org.junit.runner.Description
import org.junit.runners.model.Statement
import stubs.SupabaseStandIn

/**
 * Runs the Supabase stand-in (stubs/) on the port the build reserved and the app's settings name, and before each
 * test returns it to its seed and clears what the app stored: preferences and the session.
 */
class BackendRule : TestRule {
    override fun apply(base: Statement, description: Description): Statement = object : Statement() {
        override fun evaluate() {
            standIn.reset()
            val context = ApplicationProvider.getApplicationContext<Context>()
            runBlocking {
                storeFor(context).edit { it.clear() }
                SupabaseHolder.client.auth.awaitInitialization()
                SupabaseHolder.client.auth.clearSession()
            }
            base.evaluate()
        }
    }

    companion object {
        val standIn: SupabaseStandIn by lazy { SupabaseStandIn().start(System.getProperty("standin.port").toInt()) }
    }
}
