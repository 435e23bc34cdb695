/*
 * Adapts the app's card, chip, sign-in prompt and text field for callers that pass a Composer and
 * flag ints by hand. I, F and J each wrap the real call in a composable lambda and invoke that
 * lambda directly with the given composer. Null arguments are turned into library defaults before
 * the call. The card is drawn by AppCard, which takes its colours from LocalIxleliaColors.
 */
@file:Suppress("ClassName", "FunctionName", "UNCHECKED_CAST")

package l0

import k0.composableOf
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui.CategoryChip
import app.ixlelia.ui2.IxleliaShapes
import app.ui.components.IxleliaTextField
import app.ui.compose.LoginPrompt

/**
 * The app's own widgets under the names the compiled callers use, called with an explicit
 * composer: I is the card, F the filter chip, H the sign-in prompt and J the search field.
 */
object d0 {
    /** The bordered card; [onClick] makes the whole card tappable. A colour of 0 takes the theme's. */
    @JvmStatic
    fun I(
        modifier: Modifier?,
        containerColor: Long,
        contentColor: Long,
        contentPadding: PaddingValues?,
        onClick: (() -> Unit)?,
        content: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // Casting the composable lambda to a function of composer and flags lets this
        // non-composable method run it in the caller's composition. It is called with 0 as its
        // flags, not with [changed]. A null [contentPadding] becomes 16 dp on every side, and a
        // null [modifier] becomes the empty Modifier.
        val body: @Composable () -> Unit = {
            AppCard(modifier ?: Modifier, containerColor, contentPadding ?: PaddingValues(16.dp), onClick, composableOf(content))
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    @JvmStatic
    fun F(label: String, selected: Boolean, onClick: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        // Only these four values reach CategoryChip, and the lambda runs with 0 flags, so
        // [changed] goes nowhere.
        val body: @Composable () -> Unit = { CategoryChip(label, selected, onClick, modifier) }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * Unlike I, F and J, H is itself composable, so it is called from composable code and takes no
     * explicit composer.
     */
    @Composable
    @JvmStatic
    fun H(label: String, onClick: () -> Unit) = LoginPrompt(label, onClick)

    /** The one-line search field with its leading icon and trailing slot. */
    @JvmStatic
    fun J(
        value: String,
        onValueChange: (Any?) -> Unit,
        modifier: Modifier?,
        placeholder: String?,
        leadingIcon: ImageVector?,
        trailingIcon: Any?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        errorText: String?,
        enabled: Boolean,
        isPassword: Boolean,
        label: String?,
        readOnly: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The wrapping lambda passes the field's value to the untyped [onValueChange].
        // [trailingIcon] is cast to a composable lambda, so it must be one or null. Flag example:
        // with enabled = false and default = 512 the field is still enabled, and with readOnly =
        // true and default = 4096 it is editable.
        val body: @Composable () -> Unit = {
            IxleliaTextField(
                value,
                { onValueChange(it) },
                modifier ?: Modifier,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
                keyboardActions = keyboardActions ?: KeyboardActions.Default,
                // A bit set in [default] means the caller left that value out.
                readOnly = readOnly && default and 4096 == 0,
                enabled = enabled || default and 512 != 0,
                errorText = errorText,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Draws the bordered card: the card shape, a 1 dp border in the theme's border colour, and
 * [content] in a padded Column.
 */
@Composable
private fun AppCard(
    modifier: Modifier,
    containerColor: Long,
    contentPadding: PaddingValues,
    onClick: (() -> Unit)?,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = LocalIxleliaColors.current
    // Example: 0 gives colors.card, and any other value is read as a packed Color.
    val color = if (containerColor == 0L) colors.card else Color(containerColor.toULong())
    val border = BorderStroke(1.dp, colors.border)
    // A non-null [onClick] selects the clickable Surface overload, which makes the whole card one
    // touch target. Otherwise the plain Surface is used with the same shape, colour and border.
    if (onClick != null) {
        Surface(onClick = onClick, modifier = modifier, shape = IxleliaShapes.card, color = color, border = border) {
            // The padding sits inside the Surface, so the border and background cover it and only
            // the content is inset.
            Column(Modifier.padding(contentPadding), content = content)
        }
    } else {
        Surface(modifier = modifier, shape = IxleliaShapes.card, color = color, border = border) {
            Column(Modifier.padding(contentPadding), content = content)
        }
    }
}
