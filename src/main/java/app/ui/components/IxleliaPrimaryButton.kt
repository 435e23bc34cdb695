package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import components.actionButton

/** The main call to action of a form; the same accent button as [actionButton]. */
@Composable
fun IxleliaPrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    loading: Boolean = false,
    enabled: Boolean = true,
) {
    actionButton(text, onClick, modifier, icon, enabled, loading)
}
