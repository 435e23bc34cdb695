package viewmodel

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import app.data.local.storeFor
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The stored dark-theme choice; the view-model's state follows it. */
val darkModeKey = booleanPreferencesKey("dark_mode")

/** Stores the dark-theme choice [enabled] in the app's preferences. */
@Suppress("UNUSED_PARAMETER")
class FlagTask(
    private val viewModel: IxleliaViewModel,
    completion: Continuation<Any?>?,
    private val enabled: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        storeFor(viewModel.dataSource.context).edit { it[darkModeKey] = enabled }
    }
}
