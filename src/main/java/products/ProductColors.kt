/*
 * Two fixed colors for product screens: secondary text and preset cards.
 */
package products

import androidx.compose.ui.graphics.Color

val secondaryTextColor = Color(0xFF4D5753)

val presetCardColor = Color(0xFFF1EEE7)
