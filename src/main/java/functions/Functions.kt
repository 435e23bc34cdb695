package functions

/** Function0 as implemented by the Java lambda classes. */
interface NoArgFunction : () -> Any?

/** Function1 as implemented by the Java lambda classes. */
interface OneArgFunction : (Any?) -> Any?

/** Function2 as implemented by the Java lambda classes. */
interface TwoArgFunction : (Any?, Any?) -> Any?

typealias ClickAction = () -> Unit

typealias Callback = (Any?) -> Unit

typealias ContentRenderer = (Any?, Any?, Any?) -> Any?
