/*
 * Lets callers that pass a Composer, a changed Int and a default bit mask draw material3
 * components. Each object groups the entry points for one component. Packed Long colours are
 * unpacked with colorOf, and each parameter is either the caller's argument or the component's own
 * default, chosen by its mask bit. The material3 call goes through composer.call. A set bit means
 * that parameter takes its default. Some entry points carry no mask and treat zero or null values
 * as defaults, and textMask turns that convention back into a mask for the shared Text path. The
 * rest exposes material3 defaults, composition locals, theme tokens, colours and typography styles
 * under short names. Visibility checks are suppressed to reach internals such as LocalColorScheme.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "ClassName", "FunctionName")
@file:OptIn(ExperimentalMaterial3Api::class)

package h0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.material3.tokens.ShapeKeyTokens
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import d1.colorOf
import k0.call
import k0.composableOf
import p2.textUnitOf

/**
 * Short aliases for material3 types. Typography is also aliased under its own name, so this file
 * can name material3's class without importing it.
 */
typealias z3_2 = androidx.compose.material3.Typography
typealias Typography = androidx.compose.material3.Typography
typealias b0_2 = ColorScheme
typealias r_2 = ButtonColors
typealias o3_2 = SwitchColors
typealias g3_2 = androidx.compose.material3.SnackbarHostState

/** Set bit [bit] of a Compose default mask: that parameter takes its default value. */
private fun Int.defaulted(bit: Int): Boolean = this and (1 shl bit) != 0

/**
 * material3 Text(String). The mask keeps the bit positions of the full parameter list (text 0,
 * modifier 1, color 2, fontSize 3, fontWeight 5, letterSpacing 7, textAlign 9, lineHeight 10,
 * overflow 11, softWrap 12, maxLines 13, minLines 14, style 16).
 */
private fun text(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    style: TextStyle?, composer: Composer, default: Int,
) {
    // Each parameter falls back when its bit is set, and modifier and style also fall back when
    // null. Bits 4, 6, 8 and 15 belong to material3 Text parameters not taken here, so they are
    // never read and those parameters keep Text's defaults. Example: default 6 sets bits 1 and 2,
    // so Modifier and Color.Unspecified are used whatever modifier and color hold.
    composer.call {
        // The Long sizes are packed TextUnit values unpacked by textUnitOf, and overflow is the
        // raw TextOverflow value.
        Text(
            text = text,
            modifier = if (default.defaulted(1)) Modifier else modifier ?: Modifier,
            color = if (default.defaulted(2)) Color.Unspecified else color,
            fontSize = if (default.defaulted(3)) TextUnit.Unspecified else textUnitOf(fontSize),
            fontWeight = if (default.defaulted(5)) null else fontWeight,
            letterSpacing = if (default.defaulted(7)) TextUnit.Unspecified else textUnitOf(letterSpacing),
            textAlign = if (default.defaulted(9)) null else textAlign,
            lineHeight = if (default.defaulted(10)) TextUnit.Unspecified else textUnitOf(lineHeight),
            overflow = if (default.defaulted(11)) TextOverflow.Clip else TextOverflow(overflow),
            softWrap = if (default.defaulted(12)) true else softWrap,
            maxLines = if (default.defaulted(13)) Int.MAX_VALUE else maxLines,
            minLines = if (default.defaulted(14)) 1 else minLines,
            style = if (default.defaulted(16)) LocalTextStyle.current else style ?: LocalTextStyle.current,
        )
    }
}

/** Default mask for the composer-less form, which carries none: zero values stand for defaults. */
private fun textMask(
    modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: TextAlign?,
    lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?,
): Int {
    // Rebuilds a mask from the zero-or-null convention, using text()'s bit positions. Example:
    // modifier null, color 0 and every other value set give 2 or 4 = 6, so text() falls back to
    // Modifier and Color.Unspecified. Likewise maxLines 0 sets bit 13 and becomes Int.MAX_VALUE.
    var mask = 0
    if (modifier == null) mask = mask or (1 shl 1)
    if (color == 0L) mask = mask or (1 shl 2)
    if (fontSize == 0L) mask = mask or (1 shl 3)
    if (fontWeight == null) mask = mask or (1 shl 5)
    if (letterSpacing == 0L) mask = mask or (1 shl 7)
    if (textAlign == null) mask = mask or (1 shl 9)
    if (lineHeight == 0L) mask = mask or (1 shl 10)
    if (overflow == 0) mask = mask or (1 shl 11)
    if (!softWrap) mask = mask or (1 shl 12)
    if (maxLines == 0) mask = mask or (1 shl 13)
    if (minLines == 0) mask = mask or (1 shl 14)
    if (style == null) mask = mask or (1 shl 16)
    return mask
}

/** TextKt: `b` = Text(String), `a` = ProvideTextStyle. */
object v3_2 {
    /**
     * Entry point for a packed Long colour, which colorOf converts before the shared text() path;
     * the default mask goes through unchanged.
     */
    @JvmStatic
    @JvmName("b")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = text(
        text, modifier, colorOf(color), fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, default,
    )

    /**
     * Same as the Long form, for a caller that already holds a Color, so no conversion is needed.
     */
    @JvmStatic
    fun b(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = text(
        text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, default,
    )

    /**
     * Callable from composable code with no composer or mask. It uses currentComposer and derives
     * the mask from zero and null values, so a zero colour, size or line count always means the
     * default.
     */
    @Composable
    @JvmStatic
    @JvmName("bComposable")
    fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?,
    ) {
        val mask = textMask(modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style)
        text(
            text, modifier, colorOf(color), fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap,
            maxLines, minLines, style, androidx.compose.runtime.currentComposer, mask,
        )
    }

    /**
     * Converts the composer-and-int content function with composableOf, and provides style to
     * everything that content draws.
     */
    @JvmStatic
    fun a(style: TextStyle, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int) {
        composer.call { ProvideTextStyle(style, composableOf(content)) }
    }
}

/** Same as [v3_2.b], under the renamed sources' name. */
object TextComponents {
    /**
     * Forwards to v3_2.b with the arguments in the same order.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = v3_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)

    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) = v3_2.b(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
}

/**
 * SurfaceKt. `a` = Surface (mask: modifier 0, shape 1, color 2, contentColor 3, tonalElevation 4,
 * shadowElevation 5, border 6); `b` = clickable Surface (mask: enabled 2, shape 3, color 4,
 * contentColor 5, tonalElevation 6, shadowElevation 7, border 8, interactionSource 9).
 */
object n3_2 {
    /**
     * Shared Surface path; a null modifier or shape falls back as if its bit were set.
     */
    private fun surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Color, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, default: Int,
    ) {
        composer.call {
            // The colour is settled before the call so a defaulted contentColor derives from the
            // colour actually used. A defaulted color gives the scheme's surface, and
            // contentColorFor then yields onSurface.
            val surfaceColor = if (default.defaulted(2)) MaterialTheme.colorScheme.surface else color
            // Elevations arrive as plain Float dp values and are wrapped with .dp; a null border
            // draws none even when its bit is clear.
            androidx.compose.material3.Surface(
                modifier = if (default.defaulted(0)) Modifier else modifier ?: Modifier,
                shape = if (default.defaulted(1)) RectangleShape else shape ?: RectangleShape,
                color = surfaceColor,
                contentColor = if (default.defaulted(3)) contentColorFor(surfaceColor) else contentColor,
                tonalElevation = if (default.defaulted(4)) 0.dp else tonalElevation.dp,
                shadowElevation = if (default.defaulted(5)) 0.dp else shadowElevation.dp,
                border = if (default.defaulted(6)) null else border,
                content = composableOf(content),
            )
        }
    }

    /**
     * Both the container and content colours arrive packed and are converted with colorOf.
     */
    @JvmStatic
    @JvmName("a")
    fun a(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = surface(modifier, shape, colorOf(color), colorOf(contentColor), tonalElevation, shadowElevation, border, content, composer, default)

    /**
     * Takes the container as a Color but the content colour still packed.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = surface(modifier, shape, color, colorOf(contentColor), tonalElevation, shadowElevation, border, content, composer, default)

    /**
     * Bit 0 is onClick, which never defaults, and bit 1 is modifier. With no tonal elevation
     * parameter, tonalElevation is always 0.dp and bit 6 is not read.
     */
    private fun clickableSurface(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Color, contentColor: Color,
        shadowElevation: Float, border: BorderStroke?, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Function2<Composer, Int, Any?>, composer: Composer, default: Int,
    ) {
        composer.call {
            // Settled first for the same reason as in surface(), but the colour's bit here is 4.
            val surfaceColor = if (default.defaulted(4)) MaterialTheme.colorScheme.surface else color
            // onClick is typed Function0<*>, so it is wrapped in a Unit lambda that discards its
            // result.
            androidx.compose.material3.Surface(
                onClick = { onClick() },
                modifier = if (default.defaulted(1)) Modifier else modifier ?: Modifier,
                enabled = if (default.defaulted(2)) true else enabled,
                shape = if (default.defaulted(3)) RectangleShape else shape ?: RectangleShape,
                color = surfaceColor,
                contentColor = if (default.defaulted(5)) contentColorFor(surfaceColor) else contentColor,
                tonalElevation = 0.dp,
                shadowElevation = if (default.defaulted(7)) 0.dp else shadowElevation.dp,
                border = if (default.defaulted(8)) null else border,
                interactionSource = if (default.defaulted(9)) null else interactionSource,
                content = composableOf(content),
            )
        }
    }

    @JvmStatic
    @JvmName("b")
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
        shadowElevation: Float, border: BorderStroke?, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = clickableSurface(onClick, modifier, enabled, shape, colorOf(color), colorOf(contentColor), shadowElevation, border, interactionSource, content, composer, default)

    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Color, contentColor: Long,
        shadowElevation: Float, border: BorderStroke?, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = clickableSurface(onClick, modifier, enabled, shape, color, colorOf(contentColor), shadowElevation, border, interactionSource, content, composer, default)
}

/** Same as [n3_2.a], under the renamed sources' name. */
object Surface {
    /**
     * Forwards to the n3_2.a overload that takes a Color container colour.
     */
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Color, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Function2<Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) = n3_2.a(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, default)
}

/** IconKt: Icon(ImageVector); mask: modifier 2, tint 3. */
object w0_2 {
    /**
     * Bits 0 and 1 are the image and description, always used as given; only modifier (bit 2) and
     * tint (bit 3) can default.
     */
    private fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, default: Int) {
        composer.call {
            Icon(
                imageVector = imageVector,
                contentDescription = contentDescription,
                modifier = if (default.defaulted(2)) Modifier else modifier ?: Modifier,
                tint = if (default.defaulted(3)) LocalContentColor.current else tint,
            )
        }
    }

    @JvmStatic
    @JvmName("b")
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        icon(imageVector, contentDescription, modifier, colorOf(tint), composer, default)

    @JvmStatic
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Color, composer: Composer, changed: Int, default: Int) =
        icon(imageVector, contentDescription, modifier, tint, composer, default)

    /** The composer-less form: a zero tint stands for the default. */
    @Composable
    @JvmStatic
    @JvmName("bComposable")
    fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long) {
        // A zero tint means LocalContentColor.current, and any other value is unpacked with
        // colorOf; a null modifier becomes Modifier. This form calls Icon directly, not through
        // composer.call.
        Icon(imageVector, contentDescription, modifier ?: Modifier, if (tint == 0L) LocalContentColor.current else colorOf(tint))
    }
}

/**
 * Button, divider and icon-button file (R8-merged): `d` HorizontalDivider, `e` IconButton, `b` Button,
 * `g` OutlinedButton, `i` TextButton.
 */
object r2 {
    /**
     * Mask: modifier 0, thickness 1, colour 2. Defaults come from DividerDefaults, and the
     * thickness Float becomes dp.
     */
    private fun divider(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, default: Int) {
        composer.call {
            HorizontalDivider(
                modifier = if (default.defaulted(0)) Modifier else modifier ?: Modifier,
                thickness = if (default.defaulted(1)) androidx.compose.material3.DividerDefaults.Thickness else thickness.dp,
                color = if (default.defaulted(2)) androidx.compose.material3.DividerDefaults.color else color,
            )
        }
    }

    @JvmStatic
    @JvmName("d")
    fun d(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        divider(modifier, thickness, colorOf(color), composer, default)

    @JvmStatic
    fun d(modifier: Modifier?, thickness: Float, color: Color, composer: Composer, changed: Int, default: Int) =
        divider(modifier, thickness, color, composer, default)

    /** IconButton; mask: modifier 1, enabled 2, colors 3, interactionSource 4. */
    @JvmStatic
    fun e(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Function2<Composer, Int, Any?>,
        composer: Composer, changed: Int, default: Int,
    ) {
        // A null colors falls back to iconButtonColors() even with bit 3 clear. Bit 4,
        // interactionSource, has no parameter here and is not read.
        composer.call {
            IconButton(
                onClick = { onClick() },
                modifier = if (default.defaulted(1)) Modifier else modifier ?: Modifier,
                enabled = if (default.defaulted(2)) true else enabled,
                colors = if (default.defaulted(3)) IconButtonDefaults.iconButtonColors() else colors ?: IconButtonDefaults.iconButtonColors(),
                content = composableOf(content),
            )
        }
    }

    /**
     * Button; mask: modifier 1, enabled 2, shape 3, colors 4, elevation 5, border 6,
     * contentPadding 7, interactionSource 8.
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, Any?>,
        composer: Composer, changed: Int, default: Int,
    ) {
        // Shape, colours and padding default to ButtonDefaults, and null values also fall back to
        // them. Elevation and border differ: a non-defaulted null goes to Button as null.
        composer.call {
            Button(
                onClick = { onClick() },
                modifier = if (default.defaulted(1)) Modifier else modifier ?: Modifier,
                enabled = if (default.defaulted(2)) true else enabled,
                shape = if (default.defaulted(3)) ButtonDefaults.shape else shape ?: ButtonDefaults.shape,
                colors = if (default.defaulted(4)) ButtonDefaults.buttonColors() else colors ?: ButtonDefaults.buttonColors(),
                elevation = if (default.defaulted(5)) ButtonDefaults.buttonElevation() else elevation,
                border = if (default.defaulted(6)) null else border,
                contentPadding = if (default.defaulted(7)) ButtonDefaults.ContentPadding else contentPadding ?: ButtonDefaults.ContentPadding,
                content = composableOf(content),
            )
        }
    }

    /**
     * OutlinedButton. R8 folded the caller's constant default mask: enabled, elevation,
     * contentPadding and interactionSource take their defaults.
     */
    @JvmStatic
    fun g(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
        contentPadding: PaddingValues?, content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int,
    ) {
        // Takes no mask. Null modifier, shape and colors fall back to Modifier,
        // ButtonDefaults.outlinedShape and outlinedButtonColors(). Border is passed as given, null
        // included, and the remaining OutlinedButton parameters keep their defaults.
        composer.call {
            OutlinedButton(
                onClick = { onClick() },
                modifier = modifier ?: Modifier,
                shape = shape ?: ButtonDefaults.outlinedShape,
                colors = colors ?: ButtonDefaults.outlinedButtonColors(),
                border = border,
                content = composableOf(content),
            )
        }
    }

    /**
     * TextButton; mask: modifier 1, enabled 2, shape 3, colors 4, elevation 5, border 6,
     * contentPadding 7, interactionSource 8.
     */
    @JvmStatic
    fun i(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, border: BorderStroke?,
        content: Function3<RowScope, Composer, Int, Any?>, composer: Composer, changed: Int, default: Int,
    ) {
        // Bits 5, 7 and 8 have no parameters here, so elevation, contentPadding and
        // interactionSource keep TextButton's defaults; a null shape or colors also falls back.
        composer.call {
            TextButton(
                onClick = { onClick() },
                modifier = if (default.defaulted(1)) Modifier else modifier ?: Modifier,
                enabled = if (default.defaulted(2)) true else enabled,
                shape = if (default.defaulted(3)) ButtonDefaults.textShape else shape ?: ButtonDefaults.textShape,
                colors = if (default.defaulted(4)) ButtonDefaults.textButtonColors() else colors ?: ButtonDefaults.textButtonColors(),
                border = if (default.defaulted(6)) null else border,
                content = composableOf(content),
            )
        }
    }
}

/** ProgressIndicatorKt: `a` CircularProgressIndicator (indeterminate), `b` LinearProgressIndicator (indeterminate). */
object p2_2 {
    /**
     * Mask: modifier 0, colour 1, stroke width 2, track colour 3, stroke cap 4. The Int cap is
     * wrapped back into a StrokeCap, and the width Float becomes dp.
     */
    private fun circular(modifier: Modifier?, color: Color, strokeWidth: Float, trackColor: Color, strokeCap: Int, composer: Composer, default: Int) {
        composer.call {
            CircularProgressIndicator(
                modifier = if (default.defaulted(0)) Modifier else modifier ?: Modifier,
                color = if (default.defaulted(1)) ProgressIndicatorDefaults.circularColor else color,
                strokeWidth = if (default.defaulted(2)) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
                trackColor = if (default.defaulted(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else trackColor,
                strokeCap = if (default.defaulted(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else StrokeCap(strokeCap),
            )
        }
    }

    /**
     * Both packed colours are converted with colorOf before the shared path.
     */
    @JvmStatic
    @JvmName("a")
    fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        circular(modifier, colorOf(color), strokeWidth, colorOf(trackColor), strokeCap, composer, default)

    @JvmStatic
    fun a(modifier: Modifier?, color: Color, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer, changed: Int, default: Int) =
        circular(modifier, color, strokeWidth, colorOf(trackColor), strokeCap, composer, default)

    /** The caller's mask was folded away: zero values stand for the defaults. */
    @JvmStatic
    fun b(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) {
        // No mask reaches this form, so each zero value selects the linear default from
        // ProgressIndicatorDefaults. For example, color 0 gives linearColor and strokeCap 0 gives
        // LinearStrokeCap; other values are unpacked or wrapped.
        composer.call {
            LinearProgressIndicator(
                modifier = modifier ?: Modifier,
                color = if (color == 0L) ProgressIndicatorDefaults.linearColor else colorOf(color),
                trackColor = if (trackColor == 0L) ProgressIndicatorDefaults.linearTrackColor else colorOf(trackColor),
                strokeCap = if (strokeCap == 0) ProgressIndicatorDefaults.LinearStrokeCap else StrokeCap(strokeCap),
                gapSize = if (gapSize == 0f) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else gapSize.dp,
            )
        }
    }
}

/** ButtonDefaults: field `a` = the object; `a(...)` = buttonColors (mask: disabled container 2, disabled content 3). */
object s_2 {
    /**
     * Exposes the ButtonDefaults object itself as a static field.
     */
    @JvmField
    val a: ButtonDefaults = ButtonDefaults

    /**
     * Mask: container 0, content 1, disabled container 2, disabled content 3. A defaulted slot
     * passes Color.Unspecified, which buttonColors also takes for that argument when it is
     * omitted.
     */
    private fun colors(container: Color, content: Color, disabledContainer: Color, disabledContent: Color, composer: Composer, default: Int): ButtonColors =
        composer.call {
            ButtonDefaults.buttonColors(
                containerColor = if (default.defaulted(0)) Color.Unspecified else container,
                contentColor = if (default.defaulted(1)) Color.Unspecified else content,
                disabledContainerColor = if (default.defaulted(2)) Color.Unspecified else disabledContainer,
                disabledContentColor = if (default.defaulted(3)) Color.Unspecified else disabledContent,
            )
        }

    /**
     * The three overloads cover container and content colours held as Longs, as Colors, or one of
     * each; the disabled colours always arrive packed.
     */
    @JvmStatic
    @JvmName("a")
    fun a(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: Composer, default: Int): ButtonColors =
        colors(colorOf(container), colorOf(content), colorOf(disabledContainer), colorOf(disabledContent), composer, default)

    @JvmStatic
    fun a(container: Color, content: Color, disabledContainer: Long, disabledContent: Long, composer: Composer, default: Int): ButtonColors =
        colors(container, content, colorOf(disabledContainer), colorOf(disabledContent), composer, default)

    /**
     * Has its own JVM name, aLongColor, separate from the all-Long a.
     */
    @JvmStatic
    @JvmName("aLongColor")
    fun a(container: Long, content: Color, disabledContainer: Long, disabledContent: Long, composer: Composer, default: Int): ButtonColors =
        colors(colorOf(container), content, colorOf(disabledContainer), colorOf(disabledContent), composer, default)
}

/** The unboxed `ColorSchemeKeyTokens` (R8 enum unboxing: ordinal + 1). */
private fun colorToken(token: Int): ColorSchemeKeyTokens = ColorSchemeKeyTokens.entries[token - 1]

/** ColorSchemeKt: `a` = LocalColorScheme, `d` = ColorSchemeKeyTokens.value (the theme's colour for the token), `c` = ColorScheme.fromToken. */
object d0 {
    /**
     * The material3 local that holds the current ColorScheme.
     */
    @JvmField
    val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /**
     * token is an enum ordinal plus one, so 1 reads the first ColorSchemeKeyTokens entry and 0 is
     * out of range. The scheme colour is unpacked to its Long value and rebuilt with colorOf.
     */
    @JvmStatic
    fun d(token: Int, composer: Composer): Color =
        colorOf(composer.call { MaterialTheme.colorScheme.fromToken(colorToken(token)).value.toLong() })

    /**
     * Same token lookup on a given scheme, so it needs no composition.
     */
    @JvmStatic
    fun c(colorScheme: ColorScheme, token: Int): Color = colorScheme.fromToken(colorToken(token))
}

/** ShapesKt: `a` = ShapeKeyTokens.value (the theme's shape for the token, unboxed as ordinal + 1). */
object b3_2 {
    /**
     * Reads the theme's shape for a ShapeKeyTokens entry; as with colours, token is the ordinal
     * plus one, so token 1 is the first entry.
     */
    @JvmStatic
    fun a(token: Int, composer: Composer): Shape =
        composer.call { MaterialTheme.shapes.fromToken(ShapeKeyTokens.entries[token - 1]) }
}

/** TypographyKt: `a` = LocalTypography. */
object a4_2 {
    /**
     * The material3 local that holds the current Typography; ThemeLocals.typography below refers
     * to the same local.
     */
    @JvmField
    val a: ProvidableCompositionLocal<Typography> = LocalTypography
}

object ThemeLocals {
    @JvmField
    val typography: ProvidableCompositionLocal<Typography> = LocalTypography
}

/** ColorScheme.defaultOutlinedButtonColorsCached. */
var ColorScheme.L: ButtonColors?
    get() = defaultOutlinedButtonColorsCached
    set(value) {
        // Writes straight into the scheme's cached outlined-button colours, so the getter returns
        // whatever was stored last, null included.
        defaultOutlinedButtonColorsCached = value
    }

/** ColorScheme.surface. */
val ColorScheme.p: Color get() = surface

/** ButtonColors.copy(containerColor, contentColor, disabledContainerColor, disabledContentColor). */
fun ButtonColors.a(containerColor: Color, contentColor: Color, disabledContainerColor: Color, disabledContentColor: Color): ButtonColors =
    copy(containerColor, contentColor, disabledContainerColor, disabledContentColor)

/** Typography styles by field name, declaration order from `a` (displayLarge) to `o` (labelSmall). */
val Typography.f: TextStyle get() = headlineSmall
val Typography.h: TextStyle get() = titleMedium
val Typography.i: TextStyle get() = titleSmall
val Typography.k: TextStyle get() = bodyMedium
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge
val Typography.n: TextStyle get() = labelMedium
val Typography.o: TextStyle get() = labelSmall
/**
 * label returns labelMedium, the same style as n.
 */
val Typography.label: TextStyle get() = labelMedium
