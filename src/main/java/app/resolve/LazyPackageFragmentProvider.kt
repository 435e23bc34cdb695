package app.resolve

import androidx.lifecycle.u0_2

import e8.s_2

import g9.g_2
import g9.l_2

import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

import r7.g0_2

import x7.y_2

/**
 * Package fragment provider that creates one fragment per package name on demand
 * and caches it.
 */
class LazyPackageFragmentProvider(
    context: DecoderContext,
) : g0_2 {

    /**
     * Built with NoOpTypeResolver.DEFAULT, which resolves no type parameter.
     */
    val lazyContext: u0_2 = u0_2(context, NoOpTypeResolver.DEFAULT, o6.f_2())

    /** Fragments already created, keyed by package name. */
    val packageCache = g9.e_2(
        context.storageManager as l_2,
        ConcurrentHashMap<Any, Any>(3, 1.0f, 2),
        g9.f_2(),
        0,
    )

    /**
     * Appends one fragment per call, even for a name already added.
     */
    override fun a(fqName: q8.c_2, list: ArrayList<s_2>) {
        list += getPackageFragment(fqName)
    }

    /**
     * Always answers false once the settings check passes.
     */
    override fun b(fqName: q8.c_2): Boolean {
        // fails when the settings are missing
        (lazyContext.g as DecoderContext).settings.javaClass
        return false
    }

    fun getPackageFragment(fqName: q8.c_2): s_2 {
        // fails when the settings are missing
        (lazyContext.g as DecoderContext).settings.javaClass

        // A fresh package and computation are built on every call, cache hit or not.
        val javaPackage = y_2(fqName)
        val computation = b8.b_2(this, 5, javaPackage)

        val entry = packageCache.invoke(g_2(fqName, computation))
        if (entry == null) {
            // the cache never yields a missing fragment
            g9.e_2.d(3)
            throw NullPointerException()
        }
        return entry as s_2
    }

    override fun g(fqName: q8.c_2, nameFilter: Function1<*, *>): Collection<q8.c_2> {
        // nameFilter is not applied; a null list yields an empty result.
        @Suppress("UNCHECKED_CAST")
        val list = getPackageFragment(fqName).p.invoke() as List<q8.c_2>?
        return list ?: emptyList()
    }

    override fun toString(): String =
        "LazyJavaPackageFragmentProvider of module " + (lazyContext.g as DecoderContext).module
}
