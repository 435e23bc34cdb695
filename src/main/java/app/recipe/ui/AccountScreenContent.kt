/*
 * Draws one fixed piece of screen UI (a text label, a tinted icon, a small chip or a short text
 * section), chosen by an integer index given at construction. Calling the instance as a function
 * runs a when-dispatch that maps indices 0 through 28 to one private composable each and sends
 * every other value to the back-arrow icon. Each piece takes its colors from the palette held by
 * the instance, so the same index looks different when another scheme is passed, while sizes,
 * paddings and strings are fixed in each function. Index and palette are immutable vals, so a
 * different piece needs a new instance.
 */
package app.recipe.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.PhotoCamera
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ixlelia.ui2.AppIcons
import app.ixlelia.ui2.IxleliaColorScheme
import app.recipe.components.StatusDot

/**
 * Small composable pieces (buttons, badges, icons and sections) picked by [index] and drawn with [palette].
 */
class AccountScreenContent(private val index: Int, private val palette: IxleliaColorScheme) {
    @Composable
    operator fun invoke() {
        // Each index from 0 to 28 maps to exactly one helper. Any other value, including negatives
        // or 29 and above, lands in the else branch and draws the back-arrow icon, so an
        // out-of-range index never throws.
        when (index) {
            0 -> SaveDraftButton()
            1 -> CancelButton()
            2 -> AccountIcon()
            3 -> ClearSearchButton()
            4 -> InsightsIcon()
            5 -> StarIcon()
            6 -> FavoriteIcon()
            7 -> CheckCircleIcon()
            8 -> CirclePlaceholder()
            9 -> InfoIcon()
            10 -> CloseKitchenModeButton()
            11 -> ScreenActiveRow()
            12 -> PreviousButton()
            13 -> SettingsIcon()
            14 -> ResetTimerButton()
            15 -> ChangeProfilePhotoButton()
            16 -> CollaboratorRow()
            17 -> VerifiedIcon()
            18 -> LoadRecipeSection()
            19 -> PendingReviewSection()
            20 -> CollaboratorProgramRow()
            21 -> FreeMonthSection()
            22 -> EmptyRecipesSection()
            23 -> BenefitsSection()
            24 -> EmptyMessagesSection()
            25 -> CheckButton()
            26 -> DeleteAccountButton()
            27 -> LogoutButton()
            28 -> VerifiedIconRow()
            else -> BackRow()
        }
    }

    /**
     * Draws the label only, with no background, border or click handling. The 13 by 8 dp padding
     * is the only inset around the 12 sp semibold text.
     */
    @Composable private fun SaveDraftButton() {
        Text(
            text = "Guardar borrador",
            modifier = Modifier.padding(horizontal = 13.dp, vertical = 8.dp),
            color = palette.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * Larger than the draft label, with 20 by 11 dp padding and 13.5 sp text, both in the primary
     * text color.
     */
    @Composable private fun CancelButton() {
        Text(
            text = "Cancelar",
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 11.dp),
            color = palette.textPrimary,
            fontSize = 13.5.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * fillMaxSize makes this the only helper whose box expands to all the space its parent allows,
     * so the 22 dp icon sits centered in whatever area the caller provides. The other single-icon
     * helpers wrap their content tightly.
     */
    @Composable private fun AccountIcon() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Icon(
                imageVector = AppIcons.Account,
                contentDescription = "Mi Cuenta",
                modifier = Modifier.size(22.dp),
                tint = palette.emeraldPrimary
            )
        }
    }

    /**
     * Unlike the other icons, this one is not wrapped in a Box, so it takes its position straight
     * from its parent. Its description string gives it an accessibility label.
     */
    @Composable private fun ClearSearchButton() {
        Icon(
            imageVector = AppIcons.Close,
            contentDescription = "Limpiar búsqueda",
            modifier = Modifier.size(18.dp),
            tint = palette.textSecondary
        )
    }

    /**
     * contentDescription is null, so accessibility services treat the icon as decorative. The same
     * holds for the star, favorite and settings icons, which use the same centered 22 dp layout.
     */
    @Composable private fun InsightsIcon() {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = AppIcons.Insights,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = palette.insightsTint
            )
        }
    }

    /**
     * Same 22 dp decorative layout as the insights icon, differing only in glyph and the palette's
     * starTint.
     */
    @Composable private fun StarIcon() {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = AppIcons.Star,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = palette.starTint
            )
        }
    }

    /**
     * Same pattern again, with the favorite glyph and favoriteTint.
     */
    @Composable private fun FavoriteIcon() {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = AppIcons.Favorite,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = palette.favoriteTint
            )
        }
    }

    /**
     * Slightly smaller at 20 dp, and tinted with the main emerald color rather than a dedicated
     * tint field.
     */
    @Composable private fun CheckCircleIcon() {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = AppIcons.CheckCircle,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = palette.emeraldPrimary
            )
        }
    }

    /**
     * Draws no icon, only an empty 32 dp circle filled with the placeholder color. copy(alpha =
     * 0.6f) replaces that color's alpha rather than multiplying it, so even a placeholder color
     * that is already translucent ends up at 0.6 opacity.
     */
    @Composable private fun CirclePlaceholder() {
        Box(contentAlignment = Alignment.Center) {
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .background(palette.placeholder.copy(alpha = 0.6f), CircleShape)
            )
        }
    }

    /**
     * 20 dp decorative icon tinted with infoTint, the same tint the settings icon reuses.
     */
    @Composable private fun InfoIcon() {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = AppIcons.Info,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = palette.infoTint
            )
        }
    }

    /**
     * Icon and label sit in one Row with 6 dp between them, and only the icon carries a
     * description. The text's weight is raised by copying the theme's labelMedium style, so size
     * and line height still follow MaterialTheme.
     */
    @Composable private fun CloseKitchenModeButton() {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AppIcons.Close,
                contentDescription = "Cerrar modo cocina",
                modifier = Modifier.size(15.dp),
                tint = palette.textPrimary
            )
            Text(
                text = "Cerrar",
                color = palette.textPrimary,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }

    @Composable private fun ScreenActiveRow() {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // StatusDot receives the same emerald color as the label beside it, so dot and text
            // always match when the palette changes.
            StatusDot(palette.emeraldPrimary)
            // Copies labelSmall and overrides only weight and letter spacing, which stays at 0.3
            // sp whatever the theme's font size is.
            Text(
                text = "Pantalla activa",
                color = palette.emeraldPrimary,
                style = MaterialTheme.typography.labelSmall.copy(
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 0.3.sp
                )
            )
        }
    }

    /**
     * Padding here is horizontal only, so the row's height comes from the 16 dp icon and the
     * labelLarge text, with no extra vertical inset.
     */
    @Composable private fun PreviousButton() {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AppIcons.ArrowBack,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = palette.textPrimary
            )
            // Only the text is read aloud, because the arrow icon before it has a null
            // description.
            Text(
                text = "Anterior",
                color = palette.textPrimary,
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }

    /**
     * Shares infoTint with the info icon but keeps the 22 dp size of the other decorative icons.
     */
    @Composable private fun SettingsIcon() {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = AppIcons.Settings,
                contentDescription = null,
                modifier = Modifier.size(22.dp),
                tint = palette.infoTint
            )
        }
    }

    /**
     * 16 dp refresh glyph with its own description, so screen readers announce it as a timer reset
     * rather than skipping it.
     */
    @Composable private fun ResetTimerButton() {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = AppIcons.Refresh,
                contentDescription = "Reiniciar temporizador",
                modifier = Modifier.size(16.dp),
                tint = palette.textPrimary
            )
        }
    }

    /**
     * The only glyph taken from the Material outlined icon set instead of AppIcons. At 13 dp it is
     * the smallest of the icons that carry a description.
     */
    @Composable private fun ChangeProfilePhotoButton() {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = Icons.Outlined.PhotoCamera,
                contentDescription = "Cambiar foto de perfil",
                modifier = Modifier.size(13.dp),
                tint = palette.textPrimary
            )
        }
    }

    /**
     * Star and label both use the palette's warning color, which makes a single-color chip: a 12
     * dp star, a 5 dp gap and 11.5 sp text.
     */
    @Composable private fun CollaboratorRow() {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AppIcons.Star,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = palette.warning
            )
            Text(
                text = "Colaborador",
                color = palette.warning,
                fontSize = 11.5.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    /**
     * Draws the verified glyph followed by a text label in emerald: an 11 dp icon and 10.5 sp bold
     * text inside 9 by 3 dp padding. Index 28 draws the same glyph without the text.
     */
    @Composable private fun VerifiedIcon() {
        Row(
            modifier = Modifier.padding(horizontal = 9.dp, vertical = 3.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AppIcons.Verified,
                contentDescription = null,
                modifier = Modifier.size(11.dp),
                tint = palette.emeraldPrimary
            )
            Text(
                text = "Colaborador Verificado",
                color = palette.emeraldPrimary,
                fontSize = 10.5.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * The same 11 dp verified glyph as index 17, without the label, centered in a Box with no
     * padding.
     */
    @Composable private fun VerifiedIconRow() {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = AppIcons.Verified,
                contentDescription = null,
                modifier = Modifier.size(11.dp),
                tint = palette.emeraldPrimary
            )
        }
    }

    /**
     * Reached through the else branch, so it renders for every index outside 0 to 28. The 18 dp
     * back arrow carries its own description, unlike the arrow in the previous-button row.
     */
    @Composable private fun BackRow() {
        Box(contentAlignment = Alignment.Center) {
            Icon(
                imageVector = AppIcons.ArrowBack,
                contentDescription = "Volver",
                modifier = Modifier.size(18.dp),
                tint = palette.textPrimary
            )
        }
    }

    @Composable private fun LoadRecipeSection() {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Icon and text switch together on palette.isDark. They use a fixed color literal on
            // dark schemes and white otherwise, not a palette field, so both conditions must be
            // edited together to stay matched.
            Icon(
                imageVector = AppIcons.Add,
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = if (palette.isDark) Color(0xFF170A06) else Color.White
            )
            Text(
                text = "Cargar nueva receta",
                color = if (palette.isDark) Color(0xFF170A06) else Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }

    @Composable private fun PendingReviewSection() {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The hourglass is a plain emoji Text at 11 sp, matching the label size, so it follows
            // font scaling and is not tinted by the palette.
            Text(text = "⏳", fontSize = 11.sp)
            Text(
                text = "Postulación en revisión",
                color = palette.warning,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Text-only chip in the warning color. It uses the same 9 by 3 dp padding and 10.5 sp bold
     * size as the verified chip at index 17.
     */
    @Composable private fun CollaboratorProgramRow() {
        Text(
            text = "Programa de Colaboradores",
            modifier = Modifier.padding(horizontal = 9.dp, vertical = 3.dp),
            color = palette.warning,
            fontSize = 10.5.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Horizontal padding only, like the previous-button row. The gift icon and the label share the
     * warning color.
     */
    @Composable private fun FreeMonthSection() {
        Row(
            modifier = Modifier.padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = AppIcons.Gift,
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = palette.warning
            )
            Text(
                text = "5ª Mes gratis",
                color = palette.warning,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Centered empty state. The Column centers each child's box, and both texts also set
     * TextAlign.Center, which is what centers the individual wrapped lines of the longer
     * description.
     */
    @Composable private fun EmptyRecipesSection() {
        Column(
            modifier = Modifier.padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = AppIcons.Recipes,
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = palette.textMuted
            )
            Text(
                text = "No tenés recetas cargadas todavía",
                color = palette.textPrimary,
                fontSize = 13.5.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
            Text(
                text = "Aportá tu primera tanda de ingredientes para que la comunidad pueda calcular sus costos.",
                color = palette.textMuted,
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Left-aligned, unlike the empty states. The benefit list is one Text with embedded newlines
     * and bullet characters, and lineHeight 18 sp sets the spacing between those lines, so adding
     * a benefit means editing that single string.
     */
    @Composable private fun BenefitsSection() {
        Column(
            modifier = Modifier.padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "Beneficios del Colaborador",
                color = palette.textPrimary,
                fontSize = 13.5.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = "• Insignia de Chef Colaborador visible en la comunidad.\n• 1 mes de Plan Ixlelia Pro 100% bonificado por cada 5 recetas aprobadas.\n• Difusión de tu marca o emprendimiento gastronómico.",
                color = palette.textMuted,
                fontSize = 12.sp,
                lineHeight = 18.sp
            )
        }
    }

    /**
     * TextAlign.Center centers each wrapped line within the text's own width, inside 16 dp of
     * padding on every side.
     */
    @Composable private fun EmptyMessagesSection() {
        Text(
            text = "No tenés mensajes pendientes del equipo de revisión.",
            modifier = Modifier.padding(16.dp),
            color = palette.textMuted,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * Action label drawn in emerald rather than the primary text color, with 10 by 5 dp padding.
     */
    @Composable private fun CheckButton() {
        Text(
            text = "Comprobar",
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
            color = palette.emeraldPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * The only helper drawn in palette.danger, with 12 by 8 dp padding around 12 sp semibold text.
     */
    @Composable private fun DeleteAccountButton() {
        Text(
            text = "Eliminar cuenta",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
            color = palette.danger,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * Unlike the other text labels, this one has no padding and is centered in a Box. Its size
     * therefore matches the text alone unless the caller constrains the box.
     */
    @Composable private fun LogoutButton() {
        Box(contentAlignment = Alignment.Center) {
            Text(
                text = "Cerrar sesión",
                color = palette.textPrimary,
                fontSize = 13.5.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
