/*
 * Supplies a composable lambda that draws the chevron icon on the settings card's update row,
 * padded by 6 dp, sized 16 dp and tinted with the palette's secondary text color.
 */
@file:Suppress("ClassName")

package a5

import app.ui.compose.ComposableBridge0
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme

/** The chevron at the end of the settings card's update row. */
class t_2(private val id: Int, private val palette: IxleliaColorScheme) : ComposableBridge0(), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A null content description marks the icon as decorative, so accessibility services skip
        // it.
        Icon(Icons.chevron, null, Modifier.padding(6.dp).size(16.dp), palette.textSecondary)
    }
}
