/*
 * Draws a small bold chip label in the palette's onAccent color. Being both a ComposableBridge0
 * and a composable function, it can be passed wherever a chip's content lambda is expected.
 */
package posts

import app.ui.compose.ComposableBridge0
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme

/** The text of a chip laid over a cover; mode 1 is the post's category, in capitals. */
class TitleBlock(
    private val text: String,
    private val palette: IxleliaColorScheme,
    private val mode: Int,
) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Mode 1 upper-cases the text, so "postres" becomes "POSTRES"; any other mode shows it
        // unchanged.
        Text(
            if (mode == 1) text.uppercase() else text,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            color = palette.onAccent,
            fontSize = 11.5.sp,
            fontWeight = FontWeight.Bold,
            letterSpacing = 0.5.sp,
        )
    }
}
