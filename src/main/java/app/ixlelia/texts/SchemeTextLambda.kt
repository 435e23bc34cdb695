/*
 * Draws an update's changelog as slot content: a bold "Novedades" heading over the changelog text.
 * Both texts take their colours from the scheme passed in.
 */
package app.ixlelia.texts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui.SlotContent
import app.ixlelia.ui2.IxleliaColorScheme

/** The update's changelog under a "Novedades" heading, scrolling within its box. */
@Suppress("UNUSED_PARAMETER")
class SchemeTextLambda(private val colors: IxleliaColorScheme, private val text: String, kind: Int) : SlotContent() {
    @Composable
    override fun Content() {
        // The scroll modifier comes before the padding, so the padding scrolls with the text. The
        // scroll position is remembered across recompositions. The column scrolls only when its
        // parent bounds its height; otherwise it grows to fit the text.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()).padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            Text("Novedades", color = colors.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Text(text, color = colors.textSecondary, fontSize = 12.5.sp, lineHeight = 17.sp)
        }
    }
}
