package app.ixlelia.ui.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme

/** The round badge of a saved product: the unit-cost icon in the accent colour. */
@Composable
fun ProductAvatar(colors: IxleliaColorScheme) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Icon(Icons.UnitCost, contentDescription = null, modifier = Modifier.size(22.dp), tint = colors.primary)
    }
}
