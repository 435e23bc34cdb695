/*
 * Adds one lazy-list item: a padded card that lays out four metric tiles in two rows of two, with
 * each tile taking equal width through its weight. Each tile shows a value from the arguments or
 * the detail model. When that value is missing, or is not positive for the price and the yield,
 * the tile shows fixed placeholder text instead. Money values go through formatPesos.
 */
package app.ixlelia.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToLong

internal fun LazyListScope.postDetailCostItem(
    unitCost: Double?,
    detail: IxleliaPostDetail,
    marginPercent: Int?,
) {
    item {
        Box(Modifier.padding(horizontal = 18.dp)) {
            IxleliaCard(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(14.dp),
            ) {
                Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        MetricTile(
                            AppIcons.UnitCost,
                            "COSTO X UNIDAD",
                            unitCost?.let { formatPesos(it) } ?: "A calcular",
                            Modifier.weight(1f),
                        )
                        MetricTile(
                            AppIcons.SuggestedPrice,
                            "PRECIO SUGERIDO",
                            detail.suggestedPrice?.takeIf { it > 0.0 }?.let { formatPesos(it) } ?: "A definir",
                            Modifier.weight(1f),
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        MetricTile(
                            AppIcons.Margin,
                            "MARGEN ESTIMADO",
                            marginPercent?.let { "$it% margen" } ?: "Segun precio",
                            Modifier.weight(1f),
                            marginPercent != null,
                        )
                        MetricTile(
                            AppIcons.Batch,
                            "TANDA ESTANDAR",
                            detail.yieldUnits?.takeIf { it > 0 }?.let { "$it unidades" } ?: "1 tanda",
                            Modifier.weight(1f),
                        )
                    }
                }
            }
        }
    }
}

/** Formats an amount in Argentine pesos, dropping the decimals when they are zero. */
private fun formatPesos(value: Double): String {
    // Rounds to whole cents first, so the zero-decimal check sees the rounded value: 12.999
    // becomes 1300 cents and prints with no decimals.
    val cents = (value * 100).roundToLong()
    val format = NumberFormat.getCurrencyInstance(Locale("es", "AR"))
    format.maximumFractionDigits = 2
    // For example, 1500.0 gives 150000 cents and no fraction digits, while 12.5 gives 1250 cents
    // and two digits.
    format.minimumFractionDigits = if (cents % 100L == 0L) 0 else 2
    // Swaps the non-breaking spaces the currency format may insert for plain spaces.
    return format.format(cents / 100.0).replace("\u00a0", " ")
}
