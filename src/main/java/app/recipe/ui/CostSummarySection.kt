/*
 * Builds a composable block that shows a recipe's cost per unit and estimated batch profit side by
 * side. Each value is a small caption over a larger amount, with an icon tile on the left and a
 * muted note underneath. The function itself is not composable. It captures its colors and numbers
 * in a closure and returns a lambda that the caller invokes during composition, so new values only
 * appear once a fresh lambda is built.
 */
package app.recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Locale
import theme.AppIcons
import theme.AppPalette

fun costSummarySection(
    palette: AppPalette,
    backgroundColor: Color,
    borderColor: Color,
    iconTint: Color,
    costPerUnit: Double,
    profit: Double,
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Clip comes before background so the fill takes the 10dp rounded corners, and the
            // border is drawn with the same shape so its outline matches the fill.
            Box(
                modifier = Modifier
                    .size(38.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(backgroundColor)
                    .border(1.dp, borderColor, RoundedCornerShape(10.dp)),
                contentAlignment = Alignment.Center,
            ) {
                // With no content description the icon is treated as decorative and skipped by
                // screen readers.
                Icon(
                    imageVector = AppIcons.costSummary,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = iconTint,
                )
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                // The two columns split the row's remaining width 1 to 1.2 after the 20dp gap, so
                // the profit column gets about 55 percent of it.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "COSTO POR UNIDAD",
                        color = palette.textSecondary,
                        fontSize = 10.sp,
                        fontWeight = i2.s_2.m,
                        letterSpacing = 0.3.sp,
                    )
                    // Only a strictly positive cost is formatted: 3.456 shows as "$ 3.46", while
                    // zero, negative values and NaN all fall back to "$ 0.00". Locale.US keeps a
                    // period as the decimal separator whatever the device locale.
                    val text = if (costPerUnit > 0.0) {
                        "\$ " + String.format(Locale.US, "%.2f", costPerUnit)
                    } else {
                        "\$ 0.00"
                    }
                    Text(
                        text = text,
                        color = palette.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = i2.s_2.n,
                    )
                }
                Column(modifier = Modifier.weight(1.2f)) {
                    Text(
                        text = "GANANCIA ESTIMADA POR LOTE",
                        color = palette.textSecondary,
                        fontSize = 10.sp,
                        fontWeight = i2.s_2.m,
                        letterSpacing = 0.3.sp,
                    )
                    // A negative profit is shown as well, only exactly zero falls back to the placeholder
                    val profitText = if (profit != 0.0) {
                        "\$ " + String.format(Locale.US, "%.2f", profit)
                    } else {
                        "\$ 0.00"
                    }
                    // Unlike the cost, a profit of -12.3 renders here as "$ -12.30".
                    Text(
                        text = profitText,
                        color = palette.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = i2.s_2.n,
                    )
                }
            }
        }
        // The note sits under the whole row, outside the weighted columns, so it spans the full
        // padded width.
        Text(
            text = "Se calcula automáticamente con el rendimiento y costo ingresados.",
            color = palette.textMuted,
            fontSize = 11.sp,
        )
    }
}
