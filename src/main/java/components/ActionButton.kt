/*
 * Draws the screens' filled accent button from the theme colours, fixed at 50 dp high, with a
 * loading state.
 */
package components

import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.IxleliaShapes
import app.ixlelia.ui2.LoadingButtonContent

/**
 * The filled accent button of the screens. While [isLoading] it shows a spinner and ignores taps.
 */
@Composable
fun actionButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    enabled: Boolean = true,
    isLoading: Boolean = false,
) {
    val colors = LocalIxleliaColors.current
    // Loading also disables the button, so a tap during loading does nothing and the surfaceInset
    // and textDisabled colours apply.
    Button(
        onClick = onClick,
        modifier = modifier.height(50.dp),
        enabled = enabled && !isLoading,
        shape = IxleliaShapes.button,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.buttonBackground,
            contentColor = colors.buttonContent,
            disabledContainerColor = colors.surfaceInset,
            disabledContentColor = colors.textDisabled,
        ),
    ) {
        // buttonContent is passed explicitly, so LoadingButtonContent gets the enabled colour even
        // while the button shows as disabled.
        LoadingButtonContent(isLoading, colors.buttonContent, icon, label)
    }
}
