@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName")
@file:OptIn(ExperimentalComposeApi::class, InternalComposeApi::class)

package k0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composeImmediateRuntimeError
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.updateChangedFlags
import kotlin.coroutines.CoroutineContext

typealias p_2 = Composer
typealias Composer = androidx.compose.runtime.Composer
typealias x0_2<T> = androidx.compose.runtime.MutableState<T>
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias h2_2 = State<Any?>
typealias e1_2 = androidx.compose.runtime.MutableState<Any?>
typealias i1_2 = CompositionLocalMap
typealias b1_2 = MutableIntState
typealias i2_2 = ProvidableCompositionLocal<*>
typealias o1_2 = Recomposer.State
typealias r1 = Recomposer
typealias f0 = DisposableEffectResult

/**
 * A compiled composable lambda of any arity (such as a `ComposableLambdaImpl`, which implements
 * every FunctionN) as the composable function type a library parameter expects. Unchecked, like
 * the compiled callers' own casts: a Kotlin `as` to a function type would check the arity and
 * reject such lambdas for receivers and item parameters.
 */
fun <T> composableOf(content: Any): T = content as T

/** Runs a composable with an explicit composer, the way compiled callers invoke one. */
internal fun <T> Composer.call(content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(this, 0)

/** Top-level runtime functions (R8-merged holder). */
object d_2 {
    /** `Updater.set`: writes [value] into the current node through [block] when it changed. */
    @JvmStatic
    fun <T, V> Q(block: T.(V) -> Unit, value: V, composer: Composer) {
        Updater<T>(composer).set(value, block)
    }

    @JvmStatic
    fun U(flags: Int): Int = updateChangedFlags(flags)

    @JvmStatic
    fun <T> J(value: T, policy: SnapshotMutationPolicy<T>): androidx.compose.runtime.MutableState<T> =
        mutableStateOf(value, policy)

    @JvmStatic
    fun E(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

    @JvmStatic
    fun h(effect: () -> Unit, composer: Composer) {
        composer.call { SideEffect(effect) }
    }

    @JvmStatic
    fun w(message: String) {
        composeImmediateRuntimeError(message)
    }
}

/** `Composer.Empty`, the marker of a slot that holds nothing yet. */
object l_2 {
    @JvmField
    val a: Any = Composer.Empty
}

/** `structuralEqualityPolicy()`, the policy `mutableStateOf` uses by default. */
object r0_2 {
    @JvmField
    val k: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

/** `Updater.set`, under the name the renamed sources use. */
object NodeUpdates {
    @JvmStatic
    fun <T, V> set(block: T.(V) -> Unit, value: V, composer: Composer) {
        Updater<T>(composer).set(value, block)
    }
}

fun Composer.E(): Boolean = skipping
fun Composer.S() = skipToGroupEnd()
fun Composer.X(key: Int) = startReplaceGroup(key)
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.end(isNode: Boolean) = r(isNode)
fun Composer.N(): Any? = rememberedValue()
fun Composer.h0(value: Any?) = updateRememberedValue(value)
val Composer.O: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.b0() = startReusableNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.k0() = useNode()
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun <T> Composer.l(key: CompositionLocal<T>): T = consume(key)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.c(value: Double): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)

fun MutableIntState.f(): Int = intValue
fun MutableIntState.h(value: Int) {
    intValue = value
}

/** `startReplaceGroup(key)`, closed by `end(false)`. */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
