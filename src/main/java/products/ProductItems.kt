/*
 * Shows one saved product as a clickable card with its title, a formatted price or a no-price
 * note, and a delete button, in a form callable from code that holds a Composer. productRow wraps
 * the private composable ProductRow in a lambda and invokes it with the caller's composer. Both
 * callbacks receive the product object itself, so the list owner decides what opening or deleting
 * does.
 */
package products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.Icons
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import app.ixlelia.ui2.IxleliaShapes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.ui.unit.dp
import java.text.NumberFormat
import java.util.Locale

/** Rows of the user's products, called with an explicit composer. */
object ProductItems {
    /** A product card that opens it, with a delete button; both callbacks get the product. */
    @JvmStatic
    fun productRow(product: IxleliaUserProduct, onOpen: (Any?) -> Unit, onDelete: (Any?) -> Unit, composer: Composer, changed: Int) {
        // The Compose compiler gives a composable lambda composer and changed-flags parameters.
        // The cast below exposes that shape, and the call passes 0, carrying no change
        // information.
        val body: @Composable () -> Unit = { ProductRow(product, onOpen, onDelete) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun ProductRow(product: IxleliaUserProduct, onOpen: (Any?) -> Unit, onDelete: (Any?) -> Unit) {
    // Colors come from the composition local here rather than from the caller.
    val colors = LocalIxleliaColors.current
    // The whole card is the click target, and a tap passes the product to onOpen.
    Surface(
        onClick = { onOpen(product) },
        modifier = Modifier.fillMaxWidth(),
        shape = IxleliaShapes.card,
        color = colors.card,
        border = BorderStroke(1.dp, colors.border),
    ) {
        Row(Modifier.padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                // Titles are cut to one line with an ellipsis, so every card keeps the same
                // height.
                Text(
                    product.title,
                    color = colors.textPrimary,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                )
                val price = product.finalPrice
                Text(
                    if (price != null && price > 0.0) {
                        // Uses the Argentine Spanish currency format, so 1500.5 reads like "$
                        // 1.500,50". Any non-breaking space the formatter inserts becomes a plain
                        // space.
                        NumberFormat.getCurrencyInstance(Locale("es", "AR")).format(price).replace("\u00a0", " ")
                    } else {
                        "Sin precio calculado"
                    },
                    color = colors.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // Delete is its own button inside the card, so its tap calls onDelete and does not
            // open the product.
            IconButton(onClick = { onDelete(product) }) {
                Icon(Icons.delete, "Eliminar", tint = colors.textMuted)
            }
        }
    }
}
