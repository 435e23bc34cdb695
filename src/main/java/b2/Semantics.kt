/*
 * Wraps Compose semantics setters under short names so that callers can set an accessibility
 * description, role or semantics modifier.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "ClassName")

package b2

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics

typealias j_2 = SemanticsPropertyReceiver

/** SemanticsProperties: `d` contentDescription, `e` role (unboxed). */
object t_2 {
    /**
     * JvmStatic lets Java callers reach these as static methods.
     */
    @JvmStatic
    fun d(receiver: SemanticsPropertyReceiver, description: String) {
        receiver.contentDescription = description
    }

    @JvmStatic
    fun e(receiver: SemanticsPropertyReceiver, role: Int) {
        // The raw Int is wrapped back into a Role before it is assigned.
        receiver.role = Role(role)
    }
}

/** SemanticsModifier: `a` = Modifier.semantics(mergeDescendants, properties). */
object l_2 {
    /**
     * With mergeDescendants true, the children's semantics are merged into this node for
     * accessibility services.
     */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(mergeDescendants, properties)
}
