/*
 * Adds one card to a lazy list that shows the month's fixed expenses, how many there are and their
 * formatted total, and lets the user open an expense editor. The caller owns all editor state.
 * Tapping a row or the add button writes editingIndex, expenseName and expenseAmount, then sets
 * showExpenseEditor, so whatever shows the editor can read values that are already filled in. A
 * delete tap only stores the chosen item in pendingDelete. Before either editor action, focus is
 * cleared and the soft keyboard is hidden. The total arrives in cents and is formatted here, and
 * the expense list is never modified in this file.
 */
package app.calculator.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui.IxleliaColors
import app.ixlelia.ui2.Icons
import java.text.NumberFormat
import java.util.Locale

/** Card with the month's fixed expenses, their total and a button to add a new one. */
internal fun LazyListScope.FixedExpensesSection(
    fixedExpenses: List<FixedExpenseItem>,
    monthlyFixedTotalCents: Long,
    colors: IxleliaColors,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    editingIndex: MutableIntState,
    expenseName: MutableState<String>,
    expenseAmount: MutableState<String>,
    showExpenseEditor: MutableState<Boolean>,
    pendingDelete: MutableState<FixedExpenseItem?>
) {
    // The whole card, including every expense row, is a single lazy item. Long lists are therefore
    // laid out all at once rather than lazily row by row.
    item {
        val cardShape = RoundedCornerShape(24.dp)
        // colorsShape is the card fill. Dark themes take it from colors, and light themes use the
        // fixed Mist colour.
        val colorsShape = if (colors.isDark) colors.surface else Mist
        val border = BorderStroke(1.dp, if (colors.isDark) colors.borderSubtle else Outline)
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = cardShape,
            color = colorsShape,
            border = border
        ) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(14.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(Modifier.size(8.dp).background(AccentDot, CircleShape))
                        Text(
                            "Gastos fijos del mes",
                            color = colors.textPrimary,
                            fontSize = 14.5.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                        Surface(
                            shape = RoundedCornerShape(6.dp),
                            color = BadgeFill
                        ) {
                            // The badge shows the list size, so an empty list reads "0".
                            Text("${fixedExpenses.size}")
                        }
                    }
                    Column(horizontalAlignment = Alignment.End) {
                        Text(
                            "Total fijos",
                            color = colors.textMuted,
                            fontSize = 11.5.sp
                        )
                        // A new currency formatter is built on every composition, using the
                        // Spanish (Argentina) locale for grouping, decimal separator and currency
                        // symbol.
                        val format = NumberFormat.getCurrencyInstance(Locale("es", "AR"))
                        format.maximumFractionDigits = 2
                        // Whole amounts are shown without decimals
                        format.minimumFractionDigits = if (monthlyFixedTotalCents % 100L == 0L) 0 else 2
                        // Dividing by 100.0 turns cents into a double amount. The locale's
                        // non-breaking spaces are replaced by ordinary spaces.
                        val totalText = format.format(monthlyFixedTotalCents / 100.0).replace("\u00a0", " ")
                        Text(
                            totalText,
                            color = Ink,
                            fontSize = 14.5.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                // An empty list still draws an inset placeholder box in place of the rows.
                if (fixedExpenses.isEmpty()) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(12.dp),
                        color = if (colors.isDark) colors.surfaceInset else Color.White,
                        border = BorderStroke(1.dp, if (colors.isDark) colors.borderSubtle else Outline)
                    ) {
                        Text("", color = colors.textMuted)
                    }
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                        // The index captured here is what later becomes editingIndex, so it must
                        // stay the item's position in the list that was passed in.
                        fixedExpenses.forEachIndexed { index, expense ->
                            ExpenseRow(
                                item = expense,
                                onClick = {
                                    focusManager.clearFocus()
                                    keyboardController?.hide()
                                    editingIndex.intValue = index
                                    expenseName.value = expense.name
                                    expenseAmount.value = (expense.amountCents / 100.0).toString()
                                    showExpenseEditor.value = true
                                },
                                onDelete = { pendingDelete.value = fixedExpenses[index] }
                            )
                        }
                    }
                }
                // The add button stacks three layers: the 65%-alpha fill, a full-strength dashed
                // outline drawn over it, and the icon and label on top.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(42.dp)
                        .clip(RoundedCornerShape(12.dp))
                        .background(ButtonFill.copy(alpha = 0.65f))
                        // Dashed outline around the add button
                        .drawBehind {
                            // The dashes are 8dp long with 6dp gaps. The 1dp stroke sits on the
                            // clipped edge, so part of its width is cut off by the clip.
                            drawRoundRect(
                                color = ButtonFill,
                                cornerRadius = CornerRadius(12.dp.toPx()),
                                style = Stroke(
                                    width = 1.dp.toPx(),
                                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 6.dp.toPx()))
                                )
                            )
                        }
                        .clickable {
                            // Focus is cleared and the keyboard hidden first, so no field
                            // elsewhere keeps input while the editor opens.
                            focusManager.clearFocus()
                            keyboardController?.hide()
                            // -1 marks a new expense, as opposed to the row index written by the
                            // row tap. The name and amount are reset to empty here.
                            editingIndex.intValue = -1
                            expenseName.value = ""
                            expenseAmount.value = ""
                            // The editor flag is set last, after the fields it will read have been
                            // written.
                            showExpenseEditor.value = true
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            Icons.Add,
                            contentDescription = null,
                            modifier = Modifier.size(18.dp),
                            tint = Ink
                        )
                        Text(
                            "Agregar gasto fijo",
                            color = Ink,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
        }
    }
}
