package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import p2.packed
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui.CategoryChip
import app.ixlelia.ui.IxleliaEmptyState
import app.ixlelia.ui2.Icons
import app.ixlelia.viewmodel.IxleliaViewModel
import components.listItemRow
import kotlinx.coroutines.flow.update

/** The selectable chip of the saved section's tabs. */
object DecoderBase {
    @Composable
    fun selectableChip(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?) =
        CategoryChip(label, selected, onClick, modifier)
}

/** The card row with a title and a description. */
object TextUnits {
    /** `Double.sp` as a packed TextUnit. */
    @JvmStatic
    fun sp(value: Double): Long = value.sp.packed

    @Composable
    fun listItemRow(title: String, description: String, actionLabel: String?, onAction: (() -> Unit)?) =
        components.listItemRow(title, description, actionLabel, onAction)
}

/**
 * A post's cover: no image is fetched, the area shows the theme's inset colour with a dish icon.
 */
@Composable
fun RemoteImage(url: String?, contentDescription: String?, modifier: Modifier = Modifier) {
    val colors = LocalIxleliaColors.current
    Box(modifier.background(colors.surfaceInset), contentAlignment = Alignment.Center) {
        Icon(Icons.restaurant, contentDescription, Modifier.size(28.dp), colors.textMuted)
    }
}

/** Closes the product dialog of the view model. */
class ClickAction(private val viewModel: IxleliaViewModel, private val id: Int) : () -> Unit {
    override fun invoke() {
        viewModel._uiState.update { it.copy(isProductDialogOpen = false) }
    }
}

/** Calls [callback] without a value. */
class CallbackAction(private val callback: Function1<*, *>, private val id: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (callback as (Any?) -> Any?)(null)
    }
}

/** The products' failed-load card with its retry, called with an explicit composer. */
object SummaryCard {
    @JvmStatic
    fun c(onRetry: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            IxleliaEmptyState("No pudimos cargar tus productos", "Revisá tu conexión e intentá de nuevo.", "Reintentar", onRetry)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
