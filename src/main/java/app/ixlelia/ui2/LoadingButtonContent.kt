/*
 * Fills a button's row with either a busy state or its normal icon and label, chosen by loading.
 * While loading, the label and icon are ignored and a fixed text follows a small spinner tinted
 * with indicatorColor; otherwise indicatorColor goes unused.
 */
package app.ixlelia.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.LoadingButtonContent(
    loading: Boolean,
    indicatorColor: Color,
    icon: ImageVector?,
    label: String,
) {
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = indicatorColor,
            strokeWidth = 2.dp,
        )
        Spacer(Modifier.width(10.dp))
        Text(
            text = "Procesando…",
            style = MaterialTheme.typography.labelLarge,
        )
    } else {
        // A nested Row keeps the optional icon and the label centred together as a single child of
        // the caller's row.
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (icon != null) {
                // A null content description marks the icon as decorative, so accessibility
                // services read only the label text.
                Icon(icon, null, Modifier.size(18.dp))
                Spacer(Modifier.width(8.dp))
            }
            Text(
                text = label,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}
