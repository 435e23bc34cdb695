/*
 * Emits the given text as a plain Material Text inside the caller's row, with the default style
 * and colour.
 */
package app.ixlelia.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.TextButtonContent(
    text: String,
    variant: Int,
) {
    when (variant) {
        0 -> {
            Text(
                text = text,
            )
        }
        else -> {
            Text(
                text = text,
            )
        }
    }
}
