package app.data.remote

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.data.local.ixleliaDataStore

/**
 * The cached profile lives in the app's one local store, so deleting my data (which clears that
 * store) also drops the name, province, gender and age kept on the device.
 */
val Context.profileDataStore: DataStore<Preferences> get() = ixleliaDataStore
