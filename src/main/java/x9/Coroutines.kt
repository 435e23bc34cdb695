@file:Suppress("UNCHECKED_CAST")

package x9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** kotlinx.coroutines top-level functions (BuildersKt, DelayKt, ...). */
object y_2 {
    /** `delay(timeMillis)`, called with the caller's continuation. */
    @JvmStatic
    fun j(timeMillis: Long, continuation: Continuation<*>): Any? =
        suspend { delay(timeMillis) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** `launch$default`: bit 1 of [mask] takes the default context, bit 2 the default start. */
    @JvmStatic
    fun w(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        scope.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )
}

typealias w_2 = CoroutineScope

typealias w0_2 = Job

typealias s_2 = CoroutineDispatcher

typealias z0_2 = Job

/** Cancels the job with [cause]. */
fun Job.l(cause: Throwable) = cancel(kotlinx.coroutines.CancellationException(cause.message, cause))
