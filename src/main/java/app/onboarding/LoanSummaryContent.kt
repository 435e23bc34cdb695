/*
 * Composables for onboarding and expense screens: a header row with a step counter and a skip
 * button, a two-option pill toggle, and a row for one fixed monthly expense with remove and edit
 * actions. None of them keeps state of its own. Each reads the values passed in and reports taps
 * through callbacks, so the caller owns the step counter, the selected option and the expense
 * list. The header takes a zero-based step index from a MutableIntState and the step total from
 * the size of a list whose elements it never reads. The expense row turns an amount in cents into
 * Argentine peso text.
 */
package app.onboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calculator.ui.ActionChipColor
import app.calculator.ui.FixedExpenseItem
import app.ixlelia.ui2.ChipShape
import app.ixlelia.ui2.IxleliaColorScheme
import java.text.NumberFormat
import java.util.Locale

/**
 * Renders only a top bar. From state it uses just the accent colour, and from items just the size,
 * so with four items and progress at 0 the label reads "PASO 1 DE 4". Keeping progress between 0
 * and items.size minus one is up to the caller; otherwise the label shows a step past the total.
 */
@Composable
fun LoanSummaryContent(
    colors: IxleliaColorScheme,
    onSkip: () -> Unit,
    state: OnboardingPageData,
    items: List<*>,
    progress: MutableIntState
) {
    // SpaceBetween pushes the step chip to the start and the skip button to the end, and
    // statusBarsPadding keeps both below the system status bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(horizontal = 20.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            shape = ChipShape,
            color = colors.surfaceInset,
            border = BorderStroke(1.dp, colors.borderSubtle),
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Small colored dot marking the current page
                Box(
                    Modifier
                        .size(7.dp)
                        .clip(CircleShape)
                        .background(state.accentColor)
                )
                Text(
                    text = "PASO ${progress.intValue + 1} DE ${items.size}",
                    color = colors.textSecondary,
                    style = MaterialTheme.typography.labelSmall.copy(
                        fontWeight = FontWeight.SemiBold,
                        letterSpacing = 0.7.sp,
                    ),
                )
            }
        }
        // Clip comes before background and clickable, so the fill and the press ripple follow the
        // chip outline. Padding comes after clickable, so the padded area is part of the touch
        // target.
        Box(
            modifier = Modifier
                .clip(ChipShape)
                .background(colors.surfaceInset)
                .border(1.dp, colors.borderSubtle, ChipShape)
                .clickable(role = Role.Button, onClick = onSkip)
                .padding(horizontal = 14.dp, vertical = 7.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = "Omitir",
                color = colors.textSecondary,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Medium),
            )
        }
    }
}

@Composable
fun OptionToggle(
    selected: String,
    onSelect: (String) -> Unit,
    firstLabel: String,
    secondLabel: String
) {
    Row(
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Only the exact string "A" selects the first option, and any other value highlights the
        // second, so one pill is always highlighted.
        val isFirstSelected = selected == "A"
        // A 999.dp corner radius is larger than half the pill height, so the ends come out fully
        // round, and clipping before clickable keeps the ripple inside that shape. Taps report "A"
        // or "B" even when that option is already selected.
        Surface(
            modifier = Modifier
                .clip(RoundedCornerShape(999.dp))
                .clickable { onSelect("A") },
            shape = RoundedCornerShape(999.dp),
            color = if (isFirstSelected) Color.White else Color.Transparent,
        ) {
            Text(
                text = firstLabel,
                fontWeight = if (isFirstSelected) FontWeight.SemiBold else FontWeight.Normal,
            )
        }
        Surface(
            modifier = Modifier
                .clip(RoundedCornerShape(999.dp))
                .clickable { onSelect("B") },
            shape = RoundedCornerShape(999.dp),
            color = if (!isFirstSelected) Color.White else Color.Transparent,
        ) {
            Text(
                text = secondLabel,
                fontWeight = if (!isFirstSelected) FontWeight.SemiBold else FontWeight.Normal,
            )
        }
    }
}

/**
 * Lays out one expense, with the remove button and name on the left and the formatted amount and
 * edit button on the right. Both buttons give the item's name as their accessibility description.
 */
@Composable
fun FixedExpenseRow(
    onRemove: () -> Unit,
    item: FixedExpenseItem,
    colors: IxleliaColorScheme,
    onEdit: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives this group whatever width the amount and edit button leave, so a long
        // name is cut to one line with an ellipsis instead of pushing them off the row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .clickable(onClick = onRemove)
                    .semantics { contentDescription = item.name },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "\u2715",
                    color = colors.textSecondary,
                    fontSize = 13.5.sp,
                    fontWeight = FontWeight.Medium,
                )
            }
            Column {
                Text(
                    text = item.name,
                    color = colors.textPrimary,
                    fontSize = 14.5.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = "Fijo mensual",
                    color = colors.textSecondary,
                    fontSize = 11.5.sp,
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Amount is stored in cents; whole amounts are shown without decimals
            val amountCents = item.amountCents
            // A new formatter is built on each composition because the minimum fraction digits
            // depend on this item's amount.
            val format = NumberFormat.getCurrencyInstance(Locale("es", "AR"))
            format.maximumFractionDigits = 2
            // Whole amounts drop their decimals: 150000 cents is a multiple of 100 and prints as
            // 1.500, while 150050 keeps two digits and prints as 1.500,50. Kotlin's % keeps the
            // sign, so negative amounts follow the same rule.
            format.minimumFractionDigits = if (amountCents % 100L == 0L) 0 else 2
            // Dividing by 100.0 forces floating-point division. The formatter's non-breaking
            // spaces are replaced with plain spaces in the displayed text.
            val amountText = format.format(amountCents / 100.0).replace("\u00a0", " ")
            Text(
                text = amountText,
                color = colors.textPrimary,
                fontSize = 14.5.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Surface(
                modifier = Modifier.clickable(onClick = onEdit),
                shape = RoundedCornerShape(6.dp),
                color = ActionChipColor,
            ) {
                Text(
                    text = "Editar",
                    modifier = Modifier.semantics { contentDescription = item.name },
                )
            }
        }
    }
}
