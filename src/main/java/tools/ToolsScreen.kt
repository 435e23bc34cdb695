/*
 * Shows the tools section: a back row with the title, a card for the product last worked on when
 * there is one, and the unit-cost card. Below them come the hub tool cards two per row, a sign-in
 * prompt for guests, and an example dialog. ToolsScreen takes an explicit Composer and runs
 * ToolsContent through it. ToolsContent picks a light or dark palette and provides it to
 * everything inside. One remembered state, the tool whose example is open, is shared by each
 * card's click action and by the dialog, which shows while the state holds a tool.
 */
package tools

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calculator.ui.HubToolCard
import app.calculator.ui.HubToolItem
import app.calculator.ui.hubTools
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui.ResumeProductCardContent
import app.ixlelia.ui2.Icons
import app.ixlelia.ui2.IxleliaColorScheme
import callbacks.StateCallback
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import app.calculator.ui.HubToolExample
import forms.ToolClickAction

/**
 * The tools section: the product last worked on, the unit-cost calculator and the four business
 * calculators. Opening a tool goes through [onOpenTool], where the plan decides what opens; a guest
 * sees each tool's example and is offered to sign in.
 */
@Composable
fun ToolsContent(
    onOpenTool: (String) -> Unit,
    onBack: () -> Unit,
    darkMode: Boolean,
    isGuest: Boolean,
    onSignIn: () -> Unit,
    latestProduct: IxleliaUserProduct?,
    onOpenProduct: (IxleliaUserProduct) -> Unit,
) {
    // The palette follows darkMode alone and overrides any palette provided above. Helpers below
    // that read LocalIxleliaColors therefore get the same scheme that is passed around as colors.
    val colors = if (darkMode) IxleliaColorScheme.Dark else IxleliaColorScheme.Light
    // Remembered, so an open example survives recomposition. The same state goes to every
    // ToolClickAction and to both StateCallbacks below.
    val example: MutableState<HubToolItem?> = remember { mutableStateOf(null) }
    CompositionLocalProvider(LocalIxleliaColors provides colors) {
        // Modifier order matters here. The background fills the scrolling viewport, and padding
        // placed after verticalScroll pads the content, so the padding scrolls with it instead of
        // staying fixed at the edges.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBack) {
                    Icon(Icons.ArrowBack, contentDescription = "Volver", tint = colors.textPrimary)
                }
                Column {
                    Text("Herramientas", color = colors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
                    Text("Calculá costos y precios de tu negocio", color = colors.textSecondary, fontSize = 13.sp)
                }
            }
            // Shown only when a product exists. latestProduct is a parameter, so this null check
            // also smart-casts it inside the click lambda.
            if (latestProduct != null) {
                // Clipping to the same 20 dp shape before clickable keeps the click ripple inside
                // the rounded corners.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(20.dp))
                        .clickable { onOpenProduct(latestProduct) },
                    shape = RoundedCornerShape(20.dp),
                    color = colors.card,
                    border = BorderStroke(1.dp, colors.border),
                ) {
                    Column(Modifier.padding(16.dp)) {
                        ResumeProductCardContent(colors, latestProduct)
                    }
                }
            }
            // Always passes the unit_cost id, for guests too; what opens next is decided by
            // onOpenTool.
            UnitCostCard(colors) { onOpenTool("unit_cost") }
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Column(Modifier.padding(horizontal = 2.dp)) {
                    Text("Otras cuentas para tu negocio", color = colors.primaryText, fontSize = 17.5.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(2.dp))
                    // The subtitle shows ready-to-use text to signed-in users and an example
                    // prompt to guests.
                    Text(
                        if (!isGuest) "Tus calculadoras están listas para usar" else "Tocá cualquiera para ver un ejemplo claro",
                        color = colors.hintText,
                        fontSize = 12.5.sp,
                    )
                }
                // Pairs the tools into rows, e.g. four tools give two rows of two. With an odd
                // count the last row holds one card, which its weight of 1 stretches across the
                // whole width.
                hubTools.chunked(2).forEach { row ->
                    // The two cards of a row share the taller one's height.
                    Row(Modifier.fillMaxWidth().height(IntrinsicSize.Min), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                        row.forEach { tool ->
                            val onClick = remember(isGuest, onOpenTool) {
                                // The index is the tool's position in the whole list, not in the
                                // row, e.g. the first card of the second row gets 2. The id
                                // callback casts to String, so a non-String id throws
                                // ClassCastException.
                                ToolClickAction(!isGuest, { id -> onOpenTool(id as String) }, example, hubTools.indexOf(tool))
                            }
                            // The weight splits the row evenly. fillMaxHeight against the row's
                            // IntrinsicSize.Min height makes both cards as tall as the taller one.
                            HubToolCard(tool, !isGuest, onClick, Modifier.weight(1f).fillMaxHeight())
                        }
                    }
                }
            }
            if (isGuest) {
                TextButton(onClick = onSignIn, modifier = Modifier.fillMaxWidth()) {
                    Text("Ingresá para guardar tus productos en tu cuenta", color = colors.primary, fontWeight = FontWeight.SemiBold)
                }
            }
            Spacer(Modifier.height(24.dp))
        }
        // A local copy allows the smart cast to non-null and fixes selected for the callbacks
        // built below.
        val selected = example.value
        if (selected != null) {
            // Closing sets the state back to null, which removes the dialog on the next
            // recomposition. The first StateCallback sends guests to sign-in and opens the
            // selected tool's id for everyone else. The second carries an empty action. Both also
            // receive the shared state and a number that StateCallback itself interprets.
            HubToolExample(
                selected,
                !isGuest,
                { example.value = null },
                StateCallback(if (isGuest) onSignIn else { { onOpenTool(selected.id) } }, example, 3),
                StateCallback({}, example, 4),
            )
        }
    }
}

/**
 * A fixed card for the unit-cost calculator; its only behavior is calling onOpen from the
 * full-width button.
 */
@Composable
private fun UnitCostCard(colors: IxleliaColorScheme, onOpen: () -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(24.dp),
        color = colors.primaryContainer,
        border = BorderStroke(1.dp, colors.primary.copy(alpha = 0.25f)),
    ) {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    Modifier.size(40.dp).background(colors.surface, RoundedCornerShape(12.dp)),
                    contentAlignment = Alignment.Center,
                ) {
                    // A null content description marks the icon as decorative, so accessibility
                    // services skip it.
                    Icon(Icons.UnitCost, contentDescription = null, tint = colors.primary)
                }
                Spacer(Modifier.width(12.dp))
                Column {
                    Text("Costo unitario y precio", color = colors.textPrimary, fontSize = 17.sp, fontWeight = FontWeight.Bold)
                    Text("Gratis · hasta 4 productos", color = colors.textSecondary, fontSize = 12.5.sp)
                }
            }
            Text(
                "Cargá ingredientes, rendimiento, packaging y margen para saber cuánto cobrar cada unidad.",
                color = colors.textSecondary,
                fontSize = 13.5.sp,
            )
            Button(
                onClick = onOpen,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = colors.primary, contentColor = colors.onPrimary),
            ) {
                Text("Calcular un producto", fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** ToolsScreen run with an explicit composer, as the compiled shell calls it. */
fun ToolsScreen(
    onOpenTool: (String) -> Unit,
    onBack: () -> Unit,
    darkMode: Boolean,
    isGuest: Boolean,
    onSignIn: () -> Unit,
    latestProduct: IxleliaUserProduct?,
    onOpenProduct: (IxleliaUserProduct) -> Unit,
    composer: Composer,
    changed: Int,
) {
    // Captures the arguments so ToolsContent runs through the caller's composer. The cast below
    // relies on this lambda also being a (Composer, Int) -> Unit function object, invoked here
    // with a changed value of 1.
    val content: @Composable () -> Unit = {
        ToolsContent(onOpenTool, onBack, darkMode, isGuest, onSignIn, latestProduct, onOpenProduct)
    }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 1)
}
