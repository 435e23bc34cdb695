@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.common

/** Helpers that compiled coroutine bodies call. */
object Coroutines {
    /** Rethrows the failure a resumed body received, as compiled suspend lambdas do on entry. */
    @JvmStatic
    fun checkResult(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
