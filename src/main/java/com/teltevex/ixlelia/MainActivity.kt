/*
 * Hosts the Compose UI and reacts to the suite SSO deep link, whether it arrives at launch or
 * while already running, by refreshing account state through the shared view model, which also
 * refreshes the account and checks for updates on every resume.
 */
package com.teltevex.ixlelia

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import app.ixlelia.viewmodel.CalculatorViewModel

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        handleSsoIntent(intent)
        setContent { AppRoot() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent makes later reads of intent return this link instead of the
        // launch one.
        setIntent(intent)
        handleSsoIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        // Refresh the account state and check for updates on every resume.
        viewModel.fetchExtra()
        viewModel.checkUpdate()
    }

    /**
     * Handles the suite SSO deep link (mercurioemprende://suite-sso) by refreshing
     * the account state.
     */
    fun handleSsoIntent(intent: Intent?) {
        val uri = intent?.data ?: return
        // Scheme and host must both match, so other links and intents without data are ignored.
        if (uri.scheme != "mercurioemprende" || uri.host != "suite-sso") return
        viewModel.fetchExtra()
        viewModel.showAccountStatus()
    }

    /**
     * The delegate resolves the view model on first access, so declaring it after its uses is
     * fine.
     */
    val viewModel: CalculatorViewModel by viewModels()
}
