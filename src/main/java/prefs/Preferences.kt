/*
 * Applies a suspending transform to a preferences DataStore as a single edit, returning once it is
 * stored.
 */
package prefs

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun applyChanges(store: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit) = store.edit(transform)
