/*
 * Holds the business tools' shared screen pieces: a gradient top bar, a confirm dialog, the
 * calculator entry point and a text action. CalculatorScreen opens ProductEditor, passing its
 * callbacks in a different order and turning a null source id into an empty string.
 * CalculatorScreens re-exposes several of these members as static ones. Its wrappers take untyped
 * callbacks, call them from typed lambdas and drop their results.
 */
package app.calculator.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calculator.theme.AppIcons
import app.ixlelia.ui.ConfirmDialog
import app.ixlelia.ui2.AppColorsLocal
import com.teltevex.ixlelia.data.model.CalcIngredientInput
import com.teltevex.ixlelia.data.model.IxleliaUserProduct

/** The business tools' top bar: a back arrow and the tool's title over the accent gradient. */
@Composable
fun GradientTopBar(title: String, onBack: () -> Unit) {
    val c = AppColorsLocal.current
    // The background comes before statusBarsPadding, so the gradient also fills the status bar
    // area while the arrow and title sit below it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Brush.horizontalGradient(listOf(c.primary, c.emeraldDark)))
            .statusBarsPadding()
            .padding(horizontal = 8.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onBack) {
            Icon(AppIcons.Back, contentDescription = "Volver", tint = Color.White)
        }
        Text(title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.8.sp)
    }
}

/**
 * Passes every argument straight to ConfirmDialog, with confirmLabel and dismissLabel becoming
 * confirmText and dismissText.
 */
@Composable
fun AppDialog(
    title: String,
    onDismiss: () -> Unit,
    confirmLabel: String,
    onConfirm: () -> Unit,
    dismissLabel: String,
    content: @Composable () -> Unit,
) {
    ConfirmDialog(
        title = title,
        onDismiss = onDismiss,
        confirmText = confirmLabel,
        onConfirm = onConfirm,
        dismissText = dismissLabel,
        content = content,
    )
}

/**
 * The unit-cost calculator as the step content opens it: the product editor, closed by [onExit]
 * and sending the plan screen through [onUpgrade].
 */
@Composable
fun CalculatorScreen(
    initialTitle: String,
    initialIngredients: List<CalcIngredientInput>,
    initialYield: Int,
    product: IxleliaUserProduct?,
    sourceId: String?,
    isSaving: Boolean,
    isPro: Boolean,
    isEditing: Boolean,
    onExit: () -> Unit,
    onUpgrade: () -> Unit,
    onClose: () -> Unit,
    onSave: (IxleliaUserProduct) -> Unit,
) {
    // The arguments are positional: the callbacks go as onUpgrade, onClose, onExit, unlike this
    // function's own order, so any reordering must keep them matched. A null sourceId arrives as
    // "".
    ProductEditor(
        initialTitle, initialIngredients, initialYield, product, sourceId ?: "", isSaving, isPro, isEditing,
        onUpgrade, onClose, onExit, onSave,
    )
}

/** A plain text action in the accent colour, like the tools' "+ Agregar gasto". */
@Composable
fun TextAction(text: String, action: () -> Unit) {
    val c = AppColorsLocal.current
    TextButton(onClick = action) {
        Text(text, color = c.primary, fontWeight = FontWeight.Bold)
    }
}

/**
 * A plain, non-composable setter, so click handlers and CalculatorScreens can call it.
 */
fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/** The business tools' members under the class name the Java replays call. */
object CalculatorScreens {
    @JvmField
    val presets: List<FixedExpensePreset> = app.calculator.ui.presets

    @JvmStatic
    fun setBooleanState(state: MutableState<Boolean>, value: Boolean) = app.calculator.ui.setBooleanState(state, value)

    /**
     * The untyped callback is wrapped in a typed lambda, and whatever it returns is ignored.
     */
    @JvmStatic
    @Composable
    fun InfoRow(label: String, value: String, onValueChange: (Any?) -> Any?, placeholder: String, modifier: Modifier) =
        app.calculator.ui.InfoRow(label, value, { onValueChange(it) }, placeholder, modifier)

    /**
     * Renders through ExpenseRow; both callbacks are wrapped so their Any? results are dropped.
     */
    @JvmStatic
    @Composable
    fun FixedExpenseRow(item: FixedExpenseItem, onClick: () -> Any?, onDelete: () -> Any?) =
        ExpenseRow(item, { onClick() }, { onDelete() })

    @JvmStatic
    @Composable
    fun TextAction(text: String, action: () -> Any?) = app.calculator.ui.TextAction(text) { action() }
}
