/*
 * Short aliases for Kotlin's Continuation and CoroutineContext.Element types.
 */
package s6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

typealias d_2<T> = Continuation<T>

typealias g_2 = CoroutineContext.Element
