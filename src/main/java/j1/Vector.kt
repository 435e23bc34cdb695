@file:Suppress("ClassName", "FunctionName")

package j1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

typealias e_2 = ImageVector

/** `ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f, autoMirror = autoMirror)`, as material icons build it. */
fun d_2(name: String, autoMirror: Boolean): ImageVector.Builder =
    ImageVector.Builder(name = name, defaultWidth = 24.dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f, autoMirror = autoMirror)

/** `ImageVector.Builder.addPath(pathData, fill = fill)` (the `$default` form). */
object d_2 {
    @JvmStatic
    fun a(builder: ImageVector.Builder, pathData: List<PathNode>, fill: Brush): ImageVector.Builder =
        builder.addPath(pathData = pathData, fill = fill)
}

/** `ImageVector.Builder.build()`. */
fun ImageVector.Builder.b(): ImageVector = build()

/** VectorKt: `a` = DefaultFillType. */
object c0_2 {
    val a: PathFillType = DefaultFillType
}
