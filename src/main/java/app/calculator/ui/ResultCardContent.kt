/*
 * Builds a composable lambda that draws one calculator item's card. Colours come from the item and
 * the palette, and icon scale, icon alpha and arrow offset are read from State objects. Those
 * States are read only inside graphicsLayer blocks, so animating them changes the drawn layer
 * without changing the layout. selected and highlighted are plain Booleans captured when the
 * lambda is built, so changing them needs a newly built lambda.
 */
package app.calculator.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

typealias ResultCardContent = @Composable () -> Unit

// Card body: icon and badge row with title and subtitle on top, divider and tag row with an arrow below.
fun resultCardContent(
    item: CalculatorItem,
    palette: AppColors,
    iconScale: State<Float>,
    iconAlpha: State<Float>,
    selected: Boolean,
    highlighted: Boolean,
    arrowOffset: State<Float>
): ResultCardContent = {
    Column(
        modifier = Modifier.fillMaxSize().padding(14.dp),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // Top group; the outer column fills the card and uses SpaceBetween, which pushes this
        // group and the bottom group to opposite edges.
        Column {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(
                    modifier = Modifier.size(36.dp).graphicsLayer {
                        // Both axes take the same value, so the icon keeps its proportions; layer
                        // scaling leaves the 36 dp layout slot unchanged, so the badge never
                        // shifts.
                        scaleX = iconScale.value
                        scaleY = iconScale.value
                        alpha = iconAlpha.value
                    },
                    shape = RoundedCornerShape(14.dp),
                    color = item.iconBackground,
                    border = BorderStroke(1.dp, item.iconBorder)
                ) {
                    CalculatorIcon(item)
                }
                // Badge colour order: selected wins, then the dark palette's chip colour,
                // otherwise the fixed ChipColor; the 999 dp radius is clamped by the shape, which
                // gives a pill.
                Surface(
                    shape = RoundedCornerShape(999.dp),
                    color = if (selected) SelectedChipColor else if (palette.isDark) palette.chipBackground else ChipColor
                ) {
                    CalculatorBadge(item, palette, selected)
                }
            }
            Spacer(Modifier.height(10.dp))
            Text(
                text = item.title,
                color = palette.titleColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
                lineHeight = 19.sp
            )
            Spacer(Modifier.height(4.dp))
            Text(
                text = item.subtitle,
                color = palette.subtitleColor,
                fontSize = 12.5.sp,
                lineHeight = 16.5.sp
            )
        }
        // The leading 12 dp spacer keeps a minimum gap above the divider even when SpaceBetween
        // has no spare height to share.
        Column {
            Spacer(Modifier.height(12.dp))
            HorizontalDivider(thickness = 1.dp, color = palette.dividerColor)
            Spacer(Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = item.tagBackground
                ) {
                    CalculatorTag(selected, item)
                }
                // The arrow moves only through translationX, so its offset never reflows the tag;
                // colour order is highlighted item accent, then dark palette arrow colour, then
                // AccentColor.
                Text(
                    text = "\u2192",
                    modifier = Modifier.graphicsLayer { translationX = arrowOffset.value },
                    color = if (highlighted) item.accent else if (palette.isDark) palette.arrowColor else AccentColor,
                    fontSize = 14.5.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    }
}
