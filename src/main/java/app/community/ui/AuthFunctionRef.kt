package app.community.ui

import b1.b_2
import c1.d_2
import com.teltevex.ixlelia.ui.IxleliaViewModel
import pa.g_2
import ta.n_2
import v1.t_2

// kind 0 signs in, 1 signs up; 2 and 3 forward to the descriptor marker and the node callback.
class AuthFunctionRef(private val receiver: Any, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Arguments are cast without checks per kind, so a wrong type throws ClassCastException. Every
     * kind other than 0 to 2 goes to t_2.d.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (receiver as IxleliaViewModel).savePost(p1 as String, p2 as String, false)
        1 -> (receiver as IxleliaViewModel).savePost(p1 as String, p2 as String, true)
        2 -> {
            val descriptor = p1 as g_2
            val index = (p2 as Number).toInt()
            val marker = receiver as n_2
            // The same flag is both written to marker.b and returned.
            val unmarkedNull = !descriptor.l(index) && descriptor.k(index).i()
            marker.b = unmarkedNull
            unmarkedNull
        }
        else -> t_2.d(receiver as t_2, p1 as b_2, p2 as d_2)
    }
}
