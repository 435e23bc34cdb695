/*
 * Draws a full-width button in the current theme's primary colours that runs the given callback
 * when pressed.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.IxleliaShapes

/** A full-width button that takes a guest to sign in or create an account. */
@Composable
fun LoginPrompt(label: String, onClick: () -> Unit) {
    // The colours come from the composition, so the button follows whatever palette an enclosing
    // provider supplies.
    val colors = LocalIxleliaColors.current
    // The height is fixed at 44 dp, and the container and content colours are the primary and
    // onPrimary pair.
    Button(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().height(44.dp),
        shape = IxleliaShapes.button,
        colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary),
    ) {
        Text(label, fontWeight = FontWeight.SemiBold)
    }
}
