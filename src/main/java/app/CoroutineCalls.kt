package app

import app.auth.AuthService
import app.data.remote.RecipeRepository
import com.teltevex.ixlelia.data.model.IxleliaUserProfile
import kotlin.coroutines.Continuation
import o6.f

/*
 * Suspend calls made the way CoroutineTask's bodies make them, with the body as the continuation:
 * each returns the Result's value (the success value or its failure) when the call finishes at
 * once, or COROUTINE_SUSPENDED, after which the continuation receives the Result itself.
 */

/** [RecipeRepository.saveUserProfile] for the profile save (CoroutineTask 17). */
@Suppress("UNCHECKED_CAST")
fun RecipeRepository.saveProfile(profile: IxleliaUserProfile, continuation: Continuation<*>): Any? {
    val call: suspend () -> Result<IxleliaUserProfile> = { saveUserProfile(profile) }
    return resultValue((call as (Continuation<*>) -> Any?)(continuation))
}

/** [AuthService.sendPasswordReset] for the password reset (CoroutineTask 15). */
@Suppress("UNCHECKED_CAST")
fun AuthService.sendPasswordReset(email: String, continuation: Continuation<*>): Any? {
    val call: suspend () -> Result<Unit> = { sendPasswordReset(email) }
    return resultValue((call as (Continuation<*>) -> Any?)(continuation))
}

private fun resultValue(outcome: Any?): Any? = if (outcome is Result<*>) outcome.f else outcome
