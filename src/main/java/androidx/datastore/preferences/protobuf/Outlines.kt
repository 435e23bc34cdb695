package androidx.datastore.preferences.protobuf

import androidx.compose.runtime.Composer

/**
 * R8 outline holder placed in this package: each function runs the code that R8 moved out of its
 * callers.
 */
object m0_2 {
    @JvmStatic
    fun i(prefix: String, value: Int, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun h(prefix: String, value: Int): String = prefix + value

    /** Three group ends in a row; true ends a node, false a replace group. */
    @JvmStatic
    fun s(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        end(composer, first)
        end(composer, second)
        end(composer, third)
    }

    /** One step of a data class hashCode: `(hash + value.hashCode()) * factor`. */
    @JvmStatic
    fun e(hash: Int, factor: Int, value: kotlin.Any?): Int = (hash + value.hashCode()) * factor

    private fun end(composer: Composer, isNode: Boolean) {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
