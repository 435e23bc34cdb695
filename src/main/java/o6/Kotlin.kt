@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package o6

/** Holder of kotlin.Unit; field [a] is Unit.INSTANCE. */
class a0_2 private constructor() {
    companion object {
        @JvmField
        val a: kotlin.Unit = kotlin.Unit
    }
}

/** Holder of kotlin.Unit under the name the Java lambdas use; field [a] is Unit.INSTANCE. */
class Unit private constructor() {
    companion object {
        @JvmField
        val a: kotlin.Unit = kotlin.Unit
    }
}

/** kotlin.Result.Failure, the boxed value of a failed Result. */
typealias m_2 = Result.Failure

/** kotlin.Result as it arrives boxed at a resumed continuation. */
typealias n_2 = Result<*>

/** The value a Result holds: the success value, or an [m_2] for a failure. */
val Result<*>.f: Any?
    get() = value
