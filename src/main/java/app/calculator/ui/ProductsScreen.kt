/*
 * Describes the four business calculators of the hub and draws them two ways: as tappable cards
 * and as a dialog with a worked example. Each entry in hubTools carries the texts, the sample
 * figures and the colour set for its card, so adding a tool means adding one fully filled
 * HubToolItem. HubToolCard and HubToolExample both read the shared palette from AppColorsLocal and
 * hand the figure area to resultCardContent or CardContentLambda, each of which returns a
 * composable lambda that the caller invokes at once. Neither composable tracks which tool is open;
 * the caller chooses what each tap does and handles every callback.
 */
package app.calculator.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ixlelia.ui2.AppColorsLocal
import app.ixlelia.ui2.Icons

/**
 * The four business tools of the hub, each with the worked example its card and panel show (the
 * figures are the tools' own defaults).
 */
@JvmField
val hubTools: List<HubToolItem> = listOf(
    HubToolItem(
        id = "hourly_wage",
        title = "Valor de tu hora",
        subtitle = "Cuánto vale tu tiempo de trabajo",
        scenario = "Meta de \$ 400.000 al mes trabajando 80 horas, 30 minutos por producto",
        leftCalloutLabel = "Meta mensual",
        leftCalloutValue = "\$ 400.000",
        rightCalloutLabel = "Mano de obra / prod",
        rightCalloutValue = "\$ 2.500",
        centerTopLabel = "VALOR HORA",
        centerMainValue = "\$ 5.000",
        inputDescription = "Tu meta mensual, las horas que trabajás y los minutos por producto",
        outputDescription = "Cuánto vale tu hora y cuánta mano de obra sumar a cada producto",
        emoji = null,
        icon = Icons.Clock,
        iconBg = Color(0xFFFCF1D6),
        iconBorder = Color(0xFFF2D9A0),
        iconTint = Color(0xFFC2711A),
        dotColor = Color(0xFFD99A12),
        actionChipBg = Color(0xFFFCF1D6),
        actionChipText = Color(0xFF8A5A10),
    ),
    HubToolItem(
        id = "fixed_expenses",
        title = "Ventas necesarias",
        subtitle = "Punto de equilibrio y meta de ventas",
        scenario = "Gastos fijos de \$ 104.000 al mes y un precio promedio de \$ 800",
        leftCalloutLabel = "Gastos fijos",
        leftCalloutValue = "\$ 104.000",
        rightCalloutLabel = "Con ganancia",
        rightCalloutValue = "380 u.",
        centerTopLabel = "PUNTO DE EQUILIBRIO",
        centerMainValue = "130 u.",
        inputDescription = "Tus gastos fijos del mes, el precio promedio y la ganancia que buscás",
        outputDescription = "Cuántas unidades vender para cubrir los gastos y para ganar lo que querés",
        emoji = null,
        icon = Icons.Sales,
        iconBg = Color(0xFFDDF3EA),
        iconBorder = Color(0xFFA8DCC6),
        iconTint = Color(0xFF0F7B5F),
        dotColor = Color(0xFF0F7B5F),
        actionChipBg = Color(0xFFDDF3EA),
        actionChipText = Color(0xFF0A5C47),
    ),
    HubToolItem(
        id = "sale_price",
        title = "Precio y margen",
        subtitle = "Precio de venta según el margen que buscás",
        scenario = "Costo unitario de \$ 1.200 con un margen del 40%",
        leftCalloutLabel = "Costo",
        leftCalloutValue = "\$ 1.200",
        rightCalloutLabel = "Ganancia",
        rightCalloutValue = "\$ 800",
        centerTopLabel = "PRECIO SUGERIDO",
        centerMainValue = "\$ 2.000",
        inputDescription = "Tu costo por unidad, el margen que querés y tu precio actual",
        outputDescription = "El precio de venta sugerido y la ganancia por unidad",
        emoji = null,
        icon = Icons.SuggestedPrice,
        iconBg = Color(0xFFEEE8FA),
        iconBorder = Color(0xFFCDBEF0),
        iconTint = Color(0xFF7452C4),
        dotColor = Color(0xFF7452C4),
        actionChipBg = Color(0xFFEEE8FA),
        actionChipText = Color(0xFF55399A),
    ),
    HubToolItem(
        id = "equipment_wear",
        title = "Costo de equipos",
        subtitle = "Amortización de máquinas y herramientas",
        scenario = "Un equipo de \$ 250.000 con \$ 30.000 de mantenimiento, 5000 unidades en 36 meses",
        leftCalloutLabel = "Por unidad",
        leftCalloutValue = "\$ 56",
        rightCalloutLabel = "Por mes",
        rightCalloutValue = "\$ 7.777,78",
        centerTopLabel = "RESERVA / UNIDAD",
        centerMainValue = "\$ 56",
        inputDescription = "El valor del equipo, su mantenimiento y cuánto producís con él",
        outputDescription = "Cuánto reservar por producto o por mes para reponerlo",
        emoji = null,
        icon = Icons.Settings,
        iconBg = Color(0xFFFBE7DC),
        iconBorder = Color(0xFFF0C2A8),
        iconTint = Color(0xFFC8602F),
        dotColor = Color(0xFFC8602F),
        actionChipBg = Color(0xFFFBE7DC),
        actionChipText = Color(0xFF9A4520),
    ),
)

/**
 * One tool card of the hub, at least 176 dp tall and taller when its texts wrap; [enabled] means a
 * tap opens the tool rather than its example.
 */
@Composable
fun HubToolCard(item: HubToolItem, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
    // The palette comes from the composition local, so the card follows whatever theme the
    // enclosing provider sets; its card and border colours style the Surface below.
    val palette = AppColorsLocal.current
    // A float state starting at 1f, remembered so resultCardContent gets the same instance across
    // recompositions; nothing in this function writes to it, and the same object fills two
    // argument slots in the call below.
    val still = remember { mutableFloatStateOf(1f) }
    // Likewise a remembered float state, starting at 0f, passed as the last argument.
    val noOffset = remember { mutableFloatStateOf(0f) }
    // Clip comes before clickable so the press ripple is cut to the same 20 dp rounded corners the
    // Surface draws, while heightIn keeps the 176 dp floor and still lets wrapped text make the
    // card taller.
    Surface(
        modifier = modifier.heightIn(min = 176.dp).clip(RoundedCornerShape(20.dp)).clickable(onClick = onClick),
        shape = RoundedCornerShape(20.dp),
        color = palette.card,
        border = BorderStroke(1.dp, palette.border),
    ) {
        // The returned lambda is invoked immediately inside the Surface; the tap reaches onClick
        // whatever enabled is, since enabled is only handed on to the content.
        resultCardContent(item, palette, still, still, enabled, false, noOffset)()
    }
}

/**
 * A tool's worked example: what it asks, what it answers and its sample figures, with the action
 * that leads to the tool ([onPrimary]) and one that closes the panel ([onSecondary]).
 */
@Composable
fun HubToolExample(
    item: HubToolItem,
    signedIn: Boolean,
    onDismiss: () -> Unit,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) {
    val c = AppColorsLocal.current
    // onDismissRequest fires on back press or a tap outside the dialog, separately from the
    // "Entendido" button's onSecondary, so the dialog closes on both paths only if the caller
    // handles both callbacks.
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = RoundedCornerShape(24.dp), color = c.surface) {
            // Every child, including the figure box and both buttons, is separated by 10 dp.
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Text("EJEMPLO PRÁCTICO", color = c.textMuted, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 0.6.sp)
                Text(item.title, color = c.textPrimary, fontSize = 19.sp, fontWeight = FontWeight.Bold)
                // The scenario and callout figures are literal text, not computed, and in hubTools
                // they agree with each other: 400.000 over 80 hours is 5.000 an hour and 30
                // minutes of it is 2.500; 104.000 / 800 is 130 units; 1.200 / (1 − 0,40) is 2.000,
                // leaving 800; (250.000 + 30.000) / 5000 units is 56 and / 36 months is 7.777,78.
                // Editing one figure means updating the related ones by hand.
                Text(item.scenario, color = c.textSecondary, fontSize = 13.5.sp)
                // The figures fill their box, so the box takes their height, not the dialog's.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Min)
                        .background(ResultBackground, RoundedCornerShape(16.dp)),
                ) {
                    // This lambda also runs straight away in the Box scope, so its content draws
                    // on the rounded ResultBackground.
                    CardContentLambda(item, 1)()
                }
                // The label and the final period are added here, so inputDescription and
                // outputDescription are stored without a closing period; a trailing one would
                // print twice.
                Text("Cargás: ${item.inputDescription}.", color = c.textSecondary, fontSize = 13.sp)
                Text("Obtenés: ${item.outputDescription}.", color = c.textSecondary, fontSize = 13.sp)
                Button(
                    onClick = onPrimary,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(14.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = c.primary, contentColor = c.onPrimary),
                ) {
                    // onPrimary is the same callback in both cases and only the label follows
                    // signedIn, so the caller decides whether it opens the calculator or asks the
                    // user to sign in.
                    Text(if (signedIn) "Abrir calculadora" else "Ingresá para usarla", fontWeight = FontWeight.Bold)
                }
                // The secondary action is a full-width text button, lighter in weight than the
                // filled primary button above it.
                TextButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) {
                    Text("Entendido", color = c.textSecondary)
                }
            }
        }
    }
}
