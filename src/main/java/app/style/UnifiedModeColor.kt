/*
 * Defines one shared top-level Compose Color constant from a packed ARGB value.
 */
package app.style

import androidx.compose.ui.graphics.Color

val UnifiedModeColor = Color(0xFF7452C4)
