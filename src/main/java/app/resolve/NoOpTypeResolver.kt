/*
 * Supplies a resolver that returns null for every type parameter; EMPTY and DEFAULT are two
 * distinct instances.
 */
package app.resolve

import r7.q0_2

import x7.c0_2

/**
 * [TypeResolver] that never resolves a type parameter.
 */
class NoOpTypeResolver : TypeResolver {
    override fun resolveTypeParameter(javaTypeParameter: c0_2): q0_2? {
        return null
    }

    companion object {
        @JvmField
        val EMPTY = NoOpTypeResolver()

        @JvmField
        val DEFAULT = NoOpTypeResolver()
    }
}
