package app.ixlelia.components

import androidx.compose.ui.graphics.Color

/** Fixed colours of the price section in light mode. */
object IxleliaPalette {
    val badgeBase = Color(0xFF0F7B5F)
    val priceAccent = Color(0xFF0A5C47)
}
