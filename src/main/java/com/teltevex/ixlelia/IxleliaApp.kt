package com.teltevex.ixlelia

import android.app.Application
import app.auth.SupabaseHolder

/**
 * Runs only if the manifest names this class as the application.
 */
class IxleliaApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // Initialize the client early; any failure is ignored.
        runCatching { SupabaseHolder.client }
    }
}
