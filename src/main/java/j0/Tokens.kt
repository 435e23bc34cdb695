@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "ClassName")

package j0

import androidx.compose.material3.tokens.SwitchTokens

/** material3 `SwitchTokens`; field `a` = the object. */
object o_2 {
    @JvmField
    val a: SwitchTokens = SwitchTokens
}
