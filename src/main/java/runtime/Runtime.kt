/*
 * Aliases the Compose runtime's Composer and MutableState, and exposes Composer.Empty, the node
 * Updater and a few Composer members to code that drives a composer by hand. The file-level opt-in
 * covers the internal runtime members these use.
 */
@file:Suppress("ClassName")
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Updater

typealias Composer = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

/** `Composer.Empty`. */
object ComposerConstants {
    // Composer.Empty is the value rememberedValue returns for an empty slot, so callers compare
    // against EMPTY before computing and storing a value.
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

/** `Updater.set`. */
object NodeUpdater {
    @JvmStatic
    fun <T, V> set(block: T.(V) -> Unit, value: V, composer: androidx.compose.runtime.Composer) {
        // Updater.set runs block on the current node when the node is first inserted or when value
        // differs from the one remembered in this slot.
        Updater<T>(composer).set(value, block)
    }
}

/** `endNode()` for a node, `endReplaceGroup()` for a group. */
fun androidx.compose.runtime.Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun androidx.compose.runtime.Composer.isSkipping(): Boolean = skipping
val androidx.compose.runtime.Composer.compositeKeyHash: Int get() = compoundKeyHash
fun androidx.compose.runtime.Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
