/*
 * Holds composable building blocks for the step and product screens. Most are extensions on
 * ColumnScope, LazyItemScope or AnimatedVisibilityScope, so they can only be called from inside a
 * column, a lazy list item or an animated-visibility block. Several take an IxleliaColors palette
 * as a parameter rather than reading colours from MaterialTheme. CalculatorContent reads
 * IxleliaUiState to choose between an intro screen and the full calculator, and it turns
 * CalculatorViewModel calls into the callbacks those screens expect. ProductionInputsRow writes
 * each edit straight into MutableState holders owned by the caller, so the typed values live
 * outside this composable.
 */
package app.ixlelia.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calculator.ui.CalculatorScreen
import app.calculator.ui.NumberField
import app.calculator.ui.StepIntroScreen
import app.ixlelia.ui.components.IxleliaOutlinedButton
import app.ixlelia.ui.home.ProductAvatar
import app.ixlelia.ui.post.PostDetailFooter
import app.ixlelia.ui.theme.IxleliaColors
import app.ixlelia.ui.theme.IxleliaIcons
import app.ixlelia.viewmodel.CalculatorViewModel
import app.ixlelia.viewmodel.IxleliaUiState
import com.teltevex.ixlelia.data.model.IxleliaPostDetail
import com.teltevex.ixlelia.data.model.IxleliaStep
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Builds a resume card with a label, an avatar and title row, a price line, a divider and a
 * forward link row. The price line is chosen by the value of product.finalPrice.
 */
@Composable
fun ColumnScope.ResumeProductCardContent(colors: IxleliaColors, product: IxleliaUserProduct) {
    Column {
        Text(
            text = "SEGUÍ DONDE QUEDASTE",
            color = colors.highlight,
            style = MaterialTheme.typography.labelSmall.copy(
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.6.sp,
            ),
        )
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Surface(
                modifier = Modifier.size(40.dp),
                shape = CircleShape,
                color = colors.cardBackground,
            ) { ProductAvatar(colors) }
            Spacer(Modifier.width(12.dp))
            Column(Modifier.weight(1f)) {
                Text(
                    text = product.title,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Normal),
                )
                Spacer(Modifier.height(2.dp))
                // A null, zero or negative finalPrice shows the prompt text instead of a price.
                // This check also rules out null before the !! on the next line runs.
                val priceText = if ((product.finalPrice ?: 0.0) > 0.0) {
                    // Rounded to cents; decimals are shown only when the price has any.
                    val cents = (product.finalPrice!! * 100).roundToLong()
                    val format = NumberFormat.getCurrencyInstance(Locale("es", "AR"))
                    format.maximumFractionDigits = 2
                    // For example, 1234.5 gives 123450 cents; 123450 % 100 is 50, so two decimals
                    // are shown. A price of 1200.0 gives 120000 cents, so no decimals are shown.
                    format.minimumFractionDigits = if (cents % 100L == 0L) 0 else 2
                    // Formatting cents / 100.0 keeps the shown amount equal to the rounded cents.
                    // The replace below turns any non-breaking space in the currency output into a
                    // normal space.
                    val formatted = format.format(cents / 100.0)
                    "Precio calculado: " + formatted.replace("\u00a0", " ")
                } else {
                    "Revisá los costos y completá el precio."
                }
                Text(
                    text = priceText,
                    color = colors.textSecondary,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        HorizontalDivider(thickness = 0.5.dp, color = colors.outline.copy(alpha = 0.6f))
        Spacer(Modifier.height(10.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "Recalcular nueva versión",
                color = colors.primary,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Normal),
            )
            // The icon is decorative, so its contentDescription is null; the text beside it
            // carries the meaning for accessibility.
            Icon(
                imageVector = IxleliaIcons.Forward,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = colors.primary,
            )
        }
    }
}

/**
 * Only detail.id is passed to PostDetailFooter, together with the click callback. The Box adds
 * 18dp of padding on the left and right.
 */
@Composable
fun LazyItemScope.PostDetailItem(detail: IxleliaPostDetail, onClick: () -> Unit) {
    Box(Modifier.padding(horizontal = 18.dp)) {
        PostDetailFooter(detail.id, onClick)
    }
}

/**
 * Shows the step body at 15.5sp with a 24sp line height, overriding those two values of bodyLarge.
 */
@Composable
fun ColumnScope.StepBodyContent(step: IxleliaStep, colors: IxleliaColors) {
    Text(
        text = step.body,
        color = colors.textPrimary,
        style = MaterialTheme.typography.bodyLarge.copy(fontSize = 15.5.sp, lineHeight = 24.sp),
    )
}

/**
 * The card is outlined with a 1.5dp border in the palette's primary colour at 35% alpha.
 */
@Composable
fun LazyItemScope.CommunityCard(colors: IxleliaColors, onSubmit: (String) -> Unit) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = colors.cardBackground,
        border = BorderStroke(1.5.dp, colors.primary.copy(alpha = 0.35f)),
    ) { CommunityCardContent(colors, onSubmit) }
}

/**
 * The label shows products.size against a fixed 4; for example, three products give "(3/4
 * gratis)". Nothing here caps the count or turns off the button.
 */
@Composable
fun LazyItemScope.CalculateAnotherItem(products: List<IxleliaUserProduct>, onClick: () -> Unit) {
    IxleliaOutlinedButton(
        text = "Calcular otro producto (${products.size}/4 gratis)",
        onClick = onClick,
        icon = IxleliaIcons.Add,
    )
}

@Composable
fun AnimatedVisibilityScope.CalculatorContent(state: IxleliaUiState, viewModel: CalculatorViewModel) {
    // The intro screen shows unless the step key is "unit_cost" or a user product already exists.
    // For example, step "x" with no product shows the intro, while "unit_cost" shows the
    // calculator even with no product.
    if (state.stepKey != "unit_cost" && state.userProduct == null) {
        StepIntroScreen(state.stepKey, { viewModel.setRefreshing(false) })
    } else {
        // The arguments are positional, so their order must match CalculatorScreen's parameters.
        // The eighth argument is true only when errorMessage is null.
        CalculatorScreen(
            state.productName,
            state.costItems,
            state.productCount,
            state.userProduct,
            state.postDetail?.id,
            state.isLoading,
            state.hasActivePlan,
            state.errorMessage == null,
            { viewModel.setRefreshing(false) },
            { viewModel.setUnitCostPanelOpen(true) },
            { viewModel.clearMessages() },
            viewModel::saveUserProduct,
        )
    }
}

/**
 * Lays out two number fields side by side; each has weight 1f, so they split the row width
 * equally, with a 12dp gap between them.
 */
@Composable
fun LazyItemScope.ProductionInputsRow(
    months: MutableState<String>,
    productsPerMonth: MutableState<String>,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each edit stores the raw string in the caller's state. Nothing is parsed or checked
        // here.
        NumberField(
            "O meses de vida",
            months.value,
            { months.value = it },
            "36",
            Modifier.weight(1f),
        )
        NumberField(
            "Productos / mes",
            productsPerMonth.value,
            { productsPerMonth.value = it },
            "200",
            Modifier.weight(1f),
        )
    }
}
