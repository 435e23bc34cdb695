package common

import androidx.compose.ui.graphics.Color

/** Fixed colours of the post-detail badges, chips and action rows. */
object AppColors {
    val badgeText = Color(0xFF0F7B5F)
    val chipText = Color(0xFF4D5753)
    val actionIcon = Color(0xFF0F7B5F)
    val bodyText = Color(0xFF1E2422)
}
