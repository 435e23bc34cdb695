/*
 * Turns background, clickable and indication modifiers into static calls that take raw arguments
 * plus a bit mask. A set bit means the caller left that argument at its default, and the method
 * puts the library default in its place.
 */
@file:Suppress("ClassName", "FunctionName")

package androidx.compose.foundation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

/**
 * Background.kt and Clickable.kt (R8-merged): `b` background(color, shape), `a` background(brush)
 * (mask: shape 1, alpha 2), `f` clickable (mask: enabled 0, onClickLabel 1, role 2), `e`
 * clickable with interaction source and indication (mask: enabled 2, onClickLabel 3, role 4).
 */
object a_2 {
    @JvmStatic
    @JvmName("b")
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    @JvmStatic
    fun b(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    /**
     * Mask bit 1 forces RectangleShape, and a null shape falls back to it as well.
     */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask and 1 != 0) RectangleShape else shape ?: RectangleShape)

    /**
     * Bits 1, 2 and 4 restore enabled = true, a null label and a null role. For example, mask 5
     * keeps only the given onClickLabel. The onClick wrapper discards whatever the Function0
     * returns.
     */
    @JvmStatic
    fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role,
            onClick = { onClick() },
        )

    /**
     * Here enabled reads bit 4 and role reads bit 16. No click label is taken, so it is left at
     * the library default. The interaction source and the indication are passed through as given,
     * with no mask.
     */
    @JvmStatic
    fun e(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: Function0<*>, mask: Int,
    ): Modifier =
        modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = if (mask and 4 != 0) true else enabled,
            role = if (mask and 16 != 0) null else role,
            onClick = { onClick() },
        )
}

/** Indication.kt: `Modifier.indication`. */
object d_2 {
    /**
     * The indication draws effects for interactions coming from the given source. A null
     * indication draws none.
     */
    @JvmStatic
    fun a(modifier: Modifier, interactionSource: InteractionSource, indication: Indication?): Modifier =
        modifier.indication(interactionSource, indication)
}
