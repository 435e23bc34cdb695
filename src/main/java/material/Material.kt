/*
 * Maps typography names, the typography composition local, text and icon buttons onto material3
 * for callers that pass a Composer and flag ints by hand. Both text overloads and the button take
 * their arguments in the same order as their targets and forward them unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.LocalTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * Lets callers name material3's Typography without its package.
 */
typealias Typography = androidx.compose.material3.Typography

/** Typography styles under the renamed sources' names. */
val androidx.compose.material3.Typography.title: TextStyle get() = titleMedium
/**
 * caption resolves to bodySmall of the Typography it is read from.
 */
val androidx.compose.material3.Typography.caption: TextStyle get() = bodySmall

object TypographyLocal {
    /**
     * LocalTypography holds the Typography that MaterialTheme provides. Reading its current value
     * inside composition gives the theme's styles.
     */
    @JvmField
    val KEY: ProvidableCompositionLocal<androidx.compose.material3.Typography> = LocalTypography
}

/** material3 Text, same as `h0.v3_2.b`. */
object TextComponents {
    /**
     * [color] is a packed Color Long. It and the size, spacing and line-height Longs pass
     * unchanged to h0.v3_2.b, as do the three flag ints.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = h0.v3_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    /**
     * Same forwarding, with [color] as a Color value.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = h0.v3_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

/** material3 IconButton, same as `h0.r2.e`. */
object Buttons {
    /**
     * [content] is a composable lambda seen as a function of composer and flags. It goes unchanged
     * to h0.r2.e with the other arguments.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Function2<Composer, Int, Any?>,
        composer: Composer, changed: Int, default: Int,
    ) = h0.r2.e(onClick, modifier, enabled, colors, content, composer, changed, default)
}
