package kotlin.jvm.internal

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

/**
 * R8 outline holder: each function runs the code that R8 moved out of its callers.
 */
object l_2 {
    /** Stores the composite key hash as the remembered value and applies it to the node. */
    @JvmStatic
    fun <T> q(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }

    /** Closes the current group, opens a replace group with [key] and reports whether [instance] changed. */
    @JvmStatic
    fun w(composer: Composer, isNode: Boolean, key: Int, instance: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(instance)
    }

    /** `remember { MutableInteractionSource() }` after the remembered slot was found empty. */
    @JvmStatic
    fun n(composer: Composer): MutableInteractionSource {
        val source = MutableInteractionSource()
        composer.updateRememberedValue(source)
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
