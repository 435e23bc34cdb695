package t6

/** Holder of the COROUTINE_SUSPENDED marker that suspending calls return. */
object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
