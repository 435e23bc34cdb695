/*
 * Supplies two lambdas for a title text field: a lazy-list item that binds LabeledTextField to a
 * MutableState, and a decoration that places a centred placeholder behind the input. Each edit is
 * written straight into title, so anything reading that state recomposes with the new text. The
 * decoration captures text as a plain String, so it has to be built again with the current text;
 * it reads focus from state to tint the placeholder.
 */
package app.calculator.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

// List item holding the title field of the calculation.
fun titleFieldItem(
    title: MutableState<String>,
    label: String,
    placeholder: String
): @Composable LazyItemScope.() -> Unit = {
    LabeledTextField(
        title.value,
        { title.value = it },
        true,
        label,
        placeholder,
        "T\u00edtulo del c\u00e1lculo"
    )
}

// Decoration for a text field: shows the centred placeholder while the text is empty.
fun titleDecorationBox(
    text: String,
    placeholder: String,
    focused: MutableState<Boolean>
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The placeholder shows only while the text is empty; it is held to one line with an
        // ellipsis, so a long hint cannot grow the field.
        if (text.isEmpty()) {
            Text(
                text = placeholder,
                color = if (focused.value) AccentColor else HintColor,
                fontSize = 22.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // Called every time, even while the placeholder shows, so the editable area always exists;
        // drawn after the placeholder, it sits on top in the centred Box.
        innerTextField()
    }
}
