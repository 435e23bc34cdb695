/*
 * Renders one of seventeen fixed Compose content blocks, picked by caseIndex when the object is
 * invoked as a composable. The caller passes the layout scope it is rendering in as p1. Each
 * branch casts p1 to the scope it expects (ColumnScope, RowScope, LazyItemScope or
 * AnimatedVisibilityScope) and then emits text, surfaces and placeholder shapes styled from the
 * colors scheme. Some branches hand their inner content to other lambda-style classes such as
 * CardContentLambda and PaywallContent, which receive an index or variant together with the same
 * colors. No state is kept between calls, so the same instance can be invoked on every
 * recomposition.
 */
package app.ixlelia.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.apply.PaywallContent
import app.ixlelia.cards.CardContentLambda
import app.ixlelia.components.FaqItem
import app.ixlelia.components.IconBadge
import app.ixlelia.ui2.ColorTokens
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaShapes
import app.ixlelia.ui2.Icons

// Content blocks for cards, dialogs, buttons and the Pro plan screen, chosen by caseIndex.
class PricingLambda(
    val caseIndex: Int,
    val colors: IxleliaColorScheme,
) {
    /**
     * Draws the block for caseIndex inside the receiver scope p1. The caller must pass a scope
     * whose type matches the branch; a null or mismatched p1 throws at the cast before anything is
     * drawn. The casts in branches that never use the scope still enforce that rule.
     */
    @Composable
    operator fun invoke(p1: Any?) {
        // Reads the constructor property into a local once, so every branch below uses the same
        // scheme value.
        val colors = colors
        // Indexes 0 to 15 each have their own branch, and any other value, including negatives,
        // falls through to the price button content in else.
        when (caseIndex) {
            // Cases 0, 1 and 2 share one tile layout: a 42dp rounded icon box over a centered
            // label of up to two lines. They differ only in the container color (primary,
            // secondary, tertiary), the CardContentLambda index (4, 5, 6) and the label.
            0 -> with (p1 as ColumnScope) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Surface(
                        modifier = Modifier.size(42.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = colors.primaryContainer,
                    ) {
                        // CardContentLambda is built with the same colors and invoked straight
                        // away to fill the icon box.
                        CardContentLambda(4, colors)()
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "Pastelería y Dulces",
                        color = colors.textPrimary,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium),
                    )
                }
            }
            // Same tile as case 0, with the secondary container color and content index 5.
            1 -> with (p1 as ColumnScope) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Surface(
                        modifier = Modifier.size(42.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = colors.secondaryContainer,
                    ) {
                        CardContentLambda(5, colors)()
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "Comidas Saladas",
                        color = colors.textPrimary,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium),
                    )
                }
            }
            // Same tile as case 0, with the tertiary container color and content index 6.
            2 -> with (p1 as ColumnScope) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Surface(
                        modifier = Modifier.size(42.dp),
                        shape = RoundedCornerShape(12.dp),
                        color = colors.tertiaryContainer,
                    ) {
                        CardContentLambda(6, colors)()
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        "Punto de Equilibrio",
                        color = colors.textPrimary,
                        textAlign = TextAlign.Center,
                        maxLines = 2,
                        style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Medium),
                    )
                }
            }
            // A single accent-colored "see all" style label meant for the trailing end of a row
            // header.
            3 -> { with(p1 as RowScope) {
                Text(
                    "Ver todas",
                    color = colors.accent,
                    style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Medium),
                )
            } }
            // A horizontal card skeleton: a fixed 100 by 120dp image area on the left and a column
            // of rounded bars on the right.
            4 -> with (p1 as ColumnScope) {
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                // Only the start corners are rounded, so this area sits flush against the text
                // column on its right.
                Surface(
                    modifier = Modifier.size(100.dp, 120.dp),
                    shape = RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp),
                    color = colors.surface,
                ) {
                    CardContentLambda(8, colors)()
                }
                // weight(1f) resolves against the enclosing Row, so the column takes all width
                // left after the 100dp area. heightIn keeps it at least as tall as that area.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .heightIn(min = 120.dp)
                        .padding(14.dp),
                ) {
                    // The first bar has a fixed 68 by 12dp size. The bars after it are sized as
                    // fractions of the column width (0.85, 0.55, 0.4). In a 200dp column that
                    // gives 170dp, 110dp and 80dp, shrinking from line to line.
                    Box(
                        modifier = Modifier
                            .size(68.dp, 12.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(colors.highlight.copy(alpha = 0.8f)),
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.85f).height(15.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(colors.surfaceVariant),
                    )
                    Spacer(modifier = Modifier.height(6.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.55f).height(15.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(colors.surfaceVariant.copy(alpha = 0.8f)),
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth(0.4f).height(11.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(colors.surface),
                    )
                }
            }
        }
            // Cases 5, 6 and 7 each emit a single paragraph in the secondary text color as dialog
            // body text. Case 5 explains that data stays stored after signing out, case 6 warns
            // that deleted data cannot be recovered, and case 7 points to the help center.
            5 -> with (p1 as ColumnScope) {
                Text("Los productos de tu cuenta seguirán guardados en la nube. Podrás volver a ingresar en cualquier momento con tu email y contraseña.", color = colors.textSecondary)
            }
            6 -> with (p1 as ColumnScope) {
                Text("Esta acción eliminará todos tus productos costeados, recetas guardadas y configuraciones comerciales en nuestros servidores. No podrás recuperar tus datos.", color = colors.textSecondary)
            }
            7 -> { with(p1 as ColumnScope) {
                Text("Encontrá respuestas rápidas y los canales oficiales de WhatsApp y correo en el centro de ayuda de Ixlelia.", color = colors.textSecondary)
            } }
            // A plain medium-weight label for a row button that leads back into the app.
            8 -> { with(p1 as RowScope) {
                Text("Volver a Ixlelia", fontSize = 13.5.sp, color = colors.textSecondary, fontWeight = FontWeight.Medium)
            } }
            // The header item of the plan list. It shows a two-line headline, the second line in
            // the accent color, then a padded subtitle and a bordered badge.
            9 -> with (p1 as LazyItemScope) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Both headline lines share size, weight and the negative letter spacing, so they
                // read as one heading split across two colors.
                Text(
                    "Invertí en tu negocio,",
                    color = colors.textPrimary,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = (-0.5).sp,
                    textAlign = TextAlign.Center,
                )
                Text(
                    "no en prueba y error",
                    color = colors.accent,
                    fontSize = 25.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = (-0.5).sp,
                    textAlign = TextAlign.Center,
                )
                Text(
                    "Elegí el plan que acompaña tu crecimiento gastronómico y comercial.",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = colors.textSecondary,
                    fontSize = 13.5.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 18.sp,
                )
                // This adds 2dp on top of the 8dp spacedBy gap, so the badge sits slightly further
                // from the subtitle than the lines above sit from each other.
                Spacer(modifier = Modifier.height(2.dp))
                Surface(
                    shape = IxleliaShapes.badge,
                    color = colors.secondaryContainer,
                    border = BorderStroke(1.dp, colors.secondary.copy(alpha = 0.35f))
                ) {
                    // The badge body is delegated to PaywallContent variant 1, rendered with the
                    // same scheme.
                    PaywallContent(variant = 1, colors = colors)()
                }
            }
        }
            // A free-versus-Pro comparison table, drawn as a header row followed by one FaqItem
            // per feature.
            10 -> with (p1 as AnimatedVisibilityScope) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Header weights are 1.3, 1 and 1, so the feature column gets 1.3/3.3, about
                    // 39% of the row, and each plan column about 30%. The Pro heading alone uses
                    // the accent color and is aligned to the end.
                    Text("FUNCIÓN", modifier = Modifier.weight(1.3f), fontSize = 11.sp, color = colors.textMuted, fontWeight = FontWeight.SemiBold)
                    Text("GRATIS", modifier = Modifier.weight(1f), fontSize = 11.sp, color = colors.textMuted, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
                    Text("PRO", modifier = Modifier.weight(1f), fontSize = 11.sp, color = colors.accent, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.End)
                }
                // Each row passes the feature name, the free value, the Pro value and the scheme,
                // in that order.
                FaqItem("Ingredientes por receta", "Hasta 4", "Ilimitados", colors)
                FaqItem("Productos en catálogo", "Hasta 4", "Ilimitados", colors)
                FaqItem("Recetas exclusivas Pro", "No", "Acceso total", colors)
                FaqItem("Punto de equilibrio", "No", "Incluido", colors)
                FaqItem("Sueldo / Valor hora", "No", "Incluido", colors)
                FaqItem("Sincronización en la nube", "Solo local", "En tiempo real", colors)
            }
        }
            // The plan list item holding a bordered 18dp rounded card whose content comes from
            // PaywallContent variant 4.
            11 -> with (p1 as LazyItemScope) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(18.dp),
                color = colors.surface,
                border = BorderStroke(1.dp, colors.outline),
            ) {
                PaywallContent(variant = 4, colors = colors)()
            }
        }
            // A trust footer: a divider and a small gap, then three icon badges spread evenly
            // across the width.
            12 -> with (p1 as LazyItemScope) {
            HorizontalDivider(thickness = 1.dp, color = colors.outline)
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconBadge(Icons.securePayment, "Pago seguro", colors)
                IconBadge(Icons.instantActivation, "Activación al instante", colors)
                IconBadge(Icons.madeInArgentina, "Hecho en Argentina", colors)
            }
        }
            // A notice box whose fill and border come from ColorTokens rather than the passed
            // scheme. Only the inner PaywallContent variant 11 receives colors.
            13 -> with (p1 as LazyItemScope) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(16.dp),
                color = ColorTokens.noticeBackground.copy(alpha = 0.65f),
                border = BorderStroke(1.dp, ColorTokens.noticeBorder.copy(alpha = 0.6f)),
            ) {
                PaywallContent(variant = 11, colors = colors)()
            }
        }
            // The label and arrow for an upgrade button.
            14 -> { with(p1 as RowScope) {
                // Color.Unspecified makes Text take its color from the style or the surrounding
                // content color, so the button that hosts this row decides the label color.
                Text("Desbloquear con Pro", color = Color.Unspecified, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                Spacer(modifier = Modifier.width(6.dp))
                // In dark schemes the arrow is a 70% alpha onAccent. In light schemes it uses the
                // fixed icon tint token instead.
                Text("→", color = if (colors.isDark) colors.onAccent.copy(alpha = 0.7f) else ColorTokens.iconTint, fontSize = 14.5.sp, fontWeight = FontWeight.Medium)
            } }
            // A sign-in row label in the primary text color.
            15 -> { with(p1 as RowScope) {
                Text("Ingresar a mi cuenta", color = colors.textPrimary, fontSize = 13.5.sp, fontWeight = FontWeight.Medium)
            } }
            else -> { with(p1 as RowScope) {
                // The label is onAccent in dark schemes and plain black otherwise. The icon
                // follows the same dark check but takes a 70% alpha onAccent or the fixed icon
                // tint, so it stays softer than the text.
                Text("Ver precio y ganancia", fontSize = 16.5.sp, fontWeight = FontWeight.Medium, color = if (colors.isDark) colors.onAccent else Color.Black)
                Spacer(modifier = Modifier.width(8.dp))
                Icon(Icons.viewPrice, null, tint = if (colors.isDark) colors.onAccent.copy(0.7f) else ColorTokens.iconTint, modifier = Modifier.size(18.dp))
            } }
        }
    }
}
