@file:Suppress("ClassName")

package db

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector

/** R8-merged holder: `r` the edit icon getter. */
object d_2 {
    @JvmStatic
    fun r(): ImageVector = Icons.Filled.Edit
}

/** Offset.kt: `Offset(x, y)`. */
object l_2 {
    @JvmStatic
    fun a(x: Float, y: Float): Offset = Offset(x, y)
}
