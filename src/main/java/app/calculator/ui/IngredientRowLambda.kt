/*
 * Lays out one labeled numeric input line: an optional title, a single-line decimal text field
 * that fills the remaining width, and an optional subtitle. The text and the enabled flag come
 * from the caller, and every edit goes straight to onFieldChange. Focus changes are written into
 * stateHolder so the caller can react to them.
 */
package app.calculator.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * title and subtitle are nullable and are left out when null; suffix is used only as the hint
 * shown while fieldText is empty.
 */
internal class IngredientRowLambda(
    private val title: String?,
    private val colors: IxleliaColorScheme,
    private val fieldKey: String,
    private val fieldText: String,
    private val onFieldChange: (String) -> Unit,
    private val enabled: Boolean,
    private val subtitle: String?,
    private val stateHolder: MutableState<Boolean>,
    private val suffix: String,
) {
    @Composable
    operator fun invoke(__composer: Composer, changed: Int) {
        // The title and subtitle keep their natural width, and the weighted field takes the rest.
        // stateHolder becomes true when the field gains focus and false when it loses focus.
        // fieldKey serves only as the field's accessibility description. The text goes to
        // onFieldChange unfiltered, so any validation is up to the caller.
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Título del campo
            if (title != null) {
                Text(
                    text = title,
                    modifier = Modifier.padding(end = 8.dp),
                    color = colors.textMuted,
                    fontSize = 17.5.sp,
                    fontWeight = FontWeight.Medium,
                )
            }

            // Campo de texto
            BasicTextField(
                value = fieldText,
                onValueChange = onFieldChange,
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged { stateHolder.value = it.isFocused }
                    .semantics { contentDescription = fieldKey },
                enabled = enabled,
                textStyle = TextStyle(
                    color = colors.textPrimary,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.SemiBold,
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                singleLine = true,
                cursorBrush = SolidColor(CursorColor),
                decorationBox = { innerTextField ->
                    Box {
                        // The Box stacks its children, so the suffix hint lies under the input
                        // text. The hint disappears as soon as fieldText is non-empty; because the
                        // check reads the value the caller passes back, the hint follows the
                        // caller's state.
                        if (fieldText.isEmpty()) {
                            Text(text = suffix, color = colors.textMuted)
                        }
                        // innerTextField must be called exactly once for the field to show its
                        // text and cursor.
                        innerTextField()
                    }
                },
            )

            // Subtítulo
            if (subtitle != null) {
                // The subtitle copies the title's style but pads on its start side instead of its
                // end.
                Text(
                    text = subtitle,
                    modifier = Modifier.padding(start = 8.dp),
                    color = colors.textMuted,
                    fontSize = 17.5.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
