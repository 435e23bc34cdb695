package app.ixlelia.viewmodel

import app.data.local.storeFor
import app.ixlelia.ui.ResetInputCoroutine
import l6.b_2

/**
 * Runs [ResetInputCoroutine] with [enabled] against the store of
 * [owner]'s preferences repository.
 */
@Suppress("UNUSED_PARAMETER")
internal class LaunchTask(
    private val owner: CalculatorViewModel,
    private val enabled: Boolean
) {
    suspend operator fun invoke() {
        val owner1 = owner
        val preferences = owner1.preferencesRepository
        // The store is resolved from the preferences context on every call, then passed to b_2.D.
        b_2.D(storeFor(preferences.context), ResetInputCoroutine(enabled, null))
    }
}
