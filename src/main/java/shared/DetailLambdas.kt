/*
 * Holds two small lambda objects used by the post detail. ContentLambda picks its content from
 * kind and reads its two untyped arguments according to that kind. Callers must therefore pair
 * each kind with the matching order: colors then detail for 3, amount then colors for 4, and sheet
 * model then actions for any other kind. ToggleLambda inverts a shared boolean state each time it
 * is invoked.
 */
package shared

import app.ui.compose.ComposableBridge0
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.IxleliaColorScheme
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import sheet.SheetActions
import sheet.SheetModel
import java.text.NumberFormat
import java.util.Locale

/**
 * Contents of the detail's small surfaces, by [kind]: 3 the label of the "more" chip of a post, 4
 * the batch cost chip, 10 the body of a sheet with its two actions.
 */
class ContentLambda(private val first: Any?, private val kind: Int, private val second: Any?) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any kind other than 3 or 4 is drawn as a sheet. Such a call throws ClassCastException
        // unless first is a SheetModel and second a SheetActions.
        when (kind) {
            3 -> {
                val colors = first as IxleliaColorScheme
                val detail = second as IxleliaPostDetail
                // Tags are joined with a middle dot, e.g. ["dulce", "horno"] shows "dulce ·
                // horno". A post with no tags shows the fixed label instead.
                Text(
                    if (detail.tags.isEmpty()) "Ver más" else detail.tags.joinToString(" · "),
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                    color = colors.textSecondary,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            4 -> {
                // The order is reversed compared with kind 3: the amount comes first and the
                // colors second, and a value that is not a Double throws.
                val total = first as Double
                val colors = second as IxleliaColorScheme
                // A new formatter is built on each composition. Capping the fraction digits at two
                // rounds the amount, e.g. 1234.567 is shown as 1234.57 in that locale's style.
                val format = NumberFormat.getCurrencyInstance(Locale("es", "AR")).apply { maximumFractionDigits = 2 }
                // The locale's format can contain non-breaking spaces. Replacing them leaves only
                // ordinary spaces in the label.
                Text(
                    "Total " + format.format(total).replace("\u00a0", " "),
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    color = colors.primary,
                    style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold),
                )
            }
            else -> {
                val model = first as SheetModel
                val actions = second as SheetActions
                Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(model.title, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold))
                    Text(model.message, style = MaterialTheme.typography.bodyMedium)
                    // Arrangement.End pushes both buttons to the right, dismiss first and confirm
                    // last. The labels default to Aceptar and Cancelar when the model was built
                    // without them.
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        TextButton(onClick = actions.onDismiss) { Text(model.dismissLabel) }
                        TextButton(onClick = actions.onConfirm) { Text(model.confirmLabel) }
                    }
                }
            }
        }
    }
}

/** Flips the flag held by [state]. */
class ToggleLambda(private val kind: Int, private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Reads and then writes the same state, so each call flips it, e.g. false becomes true.
        state.value = !state.value
    }
}
