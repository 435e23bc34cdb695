/*
 * Creates Compose runtime composable-lambda objects, which belong to the runtime's internal API,
 * so visibility errors are suppressed here. The a_2 function and the ComposableLambda class each
 * make a new instance with composableLambdaInstance, reordering their (key, block, tracked)
 * arguments to (key, tracked, block). f_2.b and Lambdas.composable instead remember an instance
 * through the given composer, always with tracking on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName", "FunctionName")

package s0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import k0.call

typealias a_2 = androidx.compose.runtime.internal.ComposableLambda

/** `composableLambdaInstance(key, tracked, block)` (the `ComposableLambdaImpl` constructor). */
fun a_2(key: Int, block: Any, tracked: Boolean): androidx.compose.runtime.internal.ComposableLambda =
    composableLambdaInstance(key, tracked, block)

/** ComposableLambdaKt: `b` = rememberComposableLambda(key, tracked = true, block). */
object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda =
        composer.call { rememberComposableLambda(key, true, block) }
}

/**
 * Lambdas.composable has the same body as f_2.b.
 */
object Lambdas {
    @JvmStatic
    fun composable(key: Int, block: Any, composer: Composer): androidx.compose.runtime.internal.ComposableLambda =
        composer.call { rememberComposableLambda(key, true, block) }
}

/** A composable lambda built from Java as `new ComposableLambda(key, block, tracked)`. */
class ComposableLambda(key: Int, block: Any, tracked: Boolean) :
    androidx.compose.runtime.internal.ComposableLambda by composableLambdaInstance(key, tracked, block)
