/*
 * Renders one line of a plan's feature list: a tinted check icon beside a sentence whose middle
 * value is bold. featureRow wraps the private composable FeatureRow in a lambda and runs it with
 * the caller's composer.
 */
package plans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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

/** The rows of a plan's feature list, called with an explicit composer. */
object PlanRows {
    /** A check and "[prefix][value][suffix]" with the value in bold; a null value leaves only the text. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun featureRow(value: String?, prefix: String, suffix: String, palette: IxleliaColorScheme, composer: Composer, changed: Int) {
        // The Compose compiler gives a composable lambda extra composer and changed-flags
        // parameters. The cast exposes that shape so plain code can call it, with 0 carrying no
        // change information.
        val content: @Composable () -> Unit = { FeatureRow(value, prefix, suffix, palette) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun FeatureRow(value: String?, prefix: String, suffix: String, palette: IxleliaColorScheme) {
    // Top alignment keeps the icon level with the first line when the text wraps.
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.Top) {
        Icon(Icons.Included, contentDescription = null, modifier = Modifier.size(16.dp), tint = palette.accent)
        Text(
            buildAnnotatedString {
                append(prefix)
                // Example: prefix "Hasta ", value "3" and suffix " planes" read "Hasta 3 planes".
                // Only "3" is semi-bold in textPrimary; the rest takes the Text's textSecondary.
                if (value != null) {
                    withStyle(SpanStyle(fontWeight = FontWeight.SemiBold, color = palette.textPrimary)) { append(value) }
                }
                append(suffix)
            },
            color = palette.textSecondary,
            fontSize = 13.5.sp,
            lineHeight = 18.sp,
        )
    }
}
