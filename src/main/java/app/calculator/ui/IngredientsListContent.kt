/*
 * Draws the ingredients card body: a header with a count badge and the formatted ingredient total,
 * then a placeholder panel or one IngredientRow per input, then an add button. All data comes from
 * the caller, and edits, deletes, adds and limit hits are reported back through callbacks keyed by
 * list index. Nothing here changes the list itself. Before a row edit or an add, focus is cleared
 * and the soft keyboard is hidden. limitReached gives the badge and the add button a locked look
 * and sends the button's tap to onLimitReached instead of onAdd.
 */
package app.calculator.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import com.teltevex.ixlelia.data.model.CalcIngredientInput
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui.IxleliaIcons
import java.text.NumberFormat
import java.util.Locale

// ─── Ingredients list content ────────────────────────────────────────────────

@Composable
internal fun IngredientsListContent(
    ingredients: List<CalcIngredientInput>,
    result: CalculationResult,
    limitReached: Boolean,
    readOnly: Boolean,
    showTotals: Boolean,
    colors: IxleliaColorScheme,
    focusManager: FocusManager,
    keyboardController: SoftwareKeyboardController?,
    onEdit: (Int, CalcIngredientInput) -> Unit,
    onDelete: (Int) -> Unit,
    onAdd: () -> Unit,
    onLimitReached: () -> Unit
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
                Box(modifier = Modifier.size(8.dp).background(Accent, CircleShape))
                Text(
                    text = "Ingredientes del lote",
                    color = colors.infoSoft,
                    fontSize = 14.5.sp,
                    fontWeight = FontWeight.Bold
                )
                // The badge shows ingredients.size. It gets a faint warning tint when limitReached
                // is true, and its text is bold only when showTotals is true, which is the only
                // place showTotals is read.
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = if (limitReached) colors.warning.copy(alpha = 0.15f) else Mist
                ) {
                    // Ingredient count badge
                    Text(
                        text = ingredients.size.toString(),
                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                        color = if (limitReached) colors.warning else colors.textPrimary,
                        fontSize = 11.sp,
                        fontWeight = if (showTotals) FontWeight.Bold else FontWeight.Medium
                    )
                }
            }
            Column(horizontalAlignment = Alignment.End) {
                Text(
                    text = "Total materia prima",
                    color = colors.textPrimary,
                    fontSize = 11.5.sp
                )
                val totalCents = result.ingredientsTotalCents
                // The total is formatted as Spanish (Argentina) currency, and a new formatter is
                // built on every recomposition.
                val format = NumberFormat.getCurrencyInstance(Locale("es", "AR"))
                format.maximumFractionDigits = 2
                // Whole totals drop their decimals and any other total shows two. For example,
                // 150000 cents becomes 1500.0 with no fraction digits, while 150050 becomes 1500.5
                // with two digits, so a total never ends in a single decimal.
                format.minimumFractionDigits = if (totalCents % 100L == 0L) 0 else 2
                // Any non-breaking space the formatter puts between the symbol and the number is
                // replaced with an ordinary space.
                Text(
                    text = format.format(totalCents / 100.0).replace("\u00a0", " "),
                    color = Brown,
                    fontSize = 14.5.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }

        // An empty list shows PaywallContent in a white panel (the active surface in dark mode) in
        // place of rows; the add button below is still drawn.
        if (ingredients.isEmpty()) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = if (colors.isDark) colors.surfaceActive else Color.White,
                border = BorderStroke(1.dp, if (colors.isDark) colors.border else Outline)
            ) {
                PaywallContent(colors = colors)
            }
        } else {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each row's lambdas capture its own index, so onEdit and onDelete report
                // positions in the list as passed in. readOnly disables every row.
                ingredients.forEachIndexed { index, input ->
                    IngredientRow(
                        ingredient = input,
                        enabled = !readOnly,
                        onClick = {
                            focusManager.clearFocus()
                            keyboardController?.hide()
                            onEdit(index, input)
                        },
                        onDelete = { onDelete(index) }
                    )
                }
            }
        }

        // The add button has a translucent Indigo fill and a dashed Indigo outline (8 dp dash, 6
        // dp gap) drawn behind its content. When limitReached is true it uses a muted surface and
        // border instead. When readOnly is true the button ignores clicks.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(if (limitReached) colors.surfaceActive else Indigo.copy(alpha = 0.6f))
                .drawBehind {
                    // Dashed outline around the add button
                    drawRoundRect(
                        color = if (limitReached) colors.border else Indigo,
                        style = Stroke(
                            width = 1.dp.toPx(),
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(8.dp.toPx(), 6.dp.toPx()))
                        ),
                        cornerRadius = CornerRadius(12.dp.toPx())
                    )
                }
                .clickable(enabled = !readOnly) {
                    // Focus and keyboard are dismissed before either callback fires, the same as
                    // on the row click path.
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    // At the limit the tap is still accepted but goes to onLimitReached, so onAdd
                    // is never called while limitReached is true.
                    if (limitReached) onLimitReached() else onAdd()
                },
            contentAlignment = Alignment.Center
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = if (limitReached) IxleliaIcons.Lock else IxleliaIcons.Add,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = if (limitReached) colors.textPrimary else Brown
                )
                // The count in the limit label is fixed text and does not read ingredients.size.
                Text(
                    text = if (limitReached) "Límite alcanzado (4 de 4)" else "Agregar ingrediente",
                    color = if (limitReached) colors.textPrimary else Brown,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
