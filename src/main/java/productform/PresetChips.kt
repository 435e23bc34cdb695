/*
 * Supplies two callables for a fixed-expense preset chip. ProductFormContent draws the chip label
 * from the preset's short label. ProductFormAction, when invoked, copies the preset's full name
 * and default amount into the two states the caller owns, so any composable reading those states
 * shows the preset's values. Neither callable reads its kind field.
 */
package productform

import app.ui.compose.ComposableBridge0
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.calculator.ui.FixedExpensePreset
import app.ixlelia.ui2.IxleliaColorScheme

/** Fills the expense being edited from [preset]: its full name and its default amount. */
class ProductFormAction(
    private val preset: FixedExpensePreset,
    private val nameState: MutableState<*>,
    private val amountState: MutableState<*>,
    private val kind: Int,
) : () -> Unit {
    /**
     * Both states arrive as MutableState<*>, which can't be written, so each is cast before
     * assigning. Name is set before amount, and each write notifies that state's readers.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (nameState as MutableState<Any?>).value = preset.fullName
        (amountState as MutableState<Any?>).value = preset.defaultAmount
    }
}

/** The label of a preset chip. */
class ProductFormContent(
    private val preset: FixedExpensePreset,
    private val kind: Int,
    private val colors: IxleliaColorScheme,
) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The chip shows shortLabel, while the action fills in fullName, so a chip can stay
        // compact.
        Text(
            preset.shortLabel,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
            color = colors.textPrimary,
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Medium),
        )
    }
}
