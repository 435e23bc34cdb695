/*
 * Stacks the app's text field above an optional result count. Every edit goes straight to
 * onQueryChange, while only the keyboard's search action calls onSearch, so the caller decides
 * when a query actually runs.
 */
package app.ixlelia.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.Icons
import app.ui.components.IxleliaTextField

/** A search field; the keyboard's search key runs [onSearch], and [count] results show below it. */
@Composable
fun SearchBarField(query: String, count: Int?, enabled: Boolean, onSearch: () -> Unit, onQueryChange: (String) -> Unit) {
    val colors = LocalIxleliaColors.current
    Column {
        // The Search IME action sets the keyboard's action key, and keyboardActions sends that key
        // to onSearch. onSearch takes no argument, so it must read the current query from the
        // caller's own state.
        IxleliaTextField(
            query,
            onQueryChange,
            placeholder = "Buscar recetas o ideas",
            leadingIcon = Icons.search,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearch() }),
            enabled = enabled,
        )
        // A null count hides the line entirely, while zero still shows as "0 resultados".
        if (count != null) {
            Text(
                "$count resultados",
                modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                color = colors.textMuted,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
