/*
 * Exposes the ComposeUiNode constructor and four of its property setters as plain fields, so code
 * outside Compose's inline layouts can build a node and set its modifier, resolved composition
 * locals, measure policy and composite key hash. The two objects hold the same library values
 * under two sets of names, so either one can be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "ClassName")
@file:OptIn(ExperimentalComposeUiApi::class)

package u1

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * The same function shape as the constructor fields below.
 */
typealias i_2 = () -> ComposeUiNode

/** `ComposeUiNode.Companion`: the node constructor and the property setters of inlined layouts. */
object j_2 {
    /**
     * Each setter below has ComposeUiNode as its receiver, so it is called as setter(node, value)
     * or with the node as receiver.
     */
    @JvmField val b: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val d: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    @JvmField val e: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val g: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}

/** Same as [j_2], under the names the renamed sources use. */
object UiNodeOps {
    /**
     * Each field here holds the same library value as the matching field of j_2.
     */
    @JvmField val factory: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val setModifier: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    @JvmField val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
