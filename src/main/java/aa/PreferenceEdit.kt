@file:Suppress("ClassName", "UNUSED_PARAMETER")

package aa

import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.Continuation

/**
 * The preferences edit of the view model's collector case 4 (StateCollectorLambda). No caller
 * starts that case and the keys it wrote are not known, so the edit leaves the preferences as
 * they are.
 */
class w0_2(arity: Int, completion: Continuation<*>?, private val id: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) = Unit
}
