/*
 * Gives short names to flow internals: aliases for FlowCollector and MutableStateFlow, an emit
 * driven by a raw continuation, the shared-flow no-value symbol and compareAndSet.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package aa

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

typealias i_2<T> = FlowCollector<T>

typealias a1_2<T> = MutableStateFlow<T>

/** `emit(value)`, called with the caller's continuation. */
fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** Holder of the shared-flow symbol for "no initial value". */
object n0_2 {
    // On an object, @JvmField makes `a` a static field, so Java-style callers read the symbol
    // directly instead of through a getter.
    @JvmField
    val a: Any = kotlinx.coroutines.flow.NO_VALUE
}

/** MutableStateFlow.compareAndSet. */
fun <T> MutableStateFlow<T>.i(expect: T, update: T): Boolean = compareAndSet(expect, update)
