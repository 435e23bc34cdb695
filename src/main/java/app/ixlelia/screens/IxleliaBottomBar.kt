/*
 * Builds the main shell's bottom bar from a fixed list of sections. Each entry pairs an IxleliaTab
 * with its Spanish label and icon. BottomBarContent draws them inside a NavigationBar coloured
 * from the current scheme, marks selectedTab and reports taps through onSelect.
 */
package app.ixlelia.screens

import androidx.compose.material.icons.outlined.Home
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.community.ui.BottomBarContent
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.Icons
import app.ixlelia.viewmodel.IxleliaTab
import androidx.compose.material.icons.Icons as MaterialIcons

/** The main shell's bottom bar: one item per section, in the order of [IxleliaTab]. */
@Composable
fun IxleliaBottomBar(selectedTab: IxleliaTab, onSelect: (IxleliaTab) -> Unit) {
    val colors = LocalIxleliaColors.current
    NavigationBar(containerColor = colors.surface) {
        BottomBarContent(bottomBarItems, selectedTab, onSelect, colors)
    }
}

/**
 * Tab, label and icon stay together in one Triple, so adding a section takes one new entry here.
 */
private val bottomBarItems: List<Triple<IxleliaTab, String, ImageVector>> = listOf(
    Triple(IxleliaTab.Community, "Inicio", MaterialIcons.Outlined.Home),
    Triple(IxleliaTab.IDEAS, "Ideas", Icons.explore),
    Triple(IxleliaTab.HERRAMIENTAS, "Herramientas", Icons.Calculate),
    Triple(IxleliaTab.GUARDADOS, "Guardados", Icons.bookmark),
    Triple(IxleliaTab.CUENTA, "Cuenta", Icons.Account),
)
