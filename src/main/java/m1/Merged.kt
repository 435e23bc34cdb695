@file:Suppress("ClassName")

package m1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector

/** R8-merged holder: `f` the cached send icon, `s` the close icon getter, `d` Size(width, height). */
object c_2 {
    @JvmField
    var f: ImageVector? = null

    @JvmStatic
    fun s(): ImageVector = Icons.Filled.Close

    @JvmStatic
    fun d(width: Float, height: Float): Size = Size(width, height)
}
