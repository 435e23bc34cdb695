/*
 * Draws a round icon button over a cover image, through an entry point that takes an explicit
 * composer. circleIconButton wraps the private composable in a lambda and invokes it as a function
 * of the composer and the changed flags, so the button composes in the caller's composition. The
 * fill is the theme's accent colour when the button is selected, and translucent black otherwise.
 */
package widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors

/** The round buttons laid over a cover image, called with an explicit composer. */
object HeaderButtons {
    /** A round translucent button with [icon]; [selected] fills it with the accent colour. */
    @JvmStatic
    fun circleIconButton(
        icon: ImageVector,
        contentDescription: String,
        selected: Boolean,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The lambda is called with 0 as its changed flags, whatever changed and default hold.
        val content: @Composable () -> Unit = { CircleIconButton(icon, contentDescription, selected, onClick) }
        // At runtime, a composable function type is invoked with the composer and an Int of
        // changed flags, and this cast relies on that.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun CircleIconButton(icon: ImageVector, contentDescription: String, selected: Boolean, onClick: () -> Unit) {
    val colors = LocalIxleliaColors.current
    // Giving Surface an onClick makes the whole circle clickable, and the white content colour
    // tints the icon.
    Surface(
        onClick = onClick,
        shape = CircleShape,
        color = if (selected) colors.accent else Color.Black.copy(alpha = 0.38f),
        contentColor = Color.White,
    ) {
        // 9 dp of padding on each side of a 20 dp icon makes the circle about 38 dp across.
        Icon(icon, contentDescription = contentDescription, modifier = Modifier.padding(9.dp).size(20.dp))
    }
}
