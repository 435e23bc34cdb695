/*
 * Exposes Modifier.graphicsLayer as a static call. The block sets layer properties, such as alpha
 * or scale, that apply to the content.
 */
@file:Suppress("ClassName")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** GraphicsLayerModifierKt: `a` = Modifier.graphicsLayer(block). */
object a_2 {
    @JvmStatic
    fun a(modifier: Modifier, block: GraphicsLayerScope.() -> Unit): Modifier = modifier.graphicsLayer(block)
}
