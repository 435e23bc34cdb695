package app.recipe.components

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/** A feature presented with a badge, a framed icon, a title and a subtitle, in its accent colour. */
data class FeatureHighlight(
    val badge: String,
    val icon: ImageVector,
    val title: String,
    val subtitle: String,
    val accentColor: Color,
)
