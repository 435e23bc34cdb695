/*
 * Wraps Material's OutlinedButton in the accent colour of the current Ixlelia scheme. The border
 * uses the accent at 60% alpha, the text and icon use the full accent, and the corners are 14 dp.
 * The button is stretched to the parent's width, so callers size it through the parent.
 */
package app.ixlelia.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors

/** A full-width outlined button in the accent colour, with an optional leading icon. */
@Composable
fun IxleliaOutlinedButton(text: String, onClick: () -> Unit, icon: ImageVector? = null) {
    // The scheme is read from the composition local, so the button follows whichever scheme the
    // nearest provider supplies.
    val colors = LocalIxleliaColors.current
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        border = BorderStroke(1.dp, colors.primary.copy(alpha = 0.6f)),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.primary),
    ) {
        // With a null icon, neither the icon nor its 8 dp spacer is drawn, so the text stands
        // alone and no stray gap is left before it.
        if (icon != null) {
            Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp))
            Spacer(Modifier.width(8.dp))
        }
        Text(text, fontWeight = FontWeight.SemiBold)
    }
}
