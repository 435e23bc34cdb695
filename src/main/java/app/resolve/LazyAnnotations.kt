/*
 * Exposes annotationOwner's annotations as an h_2. Both j and iteration convert through the
 * annotations function, and b8.d_2.a supplies a fallback for j and one extra entry for iteration.
 */
package app.resolve

import androidx.lifecycle.u0_2
import g9.j_2
import g9.l_2

import s7.h_2

/**
 * Annotations of [annotationOwner], converted on demand and memoized per annotation.
 */
class LazyAnnotations(
    val context: u0_2,
    val annotationOwner: h8.b_2,
    val fromJava: Boolean,
) : h_2 {

    /**
     * Requires context.g to be a DecoderContext with an l_2 storage manager; otherwise
     * construction throws ClassCastException.
     */
    val annotations: j_2<x7.e_2, s7.b_2?> =
        ((context.g as DecoderContext).storageManager as l_2).c(
            a8.d_2(3, this),
        )

    override fun j(fqName: q8.c_2): s7.b_2? {
        val jAnnotation = annotationOwner.a(fqName)
        return jAnnotation?.let { annotations(it) } ?: b8.d_2.a(fqName, annotationOwner, context)
    }

    override fun e(fqName: q8.c_2): Boolean =
        l4.c_2.K(this, fqName)

    /**
     * Checks only the owner's list, so it can return true while iteration still yields the extra
     * entry.
     */
    override fun isEmpty(): Boolean = annotationOwner.getAnnotations().isEmpty()

    // The converted owner annotations followed by the extra mapped annotation, nulls skipped.
    override operator fun iterator(): Iterator<s7.b_2> =
        sequenceOf(
            annotationOwner.getAnnotations().asSequence().map(annotations),
            sequenceOf(b8.d_2.a(o7.o_2.m, annotationOwner, context)),
        )
            .flatten()
            .filterNotNull()
            .iterator()
}
