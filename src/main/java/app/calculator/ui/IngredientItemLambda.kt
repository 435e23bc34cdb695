/*
 * Renders one ingredient as a row: a remove control, the name above its quantity and unit, and on
 * the right the formatted amount beside an edit chip. Both controls respond only while editable is
 * true, and they then call the onClick and onLongClick callbacks supplied by the caller. The row
 * keeps no state and only reads the ingredient and amount it is given.
 */
package app.calculator.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.teltevex.ixlelia.data.model.CalcIngredientInput

/**
 * amount is supplied separately from ingredient and is shown only through formatAmount.
 */
internal class IngredientItemLambda(
    private val editable: Boolean,
    private val onClick: () -> Unit,
    private val ingredient: CalcIngredientInput,
    private val colors: IxleliaColorScheme,
    private val amount: Long,
    private val onLongClick: () -> Unit,
) {
    @Composable
    operator fun invoke(__composer: Composer, changed: Int) {
        // The left group has weight 1f, so it absorbs the spare width and the right group keeps
        // its natural width at the end of the row.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The remove box and the text column sit 8 dp apart. The box is a fixed 24 dp square
            // clipped to 6 dp corners; when editable is false its clickable is disabled, but the
            // box is still drawn.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Botón de quitar
                Box(
                    modifier = Modifier
                        .size(24.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .clickable(enabled = editable, onClick = onClick)
                        .semantics { contentDescription = ingredient.name },
                    contentAlignment = Alignment.Center,
                ) {
                    // The glyph takes the scheme's danger color in dark themes and
                    // RemoveGlyphColor otherwise.
                    Text(
                        text = "\u2715",
                        color = if (colors.isDark) colors.danger else RemoveGlyphColor,
                        fontSize = 13.5.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }

                // The name is limited to one line and ends in an ellipsis, so a long name keeps
                // the row one line high. The second line joins the formatted quantity and the unit
                // with a single space; for example, a formatted quantity of 250 with unit g reads
                // "250 g".
                Column {
                    // Nombre del ingrediente
                    Text(
                        text = ingredient.name,
                        color = colors.textPrimary,
                        fontSize = 14.5.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )

                    // Cantidad y unidad
                    Text(
                        text = "${formatQuantity(ingredient.quantity)} ${ingredient.unit}",
                        color = colors.textMuted,
                        fontSize = 12.5.sp,
                    )
                }
            }

            // This group has no weight, so it is measured at its content width.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Monto
                Text(
                    text = formatAmount(amount),
                    color = colors.textPrimary,
                    fontSize = 14.5.sp,
                    fontWeight = FontWeight.Bold,
                )

                // Tapping the chip calls onLongClick, not onClick, and does so only while editable
                // is true. Both the chip icon and the remove box use the ingredient name as their
                // accessibility description.
                Surface(
                    modifier = Modifier.clickable(enabled = editable, onClick = onLongClick),
                    shape = RoundedCornerShape(6.dp),
                    color = EditChipColor,
                ) {
                    Icon(
                        imageVector = Icons.Filled.Edit,
                        contentDescription = ingredient.name,
                        modifier = Modifier.padding(6.dp),
                    )
                }
            }
        }
    }
}
