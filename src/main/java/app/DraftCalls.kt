package app

import app.prefs.AppDispatchers
import com.teltevex.ixlelia.data.model.CommunityRecipeDraftInput
import kotlin.coroutines.Continuation

/**
 * [AppDispatchers.saveDraft] for the draft autosave (CoroutineTask 16), made with the body as the
 * continuation: Unit when it finishes at once, else COROUTINE_SUSPENDED.
 */
@Suppress("UNCHECKED_CAST")
fun AppDispatchers.saveDraft(draft: CommunityRecipeDraftInput, continuation: Continuation<*>): Any? {
    val call: suspend () -> Unit = { saveDraft(draft) }
    return (call as (Continuation<*>) -> Any?)(continuation)
}
