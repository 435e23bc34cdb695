/*
 * Exposes Modifier.layoutId as a static call, which tags a child so that a custom layout can find
 * its measurable by that id.
 */
@file:Suppress("ClassName")

package androidx.compose.ui.layout

import androidx.compose.ui.Modifier

/** LayoutIdKt: `c` = Modifier.layoutId(id). */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, layoutId: Any): Modifier = modifier.layoutId(layoutId)
}
