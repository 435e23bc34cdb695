package app.product.ui

// Library branches split out of ProductLookup.kt because they are written against R8/internal names and
// can't compile here; kept out of the build. The lines below are the first commit's, verbatim and
// in their original order, inside one block comment so the file cannot break the build.
/*
import d9.s_2
import l8.g0_2

// ProductLookup constructor, kind 1 (kotlin-reflect deserialized member resolver d9.s_2)
    internal constructor(target: s_2, flag: Boolean, argument: g0_2) {
        this.kind = 1; this.target = target; this.flag = flag; this.argument = argument
    }

// ProductLookup.invoke, kind 1 body (kotlin-reflect member deserializer d9.s_2 over proto l8.g0_2)
        val resolver = this.target as s_2
        val proto = this.argument as g0_2
        val scope = resolver.a_3; val owner = scope.c; val components = scope.a
        // A null container yields an empty list rather than null.
        val container = resolver.a(owner)
        // The flag picks j or r on the same container and proto.
        val list = if (container == null) null else
            if (flag) components.e.j(container, proto).toList()
            else components.e.r(container, proto).toList()
        return list ?: emptyList<Any?>()
*/
