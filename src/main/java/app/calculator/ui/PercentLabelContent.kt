/*
 * Shows a centered integer percentage in semibold 14 sp text whose color follows highlight state
 * and theme.
 */
package app.calculator.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.IxleliaColorScheme

@Composable
internal fun PercentLabelContent(
    percent: Int,
    highlighted: Boolean,
    palette: IxleliaColorScheme,
) {
    Box(contentAlignment = Alignment.Center) {
        // Highlight wins over theme: highlighted text is white; otherwise dark palettes use
        // textSecondary and light ones the fixed Secondary color. The number appears without a
        // percent sign.
        Text(
            text = "$percent",
            color = if (highlighted) Color.White else if (palette.isDark) palette.textSecondary else Secondary,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
