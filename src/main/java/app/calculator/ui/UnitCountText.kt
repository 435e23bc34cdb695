/*
 * Builds a lambda that shows a unit count centred in a box, for the caller to compose later.
 */
package app.calculator.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

internal fun UnitCountText(count: Int): @Composable () -> Unit = {
    Box(contentAlignment = Alignment.Center) {
        // A count of 3 reads "3u". Zero and negative values are shown as given.
        Text(
            "${count}u",
            color = Forest,
            fontSize = 13.5.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
