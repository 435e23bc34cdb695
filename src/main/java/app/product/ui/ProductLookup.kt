package app.product.ui

import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import d9.s_2
import l8.g0_2

/**
 * One class for two callbacks; kind records which constructor ran and how fields are cast.
 */
internal class ProductLookup : () -> Any? {
    private val kind: Int; private val flag: Boolean; private val target: Any; private val argument: Any

    internal constructor(target: s_2, flag: Boolean, argument: g0_2) {
        this.kind = 1; this.target = target; this.flag = flag; this.argument = argument
    }

    internal constructor(flag: Boolean, target: (IxleliaUserProduct) -> Unit, argument: IxleliaUserProduct) {
        this.kind = 0; this.flag = flag; this.target = target; this.argument = argument
    }

    public override fun invoke(): Any? {
        if (this.kind == 0) {
            // A true flag skips the callback, but Unit is still returned.
            if (!flag) {
                @Suppress("UNCHECKED_CAST")
                val callback = this.target as (IxleliaUserProduct) -> Unit
                val product = this.argument as IxleliaUserProduct
                callback.invoke(product)
            }
            return Unit
        }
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
    }
}
