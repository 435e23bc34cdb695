/*
 * Lays out the update banner's row: an icon, a two-line text column and, only while isChecking is
 * true, a small spinner. One flag drives both the subtitle text and the spinner, so the banner
 * switches between its idle and checking looks together.
 */
package app.ixlelia.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme

/**
 * The body of the update banner on its gradient: the update icon, the action and what it does,
 * and a spinner while a check runs. The banner around it handles the tap.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun UpdateBannerContent(background: Brush, isChecking: Boolean, palette: IxleliaColorScheme, onCheckUpdates: () -> Unit) {
    // The brush is applied before the padding, so the gradient fills the whole row edge to edge
    // and not just the area inside the 16 and 14 dp insets.
    Row(
        modifier = Modifier.fillMaxWidth().background(background).padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(Icons.Update, contentDescription = null, modifier = Modifier.size(22.dp), tint = Color.White)
        // Weight 1 gives the text every bit of width the icon and the optional spinner leave, so
        // long text wraps instead of pushing the spinner off the row.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Text("Buscar actualizaciones", color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
            Text(
                if (isChecking) "Buscando actualizaciones..." else "Revisá si hay una versión nueva de Ixlelia.",
                color = Color.White.copy(alpha = 0.8f),
                fontSize = 12.sp,
            )
        }
        // When a check ends, the spinner leaves composition and the text column widens by the
        // spinner's 18 dp plus one 12 dp gap.
        if (isChecking) {
            CircularProgressIndicator(modifier = Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
        }
    }
}
