/*
 * Slot contents for the update card's tag and the info sheet's button labels. Each is a
 * SlotContent whose text and colours are fixed by a constructor value when it is built, and
 * Content only reads those values.
 */
package app.ixlelia.widgets

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui.SlotContent
import app.ixlelia.ui2.IxleliaColorScheme

/** The update card's tag: a mandatory update ([flag]) or a new version available. */
@Suppress("UNUSED_PARAMETER")
class SchemeFlagLambda(kind: Int, private val colors: IxleliaColorScheme, private val flag: Boolean) : SlotContent() {
    @Composable
    override fun Content() {
        // When flag is true the tag reads as mandatory in the warning colour; when false it uses
        // the accent colour.
        Text(
            if (flag) "ACTUALIZACIÓN OBLIGATORIA" else "NUEVA VERSIÓN DISPONIBLE",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
            color = if (flag) colors.warning else colors.accent,
            fontSize = 11.sp,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 0.6.sp,
        )
    }
}

/** The labels of the info sheet's buttons: 14 the main action, 15 the secondary one. */
class SchemeContentLambda(private val kind: Int, private val colors: IxleliaColorScheme) : SlotContent() {
    @Composable
    override fun Content() {
        // Only kind 14 gets "Entendido" on the primary colour. Every other kind, not just 15,
        // falls through to "Ahora no" in the primary text colour.
        Text(
            if (kind == 14) "Entendido" else "Ahora no",
            color = if (kind == 14) colors.onPrimary else colors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
