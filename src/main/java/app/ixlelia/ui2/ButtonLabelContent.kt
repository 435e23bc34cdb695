/*
 * Renders a button label in a colour picked by priority: an error state wins over primary, and
 * anything else falls back to the disabled text colour.
 */
package app.ixlelia.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun RowScope.ButtonLabelContent(
    label: String,
    isError: Boolean,
    colors: IxleliaColorsScheme,
    isPrimary: Boolean,
) {
    val textColor = when {
        isError -> colors.danger
        isPrimary -> colors.emeraldPrimary
        else -> colors.textDisabled
    }

    Text(
        text = label,
        color = textColor,
    )
}
