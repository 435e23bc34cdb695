/*
 * Supplies the delete icon drawn inside a product card's button, sized 20 dp in the muted text
 * colour.
 */
package content

import app.ui.compose.ComposableBridge0
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme
import com.teltevex.ixlelia.data.model.IxleliaUserProduct

/** The label of a product card's button: the delete icon, named after the product. */
class ProductContentLambda(
    private val product: IxleliaUserProduct,
    private val kind: Int,
    private val colors: IxleliaColorScheme,
) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The description includes the product title, so screen readers can tell the delete
        // buttons of several products apart.
        Icon(Icons.delete, "Eliminar ${product.title}", Modifier.size(20.dp), colors.textMuted)
    }
}
