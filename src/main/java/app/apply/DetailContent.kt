/*
 * Draws a full-width tappable header row that flips a shared open flag and turns a chevron by an
 * angle the caller supplies. Both the flag and the angle live with the caller. This composable
 * only writes the flag on tap and reads the angle.
 */
package app.apply

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme

/** The header of the plan comparison: a tap opens or closes it; the chevron turns with [chevron]. */
@Composable
fun DetailContent(state: MutableState<Any?>, palette: IxleliaColorScheme, chevron: State<Float>) {
    // The tap negates the current value, so [state] must already hold a Boolean before the first
    // tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { state.value = !(state.value as Boolean) }
            .padding(horizontal = 18.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            "Comparar planes",
            color = palette.textPrimary,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
        )
        // The rotation is 90 degrees plus the chevron angle. With the angle at 0 the icon is
        // turned 90°, and at 180 it is turned 270°.
        Icon(Icons.chevron, contentDescription = null, modifier = Modifier.rotate(90f + chevron.value), tint = palette.textSecondary)
    }
}
