/*
 * Wraps a callback and a product as a no-argument function; invoking it passes the product to the
 * callback unless flag is set, and it returns Unit either way.
 */
package app.product.ui

import com.teltevex.ixlelia.data.model.IxleliaUserProduct

internal class ProductLookup : () -> Any? {
    private val kind: Int; private val flag: Boolean; private val target: Any; private val argument: Any

    internal constructor(flag: Boolean, target: (IxleliaUserProduct) -> Unit, argument: IxleliaUserProduct) {
        this.kind = 0; this.flag = flag; this.target = target; this.argument = argument
    }

    public override fun invoke(): Any? {
        // The one constructor sets kind to 0, so this branch is the one taken.
        if (this.kind == 0) {
            if (!flag) {
                @Suppress("UNCHECKED_CAST")
                val callback = this.target as (IxleliaUserProduct) -> Unit
                val product = this.argument as IxleliaUserProduct
                callback.invoke(product)
            }
            return Unit
        }
        return Unit
    }
}
