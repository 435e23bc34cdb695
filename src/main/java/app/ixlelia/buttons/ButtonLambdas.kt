/*
 * Slot contents for the update card's two buttons. Each one fills its slot and centres a fixed
 * label: one over a brush the caller gives, with white text, the other with no background, in the
 * scheme's secondary text colour.
 */
package app.ixlelia.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ixlelia.ui.SlotContent
import app.ixlelia.ui2.IxleliaColorScheme

/** The update button's face: the [brush] filling it and the "Actualizar ahora" label. */
@Suppress("UNUSED_PARAMETER")
class BrushContentLambda(private val brush: Brush, kind: Int) : SlotContent() {
    @Composable
    override fun Content() {
        // fillMaxSize makes the brush cover the whole button slot rather than only the area behind
        // the text.
        Box(modifier = Modifier.fillMaxSize().background(brush), contentAlignment = Alignment.Center) {
            // White is fixed rather than taken from the scheme, so the label stays white over
            // whatever brush is passed.
            Text("Actualizar ahora", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        }
    }
}

/** The update card's dismiss label. */
@Suppress("UNUSED_PARAMETER")
class SchemeLabelLambda(kind: Int, private val colors: IxleliaColorScheme) : SlotContent() {
    @Composable
    override fun Content() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // No background is set, so the button's own container shows through behind the label.
            Text("Más tarde", color = colors.textSecondary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
        }
    }
}
