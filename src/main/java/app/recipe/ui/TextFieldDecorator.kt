/*
 * Draws the decoration box for a text field. It takes the inner text field composable and wraps it
 * in a full-width, rounded, bordered and padded box with a minimum height, and shows a muted
 * placeholder while value is empty. The two public constructors differ only in the order of the
 * placeholder and colors arguments, and that order picks the layout: placeholder first gives
 * variant 0, colors first gives variant 1. Variant 0 is the roomier style, and variant 1 is
 * tighter and limits how many lines the placeholder can use.
 */
package app.recipe.ui

import app.ui.compose.ComposableBridge1
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColorScheme

/**
 * The primary constructor is private, so variant is only ever 0 or 1, set by the public
 * constructors below.
 */
class TextFieldDecorator private constructor(
    private val variant: Int,
    private val minHeight: Dp,
    private val backgroundColor: Color,
    private val borderColor: Color,
    private val singleLine: Boolean,
    private val value: String,
    private val placeholder: String,
    private val colors: AppColorScheme
) : ComposableBridge1(), @Composable (@Composable () -> Unit) -> Unit {
    /**
     * Placeholder comes before colors here, which selects variant 0.
     */
    constructor(minHeight: Dp, backgroundColor: Color, borderColor: Color, singleLine: Boolean, value: String, placeholder: String, colors: AppColorScheme) : this(0, minHeight, backgroundColor, borderColor, singleLine, value, placeholder, colors)
    /**
     * Colors comes before placeholder here, which selects variant 1.
     */
    constructor(minHeight: Dp, backgroundColor: Color, borderColor: Color, singleLine: Boolean, value: String, colors: AppColorScheme, placeholder: String) : this(1, minHeight, backgroundColor, borderColor, singleLine, value, placeholder, colors)

    // Draws the field box and shows the placeholder while the value is empty
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Variant 0 has its own branch, and every other value falls to else, which is variant 1 in
        // practice.
        when (variant) {
            0 -> {
                // 12dp corners and 13dp side padding. A single-line field is centred vertically
                // with 10dp vertical padding, and a multi-line field is top-aligned with 12dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = minHeight)
                        .clip(RoundedCornerShape(12.dp))
                        .background(backgroundColor)
                        .border(1.5.dp, borderColor, RoundedCornerShape(12.dp))
                        .padding(horizontal = 13.dp, vertical = if (singleLine) 10.dp else 12.dp),
                    contentAlignment = if (singleLine) Alignment.CenterStart else Alignment.TopStart
                ) {
                    // The value is fixed when the decorator is built, so the placeholder only
                    // hides once a new decorator is built with a non-empty value. It is drawn
                    // before the inner field so the inner field sits on top of it in the Box.
                    if (value.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = colors.textMuted.copy(alpha = 0.7f),
                            fontSize = 13.sp
                        )
                    }
                    // The decoration box has to invoke innerTextField once, or the editable text
                    // is not shown.
                    innerTextField()
                }
            }
            else -> {
                // 10dp corners, 11dp side padding, and 8dp or 10dp vertical padding depending on
                // singleLine.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = minHeight)
                        .clip(RoundedCornerShape(10.dp))
                        .background(backgroundColor)
                        .border(1.5.dp, borderColor, RoundedCornerShape(10.dp))
                        .padding(horizontal = 11.dp, vertical = if (singleLine) 8.dp else 10.dp),
                    contentAlignment = if (singleLine) Alignment.CenterStart else Alignment.TopStart
                ) {
                    // The smaller 12.5sp placeholder is cut off with an ellipsis after 1 line for
                    // a single-line field or after 3 lines otherwise.
                    if (value.isEmpty()) {
                        Text(
                            text = placeholder,
                            color = colors.textMuted.copy(alpha = 0.7f),
                            fontSize = 12.5.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = if (singleLine) 1 else 3
                        )
                    }
                    innerTextField()
                }
            }
        }
    }
}
