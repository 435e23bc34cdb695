/*
 * Builds a full-width card titled with the user's activity, holding three tappable rows for saved
 * recipes, costed products and membership, separated by dividers in the palette's border color.
 * The caller supplies the counts, the membership flag and one callback per row, so this composable
 * holds no state and only forwards each click to its own callback.
 */
package app.apply

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.IxleliaCard
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaIcons

@Composable
fun ActivitySummary(
    palette: IxleliaColorScheme,
    recipeCount: Int,
    onRecipesClick: () -> Unit,
    productCount: Int,
    onProductsClick: () -> Unit,
    isMember: Boolean,
    onMembershipClick: () -> Unit,
) {
    IxleliaCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(18.dp),
    ) {
        Text("Tu actividad", color = palette.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.height(6.dp))
        // recipeCount is put into the subtitle as given, so a count of 3 yields "3 recetas en
        // favoritos"; productCount is used the same way in the next row.
        ActivityRow(icon = IxleliaIcons.bookmark, title = "Recetas guardadas", subtitle = "$recipeCount recetas en favoritos", onClick = onRecipesClick)
        Divider(color = palette.border)
        ActivityRow(icon = IxleliaIcons.calculator, title = "Mis productos y costos", subtitle = "$productCount productos costeados", onClick = onProductsClick)
        Divider(color = palette.border)
        // The membership subtitle is the only text chosen by a flag: true shows the active Pro
        // text, and false shows the prompt to check plans and prices.
        ActivityRow(
            icon = IxleliaIcons.card,
            title = "Mi membresía",
            subtitle = if (isMember) "Membresía Pro activa" else "Consultar planes y precios",
            onClick = onMembershipClick,
        )
    }
}
