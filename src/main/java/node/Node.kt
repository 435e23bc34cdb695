/*
 * Exposes ComposeUiNode's node factory and setter lambdas as plain fields that can be read from
 * Java when layout nodes are emitted.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(ExperimentalComposeUiApi::class)

package node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** `ComposeUiNode.Companion` under the renamed sources' names. */
object ComposeUiNodeKeys {
    /**
     * Creates a fresh layout node each time a new one is emitted.
     */
    @JvmField val CONSTRUCTOR: () -> ComposeUiNode = ComposeUiNode.Constructor
    /**
     * Each setter runs on the node when its value changes during an update: the modifier, resolved
     * locals, measure policy and composite key hash.
     */
    @JvmField val SET_MODIFIER: ComposeUiNode.(Modifier) -> Unit = ComposeUiNode.SetModifier
    @JvmField val SET_LOCALS: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val SET_MEASURE_POLICY: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val SET_KEY_HASH: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
