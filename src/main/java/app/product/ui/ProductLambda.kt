/*
 * Serves three composable bodies from one class by switching on id and casting target for each. Id
 * 0 shows a deletion notice naming the product's title through v3_2.b. Id 1 passes s.o_2.a a chain
 * built from a_2.b and a_2.e that carries a ClickAction on the view model. Any other id shows a
 * SummaryCard with a CallbackAction around target.
 */
package app.product.ui

import k0.*
import d1.*
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import app.ixlelia.viewmodel.IxleliaViewModel
import app.ui.compose.CallbackAction
import app.ui.compose.ClickAction
import app.ui.compose.SummaryCard
import h0.v3_2
import k0.p_2
import kotlin.jvm.internal.l_2
import d1.b

/**
 * id and target must agree: 0 needs an IxleliaUserProduct, 1 an IxleliaViewModel, and anything
 * else a Function1, or the cast throws ClassCastException.
 */
class ProductLambda(
    @JvmField val id: Int,
    @JvmField val target: Any,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any =
        when (id) {
            0 -> {
                val activity = p1 as s.w_2
                val composer  = p2 as p_2
                val changed   = (p3 as Number).toInt()
                val captureModifier = target as IxleliaUserProduct
                // Skips only when changed has 0x10 set and 0x1 clear and E() is true. For example,
                // changed 0x10 can skip, while 0x11 always draws.
                if ((changed and 0x11) == 0x10 && composer.E()) {
                    composer.S()
                } else {
                    v3_2.b(
                        "Se eliminará “${captureModifier.title}”. Esta acción no se puede deshacer.",
                        null, 0L, 0L, null, 0L, null, 0L,
                        0, false, 0, 0, null,
                        composer, 0, 0, 0x1FFFE,
                    )
                }
                Unit
            }
            // This branch never checks changed, so it draws on every call.
            1 -> {
                val step     = p1 as m.q_2
                val composer = p2 as p_2
                @Suppress("UNUSED_VARIABLE")
                val changed  = (p3 as Number).toInt()
                val engine  = target as IxleliaViewModel
                val surface = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.c,
                        d1.w_2.b(0.55f, d1.w_2.b),
                        d1.r_2.a_3,
                    )
                    composer.X(-1832510741)
                    val visibile = k0.l_2.a
                    // numero reuses the value from N unless that value is k0.l_2.a, in which case
                    // l_2.n supplies one.
                    var numero = composer.N().let {
                        if (it === visibile) l_2.n(composer) else it
                    } as r.l_2
                    val engineChanged = l_2.w(composer, false, -1832507221, engine)
                    var onClick = composer.N()
                    // The ClickAction is rebuilt and stored through h0 only when l_2.w returns
                    // true or N yields k0.l_2.a.
                    if (engineChanged || onClick === visibile) {
                        onClick = ClickAction(engine, 24)
                        composer.h0(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickAction = onClick as Function0<Unit>
                    composer.r(false)
                    s.o_2.a(androidx.compose.foundation.a_2.e(surface, numero, null, false, null, clickAction, 28), composer, 0)
                    Unit
            }
            else -> {
                val state    = p1 as t.b_2
                val composer = p2 as p_2
                val changed  = (p3 as Number).toInt()
                val onRefresh = target as Function1<*, *>
                if ((changed and 0x11) == 0x10 && composer.E()) {
                    composer.S()
                } else {
                    composer.X(-1946431801)
                    val onReload = composer.g(onRefresh)
                    var handler = composer.N()
                    // Follows the same reuse rule as above, keyed on g(onRefresh).
                    if (onReload || handler === k0.l_2.a) {
                        val lineCons = CallbackAction(onRefresh, 15)
                        composer.h0(lineCons)
                        handler = lineCons
                    }
                    @Suppress("UNCHECKED_CAST")
                    val retryAction = (handler as Function0<Unit>)
                    composer.r(false)
                    SummaryCard.c(retryAction, composer, 0)
                }
                Unit
            }
        }
}
