/*
 * Builds border strokes from dp floats, edits Preferences DataStores for suspend and
 * continuation-passing callers, and wraps single values in lists.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName")

package l6

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation

/** R8-merged holder: `a` BorderStroke(width, color), `D` DataStore<Preferences>.edit, `O` listOf(element). */
object b_2 {
    @JvmStatic
    @JvmName("a")
    fun a(width: Float, color: Long): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    @JvmStatic
    fun a(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)

    /**
     * edit runs [transform] on a mutable copy inside one atomic write and returns the Preferences
     * as stored. If [transform] throws, nothing is written.
     */
    @JvmStatic
    suspend fun D(store: DataStore<Preferences>, transform: Function2<MutablePreferences, Continuation<Unit>, Any?>): Preferences =
        store.edit(transform as suspend (MutablePreferences) -> Unit)

    /** The same call with the continuation passed explicitly, as compiled callers do. */
    @JvmStatic
    @JvmName("DExplicit")
    fun D(store: DataStore<Preferences>, transform: Function2<MutablePreferences, Continuation<Unit>, Any?>, continuation: Continuation<*>): Any? {
        val call: suspend () -> Preferences = { store.edit(transform as suspend (MutablePreferences) -> Unit) }
        // Invoking the suspend lambda with [continuation] returns either the Preferences or the
        // coroutine-suspended marker. In the suspended case the result is later delivered to
        // [continuation].
        return (call as (Continuation<*>) -> Any?)(continuation)
    }

    /**
     * Returns a read-only list holding just [element].
     */
    @JvmStatic
    fun <T> O(element: T): List<T> = listOf(element)
}

object Borders {
    /**
     * Same as the Color overload of b_2.a.
     */
    @JvmStatic
    fun stroke(width: Float, color: Color): BorderStroke = BorderStroke(width.dp, color)
}
