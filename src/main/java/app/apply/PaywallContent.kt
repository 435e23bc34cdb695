/*
 * Stateless Compose pieces for a subscription offer and for empty fixed-cost and ingredient lists.
 * Each takes only an AppPalette and reads its colours from it, apart from the UnifiedModeColor dot
 * and tagline and the avatar initial. None takes a modifier or callback or holds state, so the
 * caller decides placement, size and click handling. Copy is fixed Spanish text: some pieces set
 * explicit sp sizes, while others derive from MaterialTheme typography and follow the theme's type
 * scale.
 */
package app.apply

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.style.UnifiedModeColor
import app.theme.AppIcons
import app.theme.AppPalette
import d1.d

/**
 * Content slots used by the subscription and list screens; each one draws with the given palette.
 */

@Composable
internal fun Badge(palette: AppPalette) {
    // The padding sits inside the row and is not clickable, so any touch target or border must
    // come from the caller wrapping this composable.
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null contentDescription makes the icon decorative, so accessibility services read only
        // the label text beside it.
        Icon(AppIcons.Brand, null, Modifier.size(12.dp), palette.accent)
        Text(
            "ALTAMAR NEGOCIOS",
            color = palette.accent,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.6.sp,
        )
    }
}

@Composable
internal fun PaybackNote(palette: AppPalette) {
    // Icon and text share palette.positive so the note reads as one highlighted unit; the 8dp gap
    // is wider than the badge's 6dp.
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(AppIcons.Sales, null, Modifier.size(14.dp), palette.positive)
        Text(
            "Con 1 o 2 ventas al mes recuperás la membresía",
            color = palette.positive,
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

@Composable
internal fun ManageLink(palette: AppPalette) {
    // The Box only centres the text within whatever bounds the caller gives it; with no size
    // modifier it wraps the text exactly.
    Box(contentAlignment = Alignment.Center) {
        Text(
            "Administrar mi suscripción en la web",
            color = palette.textPrimary,
            fontSize = 13.5.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

@Composable
internal fun ExcludedMark(palette: AppPalette) {
    Box(contentAlignment = Alignment.Center) {
        // It mirrors IncludedMark's 11dp size and centring so the two marks line up in a
        // comparison column, and it differs only in icon and in the muted colour.
        Icon(m1.c_2.s(), null, Modifier.size(11.dp), palette.textMuted)
    }
}

@Composable
internal fun Testimonial(palette: AppPalette) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The lineHeight is 1.4 times the font size (12.5 × 1.4 = 17.5sp), which gives the
        // multi-line quote more spacing than the single-line texts here.
        Text(
            "“Vendía tortas pensando que ganaba el 50% y en realidad perdía en envases y gas. Con Altamar Plus acomodé mis precios en 1 día.”",
            color = palette.textSecondary,
            fontSize = 12.5.sp,
            lineHeight = 17.5.sp,
        )
        // This row pairs a small avatar circle with the author line, both centred vertically on
        // the same axis.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Avatar circle with the author's initial
            Box(
                modifier = Modifier.size(20.dp).clip(CircleShape).background(palette.accent),
                contentAlignment = Alignment.Center,
            ) {
                // The clip on the parent Box comes before background, so the accent fill is
                // circular; reversing them would paint a square behind the initial.
                Text("R", color = d1.w_2.d, fontSize = 10.5.sp, fontWeight = FontWeight.Medium)
            }
            Text(
                "Rosa T. · Pastelería artesanal (Córdoba)",
                color = palette.textPrimary,
                fontSize = 11.5.sp,
                fontWeight = FontWeight.Normal,
            )
        }
    }
}

@Composable
internal fun IncludedMark(palette: AppPalette) {
    Box(contentAlignment = Alignment.Center) {
        // Both marks use the same icon size and centring, and accent versus muted colour is what
        // tells included from excluded.
        Icon(AppIcons.Included, null, Modifier.size(11.dp), palette.accent)
    }
}

@Composable
internal fun ContinueButton(palette: AppPalette) {
    Box(contentAlignment = Alignment.Center) {
        // The secondary colour makes this option read more quietly than ManageLink, which uses
        // textPrimary at a slightly larger size.
        Text(
            "Continuar con versión actual",
            color = palette.textSecondary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}

@Composable
internal fun CloseNotice(palette: AppPalette) {
    // Unlike most icons here, this one carries a description because it stands alone with no text,
    // so screen readers have something to announce.
    Icon(AppIcons.Close, "Cerrar aviso", Modifier.size(20.dp), palette.textSecondary)
}

@Composable
internal fun BackButton(palette: AppPalette) {
    Row(
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 7.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon has its own description even though the label follows, so both are exposed to
        // accessibility services.
        Icon(AppIcons.ArrowBack, "Volver", Modifier.size(15.dp), palette.textSecondary)
        Text(
            "Volver a la app",
            color = palette.textSecondary,
            style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal),
        )
    }
}

@Composable
internal fun BrandHeader(palette: AppPalette) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(AppIcons.Logo, null, Modifier.size(12.dp), palette.accent)
        // Same layout as Badge, but the size comes from labelSmall with wider letter spacing (0.8
        // instead of 0.6sp), so it scales with the theme's typography.
        Text(
            "ALTAMAR NEGOCIOS",
            color = palette.accent,
            style = MaterialTheme.typography.labelSmall.copy(
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.8.sp,
            ),
        )
    }
}

@Composable
internal fun GuestButton(palette: AppPalette) {
    // fillMaxSize makes the row take all the bounds the parent gives, and Arrangement.Center then
    // centres the icon and label as a group.
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(AppIcons.Guest, null, Modifier.size(16.dp), palette.textPrimary)
        // A fixed Spacer is used instead of spacedBy because the row's arrangement is already
        // Center.
        Spacer(Modifier.width(8.dp))
        Text(
            "Usar en modo invitado",
            color = palette.textPrimary,
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Normal),
        )
    }
}

@Composable
internal fun UnifiedMode(palette: AppPalette) {
    // fillMaxWidth gives SpaceBetween room to work, pushing the dot-and-label group to the start
    // and the tagline to the end; without it the two would sit side by side.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // background with CircleShape draws the 8dp dot as a circle without a separate clip.
            Box(Modifier.size(8.dp).background(UnifiedModeColor, CircleShape))
            Text(
                "Modo Unificado",
                color = palette.textPrimary,
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal,
            )
        }
        Text(
            "Calculá precio y verificá margen al mismo tiempo",
            color = UnifiedModeColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Light,
        )
    }
}

@Composable
internal fun EmptyFixedCosts(palette: AppPalette) {
    // textAlign Center centres each wrapped line inside the padded text bounds; the placement of
    // the whole block still depends on the caller.
    Text(
        "No tenés gastos fijos cargados este mes. Tocá abajo para sumar un gasto.",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        color = palette.textMuted,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
    )
}

@Composable
internal fun EmptyIngredients(palette: AppPalette) {
    // Same styling as EmptyFixedCosts, so both empty states look alike when shown in their lists.
    Text(
        "Sin ingredientes cargados. Tocá abajo para sumar los insumos del lote.",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        color = palette.textMuted,
        fontSize = 13.sp,
        textAlign = TextAlign.Center,
    )
}
