package d1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** `Color(argb)` and the rectangle shape, under the names the decompiled strength bar uses. */
object BrandColors {
    fun color(argb: Long): Color = Color(argb)

    val backgroundShape: Shape = RectangleShape
}
