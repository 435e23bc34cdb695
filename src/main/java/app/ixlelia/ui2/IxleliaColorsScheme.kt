/*
 * Holds the app's palette as one immutable set of base colours, with two ready-made instances for
 * the light and dark themes. Screens read either the base fields or the many role getters, and
 * each getter returns exactly one base field, so several names resolve to the same colour. The
 * getters are computed on every read, so a copy with a changed base field changes every role that
 * points at it. The typealias at the end lets other code use the plural spelling for this same
 * type.
 */
package app.ixlelia.ui2

import androidx.compose.ui.graphics.Color

/**
 * As a data class, equals, hashCode, toString, copy and componentN cover only the 33 constructor
 * fields; none of the getters in the body take part.
 */
data class IxleliaColorScheme(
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
    val borderStrong: Color,
) {
    /**
     * Returns isDark unchanged, which is false for Light and true for Dark.
     */
    val isDarkTheme: Boolean get() = isDark

    /**
     * These four brand roles read emeraldPrimary on each access, so Light.copy(emeraldPrimary =
     * c).buttonBackground returns c.
     */
    val primary: Color get() = emeraldPrimary
    val accent: Color get() = emeraldPrimary
    val brand: Color get() = emeraldPrimary
    val buttonBackground: Color get() = emeraldPrimary
    /**
     * Content drawn on the emerald roles reads textOnAccent, which is 0xFFFFFFFF in Light but
     * 0xFF0B1F18 in Dark.
     */
    val onPrimary: Color get() = textOnAccent
    val onAccent: Color get() = textOnAccent
    val buttonContent: Color get() = textOnAccent
    /**
     * Six container and selection roles share mintSoft, so a selected item and a primary container
     * get the same fill.
     */
    val primaryContainer: Color get() = mintSoft
    val accentContainer: Color get() = mintSoft
    val accentSoft: Color get() = mintSoft
    val accentSurface: Color get() = mintSoft
    val brandSoft: Color get() = mintSoft
    val selectedBackground: Color get() = mintSoft
    /**
     * secondary and highlight both read warmTerracotta, and favoriteTint further down does too.
     */
    val secondary: Color get() = warmTerracotta
    val secondaryContainer: Color get() = warmSoft
    val tertiaryContainer: Color get() = sunSoft
    val highlight: Color get() = warmTerracotta

    /**
     * Cards use surfaceRaised while chrome uses plain surface; the five inset roles that follow
     * all read surfaceInset.
     */
    val card: Color get() = surfaceRaised
    val cardBackground: Color get() = surfaceRaised
    val chrome: Color get() = surface
    val surfaceMuted: Color get() = surfaceInset
    val surfaceVariant: Color get() = surfaceInset
    val surfaceAlt: Color get() = surfaceInset
    val chipBackground: Color get() = surfaceInset
    val fieldBackground: Color get() = surfaceInset
    val surfaceFocused: Color get() = surfaceActive

    /**
     * Every outline role here except outlineVariant reads border; borderStrong has no alias and is
     * read directly.
     */
    val outline: Color get() = border
    val outlineVariant: Color get() = borderSubtle
    val divider: Color get() = border
    val dividerColor: Color get() = border
    val cardBorder: Color get() = border
    val inputBorder: Color get() = border
    val fieldBorder: Color get() = border

    /**
     * Text roles fall into four tiers, from textPrimary through textSecondary and textMuted down
     * to textDisabled, which also serves as the placeholder colour.
     */
    val heading: Color get() = textPrimary
    val titleColor: Color get() = textPrimary
    val primaryText: Color get() = textPrimary
    val ink: Color get() = textPrimary
    val text: Color get() = textPrimary
    val subtitle: Color get() = textSecondary
    val subtitleColor: Color get() = textSecondary
    val secondaryText: Color get() = textSecondary
    val bodyColor: Color get() = textSecondary
    val inkSoft: Color get() = textSecondary
    val chipLabel: Color get() = textSecondary
    val iconTint: Color get() = textSecondary
    val labelIconTint: Color get() = textSecondary
    val hintText: Color get() = textMuted
    val inkMute: Color get() = textMuted
    val arrowColor: Color get() = textMuted
    val placeholder: Color get() = textDisabled

    /**
     * Status roles map one to one onto the status fields, with the Soft variants used as container
     * backgrounds.
     */
    val positive: Color get() = success
    val successContainer: Color get() = successSoft
    val warningContainer: Color get() = warningSoft
    val dangerContainer: Color get() = dangerSoft
    val infoTint: Color get() = info
    val starTint: Color get() = starRating
    val ratingColor: Color get() = starRating
    /**
     * noteIconTint and proMarker both read sunGold, so changing that field recolours both.
     */
    val noteIconTint: Color get() = sunGold
    val insightsTint: Color get() = violet
    val favoriteTint: Color get() = warmTerracotta
    val proMarker: Color get() = sunGold

    /** Plain white as a raw colour value, for the lambdas that pass colours as Long. */
    val white: Long get() = Color.White.value.toLong()

    /**
     * Both instances set every field explicitly, using 0xAARRGGBB literals that all start with a
     * full-alpha FF byte.
     */
    companion object {
        // Light palette; its textDisabled is also the colour ButtonLabelContent gives any label
        // that is neither an error nor primary.
        val Light = IxleliaColorScheme(
            isDark = false,
            background = Color(0xFFF7F5F0),
            surface = Color(0xFFFFFFFF),
            surfaceRaised = Color(0xFFFCFBF8),
            surfaceInset = Color(0xFFF1EEE7),
            surfaceActive = Color(0xFFE4F3EC),
            border = Color(0xFFE2DDD3),
            borderSubtle = Color(0xFFEDE9E1),
            emeraldPrimary = Color(0xFF0F7B5F),
            emeraldDark = Color(0xFF0A5C47),
            mintSecondary = Color(0xFF3FB68B),
            mintSoft = Color(0xFFDDF3EA),
            warmTerracotta = Color(0xFFC8602F),
            warmSoft = Color(0xFFFBE7DC),
            sunGold = Color(0xFFD99A12),
            sunSoft = Color(0xFFFCF1D6),
            violet = Color(0xFF7452C4),
            violetSoft = Color(0xFFEEE8FA),
            textPrimary = Color(0xFF1E2422),
            textSecondary = Color(0xFF4D5753),
            textMuted = Color(0xFF78817D),
            textDisabled = Color(0xFFB3B8B5),
            textOnAccent = Color(0xFFFFFFFF),
            success = Color(0xFF1E8E5A),
            successSoft = Color(0xFFDDF2E6),
            warning = Color(0xFFC2711A),
            warningSoft = Color(0xFFFCEFD9),
            danger = Color(0xFFC6423A),
            dangerSoft = Color(0xFFFBE3E1),
            info = Color(0xFF2F6FB0),
            infoSoft = Color(0xFFE1ECF8),
            starRating = Color(0xFFF2B01E),
            borderStrong = Color(0xFFC9C2B5),
        )

        // Dark palette with the same fields; emeraldPrimary is 0xFF3CC79A here instead of
        // 0xFF0F7B5F, so every brand alias follows whichever instance is chosen.
        val Dark = IxleliaColorScheme(
            isDark = true,
            background = Color(0xFF101614),
            surface = Color(0xFF18201D),
            surfaceRaised = Color(0xFF1F2925),
            surfaceInset = Color(0xFF141B18),
            surfaceActive = Color(0xFF21362E),
            border = Color(0xFF2F3B36),
            borderSubtle = Color(0xFF25302C),
            emeraldPrimary = Color(0xFF3CC79A),
            emeraldDark = Color(0xFF1F9F77),
            mintSecondary = Color(0xFF6FD9B3),
            mintSoft = Color(0xFF1D3A30),
            warmTerracotta = Color(0xFFEE8C61),
            warmSoft = Color(0xFF3D2A21),
            sunGold = Color(0xFFF2C14E),
            sunSoft = Color(0xFF3A3120),
            violet = Color(0xFFA88BEB),
            violetSoft = Color(0xFF2D2640),
            textPrimary = Color(0xFFECF1EE),
            textSecondary = Color(0xFFB9C4BF),
            textMuted = Color(0xFF8A9691),
            textDisabled = Color(0xFF56625D),
            textOnAccent = Color(0xFF0B1F18),
            success = Color(0xFF4CC38A),
            successSoft = Color(0xFF1C3528),
            warning = Color(0xFFF0A540),
            warningSoft = Color(0xFF3A2D1A),
            danger = Color(0xFFF07167),
            dangerSoft = Color(0xFF3D2220),
            info = Color(0xFF6FA8E6),
            infoSoft = Color(0xFF1D2B3D),
            starRating = Color(0xFFF5C045),
            borderStrong = Color(0xFF45534D),
        )
    }
}

/**
 * Both names denote one type, so a value declared with either spelling can be passed wherever the
 * other is expected.
 */
typealias IxleliaColorsScheme = IxleliaColorScheme
