/*
 * Small composables for the tab area. BottomBarSlot shows the bottom bar only when visible is true
 * and routes tab picks to viewModel.setTab. TabLabel draws a padded label whose colour comes from
 * a State and whose weight marks selection. TabContent draws a coloured dot and a LISTA or PRO
 * tag.
 */
package app.community.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.palette.AccentScheme
import app.ixlelia.palette.Palette
import app.ixlelia.screens.IxleliaBottomBar
import app.ixlelia.theme.IxleliaColors
import app.ixlelia.viewmodel.IxleliaTab
import app.ixlelia.viewmodel.IxleliaUiState
import com.teltevex.ixlelia.ui.IxleliaViewModel

@Composable
fun BottomBarSlot(
    visible: Boolean,
    uiState: IxleliaUiState,
    viewModel: IxleliaViewModel
) {
    if (visible) {
        // Keyed on viewModel, so the bar receives the same select lambda on every recomposition
        // while the view model stays the same.
        val onSelect = remember(viewModel) { { tab: IxleliaTab -> viewModel.setTab(tab) } }
        IxleliaBottomBar(uiState.selectedTab, onSelect)
    }
}

@Composable
fun TabLabel(
    label: String,
    selected: Boolean,
    colorState: State<Color>
) {
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            label,
            color = colorState.value,
            fontSize = 13.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium
        )
    }
}

@Composable
fun TabContent(
    isLista: Boolean,
    scheme: AccentScheme,
    colors: IxleliaColors
) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier
                .size(5.dp)
                .background(if (isLista) Palette.listaAccent else scheme.proMarker, CircleShape)
        )
        Text(
            if (isLista) "LISTA" else "PRO",
            color = if (isLista) Palette.listaAccent else if (colors.isDark) colors.textMuted else Palette.proAccent,
            fontSize = 10.5.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
