/*
 * Fixed ARGB colours for the update sheet's header, badge, option cards and button, used whatever
 * colour scheme is active.
 */
package app.ixlelia.sheet

import androidx.compose.ui.graphics.Color

/** Fixed light-mode colours of the update sheet. */
object InfoSheetColors {
    val headerBackground = Color(0xFFDDF3EA)
    val badge = Color(0xFF0F7B5F)
    val badgeBorder = Color(0xFF0F7B5F)
    val startCard = Color(0xFFF1EEE7)
    val startCardBorder = Color(0xFFE2DDD3)
    val endCard = Color(0xFFDDF3EA)
    val endCardBorder = Color(0xFFB9E3D2)
    val button = Color(0xFF0F7B5F)
}
