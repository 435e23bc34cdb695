/*
 * Renders one selectable chip for a recipe section, taken from RecipeSection.entries by position,
 * and both its selected look and its click go through a MutableState shared with its sibling
 * chips. Tapping a chip writes its entry into that state, so every chip reading the state
 * recomposes and the tapped one shows as selected.
 */
package app.apply

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaShapes

@Composable
fun RecipeStatusItem(
    index: Int,
    palette: IxleliaColorScheme,
    selectedState: MutableState<RecipeSection>,
    items: List<*>,
    reviewCount: Int,
    accentColor: Color,
) {
    // index must lie within the range of the entries, or the lookup throws
    // IndexOutOfBoundsException.
    val item = RecipeSection.entries[index]
    val selected = selectedState.value == item
    // A selected chip inverts the colors, using a textPrimary fill and border with surfaceInset
    // text, while an unselected chip uses the surface fill, muted text and the regular border.
    val textColor = if (selected) palette.surfaceInset else palette.textMuted
    val background = if (selected) palette.textPrimary else palette.surface
    Surface(
        modifier = Modifier
            .clip(IxleliaShapes.card)
            .border(1.dp, if (selected) palette.textPrimary else palette.border, IxleliaShapes.card)
            .clickable { selectedState.value = item },
        shape = IxleliaShapes.card,
        color = background,
    ) {
        Column(modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
            Text(item.name, color = textColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
            // The review line depends only on reviewCount and not on which section the chip shows,
            // so any chip given a positive count displays it.
            if (reviewCount > 0) {
                Text("$reviewCount en revisión", color = accentColor, fontSize = 12.sp)
            }
        }
    }
}
