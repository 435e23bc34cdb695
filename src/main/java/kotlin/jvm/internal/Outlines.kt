package kotlin.jvm.internal

/**
 * R8 outline holder: each function runs the code that R8 moved out of its callers.
 *
 * Classes of the `kotlin` packages are loaded outside Robolectric's sandbox, where the sandbox's
 * Compose classes are not visible, so the composer is reached through its own class.
 */
object l_2 {
    private fun call(composer: Any, name: String, vararg args: Pair<Class<*>, Any?>): Any? =
        composer.javaClass.getMethod(name, *args.map { it.first }.toTypedArray()).invoke(composer, *args.map { it.second }.toTypedArray())

    /** Stores the composite key hash as the remembered value and applies it to the node. */
    @JvmStatic
    fun <T> q(hash: Int, composer: Any, value: Int, block: T.(Int) -> Unit) {
        call(composer, "updateRememberedValue", Any::class.java to hash)
        call(composer, "apply", Any::class.java to value, Function2::class.java to block)
    }

    /** Closes the current group, opens a replace group with [key] and reports whether [instance] changed. */
    @JvmStatic
    fun w(composer: Any, isNode: Boolean, key: Int, instance: Any?): Boolean {
        call(composer, if (isNode) "endNode" else "endReplaceGroup")
        call(composer, "startReplaceGroup", Int::class.javaPrimitiveType!! to key)
        return call(composer, "changedInstance", Any::class.java to instance) as Boolean
    }

    /** `remember { MutableInteractionSource() }` after the remembered slot was found empty. */
    @JvmStatic
    fun n(composer: Any): Any {
        val source = Class.forName("androidx.compose.foundation.interaction.InteractionSourceKt", true, composer.javaClass.classLoader)
            .getMethod("MutableInteractionSource").invoke(null)
        call(composer, "updateRememberedValue", Any::class.java to source)
        return source
    }

    @JvmStatic
    fun g(prefix: String, value: Float, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun h(prefix: String, value: Any?): String = prefix + value
}

/** kotlin.jvm.internal.Intrinsics. */
object n_2 {
    @JvmStatic
    fun a(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)
}

/** FunctionReferenceImpl, with the constructor arguments in the order its callers pass them. */
open class k_2(arity: Int, flags: Int, owner: Class<*>, receiver: Any?, name: String, signature: String) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags)

typealias p_2 = Lambda<Any?>
