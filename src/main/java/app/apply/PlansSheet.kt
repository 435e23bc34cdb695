package app.apply

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.components.PlanFeature
import app.ixlelia.ui.PaywallContent
import app.ixlelia.ui.SubscriptionContent
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.IxleliaIcons
import app.ixlelia.ui2.IxleliaShapes
import app.ui.compose.IxleliaCard

/** What the plan button says while no purchase can be made in the app. */
internal const val NO_PURCHASE_NOTICE = "Todavía no podés contratar Ixlelia Pro desde la app."

/**
 * The plans screen over the current one: the current plan's status, the free plan and its limits,
 * and Ixlelia Pro (or, with an active membership, its confirmation). Nothing is bought here: the
 * Pro button only shows [NO_PURCHASE_NOTICE] through [onMessage].
 */
@Composable
fun PlansSheet(colors: IxleliaColorScheme, isPro: Boolean, onMessage: (String) -> Unit, onDismiss: () -> Unit) {
    val billingYearly = rememberSaveable { mutableStateOf(false) }
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(modifier = Modifier.fillMaxSize(), color = colors.background) {
            LazyColumn(
                modifier = Modifier.fillMaxSize().statusBarsPadding(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item(key = "plans_header") {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                        IconButton(onClick = onDismiss) {
                            Icon(IxleliaIcons.ArrowBack, contentDescription = "Volver", tint = colors.textPrimary)
                        }
                        Text(
                            "Planes",
                            modifier = Modifier.weight(1f),
                            color = colors.textPrimary,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        PlanStatusChip(colors, isPro)
                    }
                }
                if (isPro) {
                    item(key = "plans_active") {
                        IxleliaCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp)) {
                            SubscriptionContent(colors) { onDismiss() }()
                        }
                    }
                } else {
                    item(key = "plans_pro") {
                        IxleliaCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp)) {
                            PaywallContent(
                                colors,
                                { onMessage(NO_PURCHASE_NOTICE) },
                                billingYearly.value,
                                billingYearly,
                                Brush.linearGradient(listOf(colors.emeraldPrimary, colors.emeraldDark)),
                            )()
                        }
                    }
                }
                item(key = "plans_free") {
                    IxleliaCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(0.dp)) {
                        FreePlanCard(colors, isPro)
                    }
                }
            }
        }
    }
}

/** The plan chip: a dot and "Pro activo" or "Gratis". */
@Composable
internal fun PlanStatusChip(colors: IxleliaColorScheme, isPro: Boolean) {
    Surface(shape = IxleliaShapes.pill, color = colors.surfaceInset, border = BorderStroke(1.dp, colors.border)) {
        Row(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(Modifier.size(7.dp).background(if (isPro) colors.success else colors.textMuted, CircleShape))
            Text(
                if (isPro) "Pro activo" else "Gratis",
                color = if (isPro) colors.success else colors.textSecondary,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
            )
        }
    }
}

/**
 * The free plan: its price, what it includes, what stays locked and, when it is the user's plan,
 * the "Tu plan actual" label.
 */
@Composable
internal fun FreePlanCard(colors: IxleliaColorScheme, isPro: Boolean) {
    Column(modifier = Modifier.padding(22.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text("INICIAL", color = colors.textMuted, fontSize = 10.5.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.6.sp)
                Text("Plan Gratuito", color = colors.textPrimary, fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
            Column(horizontalAlignment = Alignment.End) {
                Row(horizontalArrangement = Arrangement.spacedBy(3.dp), verticalAlignment = Alignment.Bottom) {
                    Text("$", color = colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Medium)
                    Text("0", color = colors.textPrimary, fontSize = 28.sp, fontWeight = FontWeight.ExtraBold)
                    Text("/ siempre", color = colors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.Light)
                }
                Text("Sin costo ni tarjeta", color = colors.textMuted, fontSize = 11.sp, fontWeight = FontWeight.Medium)
            }
        }
        Text(
            "Herramientas esenciales para arrancar y ordenar tus primeras tandas de producción.",
            color = colors.textSecondary,
            fontSize = 13.5.sp,
            lineHeight = 18.5.sp,
        )
        HorizontalDivider(thickness = 1.dp, color = colors.divider)
        Column(verticalArrangement = Arrangement.spacedBy(11.dp)) {
            PlanFeature("Hasta 4 ingredientes", " por producto", colors)
            PlanFeature("Hasta 4 productos guardados", " en el teléfono", colors)
            PlanFeature("Ideas y recetas básicas abiertas", "", colors)
            Row(horizontalArrangement = Arrangement.spacedBy(10.dp), verticalAlignment = Alignment.CenterVertically) {
                Icon(IxleliaIcons.Lock, contentDescription = null, modifier = Modifier.size(16.dp), tint = colors.textMuted)
                Text("Calculadoras avanzadas bloqueadas", color = colors.textMuted, fontSize = 13.5.sp, lineHeight = 18.sp)
            }
        }
        Surface(
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = IxleliaShapes.card,
            color = colors.surface,
            border = BorderStroke(1.dp, colors.border),
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(
                    if (isPro) "Plan base" else "Tu plan actual",
                    color = colors.textSecondary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
        }
    }
}
