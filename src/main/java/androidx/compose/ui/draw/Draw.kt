/*
 * Exposes Modifier.drawBehind as a static call. onDraw paints into the DrawScope before the
 * content is drawn, so its output appears underneath the content.
 */
@file:Suppress("ClassName")

package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

/** DrawModifierKt: `b` = Modifier.drawBehind(onDraw). */
object a_2 {
    @JvmStatic
    fun b(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(onDraw)
}
