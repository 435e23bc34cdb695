/*
 * Renders a stateless cost breakdown sheet: a scrolling list of cost lines (raw material with a
 * collapsible ingredient detail, packaging, indirect costs and a per-unit summary) above a save
 * area pinned to the bottom. Every value and both callbacks come from the caller, so the
 * ingredient detail only opens or closes, and saving only happens, when the caller reacts to
 * onExpandInsumos or onSaveProduct and recomposes with new arguments. The amounts arrive already
 * computed; this code only formats and lays them out.
 */
package app.calculator.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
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

/**
 * Hoja de desglose de costos: materia prima (con detalle de insumos
 * plegable), packaging, indirectos, resumen por unidad y el botón de guardar
 * fijo abajo.
 */
@Composable
internal fun CostBreakdown(
    onExpandInsumos: () -> Unit,
    packagingCost: Long,
    prefs: CalculatorPrefs,
    utilitiesCost: Long,
    productName: String,
    unitsPerBatch: Int,
    expandInsumos: Boolean,
    materialCost: Long,
    ingredients: List<IngredientSpec>,
    ingredientDetailOption: Int,
    unitCost: Long,
    canSave: Boolean,
    saveHint: String,
    saveDisabled: Boolean,
    onSaveProduct: () -> Unit,
) {
    // SpaceBetween pushes the save area to the bottom edge when the cost lines are short. The
    // inner scrolling column uses weight(1f, fill = false), so it is measured after the save area
    // and gets only the height left over, shrinking to its content when that is shorter. Long
    // content scrolls instead of pushing the button off screen, and navigationBarsPadding keeps
    // the button clear of the system navigation bar.
    Column(
        modifier = Modifier.fillMaxSize().navigationBarsPadding().padding(horizontal = 22.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        // Contenido desplazable; el botón de guardar queda siempre visible abajo.
        Column(
            modifier = Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Manija de arrastre.
            Box(
                Modifier
                    .width(40.dp)
                    .height(4.dp)
                    .background(Neutral, CircleShape)
                    .align(Alignment.CenterHorizontally)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = "DESGLOSE DE PARTIDAS",
                    color = OnSurfaceMuted,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.8.sp,
                )
                // Pill chip with the product name and units per batch, e.g. "Alfajor · 12" for
                // productName "Alfajor" and unitsPerBatch 12. The 999.dp radius exceeds any chip
                // height, so the ends are fully round.
                Surface(shape = RoundedCornerShape(999.dp), color = Hairline) {
                    Text(
                        "$productName · $unitsPerBatch",
                        fontSize = 12.sp,
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                    )
                }
            }

            // Fila de materia prima: al tocarla se pliega/despliega el detalle de insumos.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .clickable(onClick = onExpandInsumos)
                    .padding(vertical = 4.dp),
            ) {
                // The header row and the expanded detail both sit inside the clickable Column, so
                // tapping the detail rows also calls onExpandInsumos. Clip comes before clickable
                // so the ripple follows the rounded corners.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(Modifier.size(10.dp).background(MaterialColor, CircleShape))
                        Column {
                            // The count is ingredients.size, so an empty list reads "(0 insumos)".
                            Text(
                                "Materia prima (${ingredients.size} insumos)",
                                color = TextPrimary,
                                fontSize = 14.5.sp,
                                fontWeight = FontWeight.SemiBold,
                            )
                            // This label only mirrors expandInsumos and changes once the caller
                            // flips that flag after onExpandInsumos.
                            Text(
                                if (expandInsumos) "Ocultar detalle insumos ▴" else "Ver detalle insumos ▾",
                                color = Forest,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                    Text(
                        formatAmount(materialCost),
                        color = AmountText,
                        fontSize = 14.5.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // AnimatedVisibility animates the detail in and out and drops CostSubRows from
                // composition once hidden, so the ingredient rows are only built while
                // expandInsumos is true.
                AnimatedVisibility(visible = expandInsumos) {
                    CostSubRows(ingredients, unitsPerBatch, ingredientDetailOption)
                }
            }
            HorizontalDivider(color = Hairline)
            CostRow(PackagingColor, "Packaging y envoltorio", "+ " + formatAmount(packagingCost))
            HorizontalDivider(color = Hairline)
            // The '%' sign is appended here after formatPercent(prefs.utilitiesPercent). The
            // amount shown is the caller's utilitiesCost and is not computed from that percent in
            // this function.
            CostRow(
                IndirectColor,
                "Indirectos (gas/luz " + formatPercent(prefs.utilitiesPercent) + "%)",
                "+ " + formatAmount(utilitiesCost),
            )
            Surface(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(12.dp),
                color = SummaryBackground,
                border = BorderStroke(1.dp, SummaryBorder),
            ) {
                // UnitCostSummary receives unitCost and prefs exactly as passed; nothing here
                // derives unitCost from the lines above.
                UnitCostSummary(unitCost, prefs)
            }
        }
        // Kept outside the scrolling column so the hint and the button stay fixed below the cost
        // lines.
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Aviso de por qué todavía no se puede guardar.
            if (!canSave && !saveHint.isBlank()) {
                // Shown only when canSave blocks saving and there is a non-blank reason. With
                // canSave false and a blank saveHint, the button is disabled and no text appears.
                Text(
                    saveHint,
                    modifier = Modifier.fillMaxWidth(),
                    color = Clay,
                    fontSize = 12.5.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center,
                )
            }
            // Enabled needs both flags: canSave true and saveDisabled false. When canSave is true
            // but saveDisabled is true, the button is greyed out with no hint, because the hint
            // only checks canSave.
            Button(
                onClick = onSaveProduct,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                enabled = canSave && !saveDisabled,
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Forest,
                    contentColor = Color.White,
                    disabledContainerColor = Neutral,
                    disabledContentColor = OnSurfaceMuted,
                ),
                elevation = ButtonDefaults.buttonElevation(defaultElevation = 4.dp),
            ) {
                Text("+ Guardar", fontSize = 15.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
