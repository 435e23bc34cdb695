package app.ixlelia.ui

import androidx.datastore.preferences.core.MutablePreferences
import app.prefs.AppDispatchers
import kotlin.coroutines.Continuation

/**
 * The preferences edit that records [versionCode] as the last update the user dismissed, in the
 * form the DataStore edit runs (preferences and continuation); it finishes without suspending.
 */
@Suppress("ClassName", "UNUSED_PARAMETER")
class u1_2(private val versionCode: Int, completion: Continuation<Any?>?) : (MutablePreferences, Continuation<Unit>) -> Any? {
    override fun invoke(preferences: MutablePreferences, continuation: Continuation<Unit>): Any? {
        preferences[AppDispatchers.dismissedVersionKey] = versionCode
        return Unit
    }
}
