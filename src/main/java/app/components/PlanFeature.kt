/*
 * Draws one feature line of a plan: a tinted check icon beside a single text that joins a bold
 * title to its detail.
 */
package app.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme

/** One included feature of a plan: a check, the feature in bold and its detail after it. */
@Composable
fun PlanFeature(title: String, detail: String, palette: IxleliaColorScheme) {
    // Top alignment keeps the icon level with the first line when the text wraps.
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Icon(Icons.Included, null, Modifier.size(16.dp), palette.accent)
        Text(
            buildAnnotatedString {
                // Only this span sets weight and colour; the detail keeps the textSecondary colour
                // of the Text call, so one Text shows two colours.
                withStyle(SpanStyle(fontWeight = FontWeight.SemiBold, color = palette.textPrimary)) { append(title) }
                // No separator is added, so any space between title and detail has to be inside
                // one of the strings.
                append(detail)
            },
            color = palette.textSecondary,
            fontSize = 13.sp,
            lineHeight = 18.sp,
        )
    }
}
