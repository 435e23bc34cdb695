/*
 * Holds a single colour constant used for scrims.
 */
package app.ixlelia.ui.components

import androidx.compose.ui.graphics.Color

/**
 * Fully opaque black: alpha FF, with red, green and blue all zero.
 */
val ScrimColor = Color(0xFF000000)
