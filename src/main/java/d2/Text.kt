/*
 * Rebuilds TextStyle.copy calls that pass a default bit mask. Each set bit keeps the style's own
 * value for that parameter, and a clear bit takes the passed one; packed Long colours and text
 * units are unpacked first. h0_2.a and TextStyle.copyWith both forward to the one private copy, so
 * their results match.
 */
@file:Suppress("ClassName")

package d2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import d1.colorOf
import p2.textUnitOf

/**
 * Short alias for the Compose TextLayoutResult.
 */
typealias e0 = TextLayoutResult

/**
 * `TextStyle.copy` with its default mask (bit positions of the full parameter list: color 0,
 * fontSize 1, fontWeight 2, fontFamily 5, letterSpacing 7, lineHeight 17, textIndent 18);
 * defaulted values keep the style's own.
 */
private fun copy(
    style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
    lineHeight: Long, textIndent: TextIndent?, mask: Int,
): TextStyle = style.copy(
    color = if (mask and 1 != 0) style.color else colorOf(color),
    fontSize = if (mask and (1 shl 1) != 0) style.fontSize else textUnitOf(fontSize),
    fontWeight = if (mask and (1 shl 2) != 0) style.fontWeight else fontWeight,
    fontFamily = if (mask and (1 shl 5) != 0) style.fontFamily else fontFamily,
    letterSpacing = if (mask and (1 shl 7) != 0) style.letterSpacing else textUnitOf(letterSpacing),
    lineHeight = if (mask and (1 shl 17) != 0) style.lineHeight else textUnitOf(lineHeight),
    textIndent = if (mask and (1 shl 18) != 0) style.textIndent else textIndent,
)

/** TextStyle: `a` = copy$default. */
object h0_2 {
    // For example, mask 0b110 keeps the style's fontSize and fontWeight but takes color,
    // fontFamily, letterSpacing, lineHeight and textIndent from the arguments. Parameters outside
    // the mask keep the style's values.
    @JvmStatic
    fun a(
        style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        lineHeight: Long, textIndent: TextIndent?, mask: Int,
    ): TextStyle = copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textIndent, mask)
}

/** Same as [h0_2.a], under the renamed sources' name. */
object TextStyle {
    /**
     * The Compose TextStyle is spelled in full here because this object's own name shadows it.
     */
    @JvmStatic
    fun copyWith(
        style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, lineHeight: Long, textIndent: TextIndent?, mask: Int,
    ): androidx.compose.ui.text.TextStyle = copy(style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textIndent, mask)
}
