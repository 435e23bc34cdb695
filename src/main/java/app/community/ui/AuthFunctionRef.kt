@file:Suppress("INVISIBLE_REFERENCE")

package app.community.ui

import com.teltevex.ixlelia.ui.IxleliaViewModel
import pa.g_2
import pa.i
import pa.k
import pa.l
import ta.n_2
import ta.b

// kind 0 signs in, 1 signs up; 2 forwards to the descriptor marker (3, the node callback, is left out).
class AuthFunctionRef(private val receiver: Any, private val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * Arguments are cast without checks per kind, so a wrong type throws ClassCastException. Every
     * kind other than 0 to 2 does nothing here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> (receiver as IxleliaViewModel).authenticate(p1 as String, p2 as String, false)
        1 -> (receiver as IxleliaViewModel).authenticate(p1 as String, p2 as String, true)
        2 -> {
            val descriptor = p1 as g_2
            val index = (p2 as Number).toInt()
            val marker = receiver as n_2
            // The same flag is both written to marker.b and returned.
            val unmarkedNull = !descriptor.l(index) && descriptor.k(index).i()
            marker.b = unmarkedNull
            unmarkedNull
        }
        // The node callback (AndroidComposeView internals) is kept in AuthFunctionRefLibraryParts.kt, out of the build.
        else -> Unit
    }
}
