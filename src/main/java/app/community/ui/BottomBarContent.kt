/*
 * Draws one navigation bar item per entry of items inside the caller's Row. Each Triple gives the
 * tab, the label text (accounts) and the icon (list). The item whose tab equals selectedTab is
 * drawn selected, and a tap reports its tab through onClick.
 */
package app.community.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import app.ixlelia.theme.IxleliaColors
import app.ixlelia.viewmodel.IxleliaTab

@Composable
fun RowScope.BottomBarContent(
    items: List<Triple<IxleliaTab, String, ImageVector>>,
    selectedTab: IxleliaTab,
    onClick: (IxleliaTab) -> Unit,
    colors: IxleliaColors
) {
    for ((tab, accounts, list) in items) {
        val selected = selectedTab == tab
        // Keyed on onClick and tab, so each item keeps the same click lambda across recompositions
        // and gets a new one only when either changes.
        val onItemClick = remember(onClick, tab) { { onClick(tab) } }
        NavigationBarItem(
            selected = selected,
            onClick = onItemClick,
            icon = { Icon(list, contentDescription = null) },
            label = { Text(accounts) },
            colors = NavigationBarItemDefaults.colors(
                selectedIconColor = colors.accent,
                selectedTextColor = colors.accent,
                indicatorColor = colors.accentContainer,
                unselectedIconColor = colors.textMuted,
                unselectedTextColor = colors.textMuted
            )
        )
    }
}
