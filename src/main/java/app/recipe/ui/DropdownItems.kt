/*
 * Renders one dropdown menu item for each string in items, in list order. Each item's text is the
 * composable built by DropdownItemContent from variant, the item, selected and theme. Its click
 * runs a ConfirmDismissAction made from callbackOf(onSelect), the item, state and variant.
 */
package app.recipe.ui

import app.ui.compose.ComposableBridge1
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.theme.AppColorScheme

class DropdownItems(
    private val items: List<String>,
    private val onSelect: (String) -> Unit,
    private val theme: AppColorScheme,
    private val selected: String,
    private val state: MutableState<String>,
    private val variant: Int
) : ComposableBridge1(), @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(p1: ColumnScope) {
        for (item in items) {
            val content: @Composable () -> Unit = DropdownItemContent(variant, item, selected, theme)
            // The action is remembered with onSelect and item as keys, so it is rebuilt only when
            // one of these changes; a change to state or variant alone keeps the earlier action.
            val action = remember(onSelect, item) { ConfirmDismissAction(callbackOf(onSelect), item, state, variant) }
            DropdownMenuItem(text = content, onClick = { action() })
        }
    }
}
