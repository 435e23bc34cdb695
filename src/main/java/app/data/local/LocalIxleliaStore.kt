/*
 * Sets up local storage: one Preferences DataStore named "ixlelia" on the Context, and the IO
 * context of a local database's dispatchers.
 */
package app.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import app.prefs.AppDispatchers
import kotlin.coroutines.CoroutineContext

typealias LocalIxleliaStore = AppDispatchers

/**
 * The delegate yields one store per process.
 */
val Context.ixleliaDataStore: DataStore<Preferences> by preferencesDataStore(name = "ixlelia")

fun storeFor(context: Context): DataStore<Preferences> = context.ixleliaDataStore

object LocalDispatchers {
    fun dispatcherFor(database: AppDispatchers.LocalDatabase): CoroutineContext = database.io
}
