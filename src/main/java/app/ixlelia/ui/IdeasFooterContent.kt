/*
 * Renders the list footer or a saved-ideas slot from one untyped payload, and the mode decides how
 * that payload is cast. A boolean flag changes meaning with the mode: it is the button's loading
 * state, the choice between empty-state messages, or the text field's disabled switch.
 */
package app.ixlelia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.calculator.ui.InputValueUpdater
import app.ui.components.IxleliaTextField

/**
 * Mode 0 is the "load more" button, mode 1 the empty saved-ideas state,
 * any other mode the text field bound to a string state.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun IdeasFooterContent(
    mode: Int,
    flag: Boolean,
    payload: Any,
) {
    // The payload must match the mode: a no-argument function for modes 0 and 1, and a
    // MutableState<String> otherwise. A mismatch throws ClassCastException at the cast.
    when (mode) {
        0 -> {
            IxleliaButton(
                text = "Cargar más ideas",
                onClick = payload as () -> Unit,
                loading = flag,
            )
        }

        1 -> {
            // A true flag shows the sign-in prompt, and false shows the bookmarking hint.
            val message = if (flag) {
                "Ingresá a tu cuenta para guardar recetas. Mientras tanto, podés explorar el catálogo."
            } else {
                "Tocá el marcador de una receta para encontrarla después."
            }
            IxleliaEmptyState(
                title = "Tus próximas ideas, acá",
                message = message,
                actionLabel = "Explorar ideas",
                onAction = payload as () -> Unit,
            )
        }

        else -> {
            val query = payload as MutableState<String>
            val value = query.value
            // The change handler is remembered per state instance, so recompositions with the same
            // state reuse it; a true flag disables the field.
            val onValueChange = remember(query) { InputValueUpdater(29, query as MutableState<Any?>) }
            IxleliaTextField(value, { onValueChange(it) }, enabled = !flag)
        }
    }
}
