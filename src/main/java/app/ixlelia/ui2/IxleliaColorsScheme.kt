package app.ixlelia.ui2

import androidx.compose.ui.graphics.Color

/**
 * One palette per theme, with isDark recording which. As a data class, schemes with equal values
 * compare equal, and copy() can derive a variant by overriding single colors.
 */
data class IxleliaColorsScheme(
    val isDark: Boolean,
    val background: Color,
    val surface: Color,
    val surfaceRaised: Color,
    val surfaceInset: Color,
    val surfaceActive: Color,
    val border: Color,
    val borderSubtle: Color,
    val emeraldPrimary: Color,
    val emeraldDark: Color,
    val mintSecondary: Color,
    val mintSoft: Color,
    val warmTerracotta: Color,
    val warmSoft: Color,
    val sunGold: Color,
    val sunSoft: Color,
    val violet: Color,
    val violetSoft: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    val textMuted: Color,
    val textDisabled: Color,
    val textOnAccent: Color,
    val success: Color,
    val successSoft: Color,
    val warning: Color,
    val warningSoft: Color,
    val danger: Color,
    val dangerSoft: Color,
    val info: Color,
    val infoSoft: Color,
    val starRating: Color,
)
