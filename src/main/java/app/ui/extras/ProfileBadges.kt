/*
 * Builds two pieces of the profile header: a badge centred over the avatar and the white
 * icon-and-text label of the verified-creator pill. The badge builds its content from an id and
 * the passed palette, while the label draws with fixed colours.
 */
package app.ui.extras

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme
import app.recipe.ui.AccountScreenContent

/** The camera badge drawn over the profile avatar. */
@Composable
fun AvatarEditIcon(palette: IxleliaColorScheme) {
    // Filling the whole avatar area lets the centre alignment place the badge in the middle of it.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The content object is built with 15 and the palette, then invoked at once inside the
        // box.
        AccountScreenContent(15, palette)()
    }
}

/** The label of the pill that marks a verified creator. */
@Composable
fun VerifiedBadgeLabel(palette: IxleliaColorScheme) {
    // The padding gives the pill its inner margin, and the items sit 4 dp apart, centred
    // vertically.
    Row(
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The text beside the icon carries the meaning, so the icon has no description of its own.
        Icon(Icons.Verified, contentDescription = null, modifier = Modifier.size(12.dp), tint = Color.White)
        // The colours are fixed to white whatever palette is passed, and no pill background is
        // drawn here.
        Text("Colaborador verificado", color = Color.White, fontSize = 11.sp, fontWeight = FontWeight.Bold)
    }
}
