package c7

/*
 * kotlin.jvm.functions under their R8 names. Where the callers write the name without type
 * arguments, the join fixes them: callbacks take any argument and return Unit, implementations
 * take and return Any?.
 */

typealias a_2 = () -> Unit

typealias k_2 = (Any?) -> Unit

typealias n_2<P1, P2, R> = (P1, P2) -> R

typealias o_2 = (Any?, Any?, Any?) -> Any?

typealias p_2<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R

typealias q_2 = (Any?, Any?, Any?, Any?, Any?) -> Any?

/** Function0 as implemented by the Java action classes. */
interface ClickAction : () -> Any?

/** Function1 as implemented by the Java and Kotlin callback classes. */
interface Callback : (Any?) -> Any?

/** Function2 as implemented by the composable lambda classes. */
interface BinaryLambda : (Any?, Any?) -> Any?

/** Function3 as implemented by the composable content classes. */
interface ContentRenderer : (Any?, Any?, Any?) -> Any?
