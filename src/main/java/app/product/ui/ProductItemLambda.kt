/*
 * Renders one product row: invoke picks products[index] and passes d0.I a ProductLookup click
 * handler plus a ProductCardLambda content built from that product, tracker, highlighted and
 * listState. The handler is rebuilt and stored through h0 only when h, g or i returns true or N
 * yields k0.l_2.a; otherwise the value from N is reused.
 */
package app.product.ui

import k0.*
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import app.ixlelia.ui2.IxleliaColorScheme
import k0.p_2
import k0.x0_2
import kotlin.jvm.internal.Lambda
import l0.d0

class ProductItemLambda(
    val products: List<IxleliaUserProduct>,
    val highlighted: Boolean,
    val onClick: Function1<*, *>,
    val tracker: IxleliaColorScheme,
    val listState: x0_2<*>,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val chunk = p1 as t.b_2
        // index into the products list
        val index = (p2 as Number).toInt()
        val composer = p3 as p_2
        val flags  = (p4 as Number).toInt()
        var status = flags
        // Fills in the unset bit groups of flags. For example, with flags 0x80 and both g and e
        // false, status becomes 0x80|2|16 = 0x92, so the check below skips the body when E() is
        // true.
        if ((flags and 0x6) == 0) {
            status = flags or (if (composer.g(chunk)) 4 else 2)
        }
        if ((flags and 0x30) == 0) {
            status = status or (if (composer.e(index)) 32 else 16)
        }
        if ((status and 0x93) == 0x92 && composer.E()) {
            composer.S()
            return Unit
        }

        // Throws IndexOutOfBoundsException when index is outside products.
        val compositions  = products[index]

        composer.X(-225993022)
        composer.X(-1531312060)
        val w = composer.h(highlighted)
        val pu = composer.g(onClick)
        val orR = composer.i(compositions)
        val k = composer.N()

        @Suppress("UNCHECKED_CAST")
        val link = (if (w || pu || orR || k === k0.l_2.a) {
            ProductLookup(highlighted, onClick as (IxleliaUserProduct) -> Unit, compositions).also { composer.h0(it) }
        } else k) as Function0<Unit>
        composer.r(false)

        d0.I(null, 0L, 0L, null, link, s0.f_2.b(273095962, ProductCardLambda(compositions, tracker, highlighted, listState, 0), composer), composer, 0x30000, 0xF)
        composer.r(false)
        return Unit
    }

    /** This item's row at [index], as the products list calls it. */
    @androidx.compose.runtime.Composable
    fun androidx.compose.foundation.lazy.LazyItemScope.invoke(index: Int) {
        // Passes flags 0, so both the g and e checks run.
        invoke(this, index, androidx.compose.runtime.currentComposer, 0)
    }
}
