/*
 * Renders one of three small composables chosen by `kind`: a unit/lote mode toggle, one star of a
 * rating row, or a numbered recipe step card. Each public constructor fixes `kind` and stores its
 * arguments in the untyped `data` and `extra` slots, which `invoke` casts back according to that
 * kind. `index` means something different in each case: it is passed to `LoteLabel` in the toggle,
 * is the star position in the rating, and is the zero-based step number in the step card.
 */
package app.ixlelia.ui

import app.ui.compose.ComposableBridge0
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calculator.ui.LoteLabel
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui2.Icons
import com.teltevex.ixlelia.data.model.IxleliaStep

/**
 * The constructor is private, so only the three public constructors below can build an instance,
 * and each one pairs `kind` with the `data` and `extra` types that `invoke` casts to.
 */
internal class StepsContent private constructor(val kind: Int, val data: Any, val index: Int, val extra: Any) : ComposableBridge0(), @Composable () -> Unit {

    /**
     * Mode toggle: the mode string goes into `data` and the change callback into `extra`.
     */
    constructor(index: Int, mode: String, onModeChange: (String) -> Unit) : this(2, mode, index, onModeChange)

    /**
     * One star: the colors go into `data` and the shared rating state into `extra`, so every star
     * in a row can read the same `MutableState`.
     */
    constructor(rating: MutableState<Int>, colors: IxleliaColorScheme, index: Int) : this(0, colors, index, rating)

    /**
     * Step card: the colors go into `data` and the step into `extra`.
     */
    constructor(colors: IxleliaColorScheme, index: Int, step: IxleliaStep) : this(1, colors, index, step)

    @Composable
    override fun invoke() {
        // The `when` has no else branch, so any other kind value would render nothing.
        when (kind) {
            2 -> {
                val mode = data as String
                @Suppress("UNCHECKED_CAST")
                val onModeChange = extra as (String) -> Unit
                Row(modifier = Modifier.padding(4.dp, 4.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    // Only the exact string "unit" counts as unit mode; "lote" or any other value
                    // highlights the lote pill.
                    val isUnit = mode == "unit"
                    // Keying `remember` on `onModeChange` keeps the same click lambda across
                    // recompositions and rebuilds it only when the callback changes.
                    val onUnitClick = remember(onModeChange) { { onModeChange("unit") } }
                    // Clipping before `clickable` keeps the ripple inside the pill, and a 999dp
                    // corner radius is large enough to round any pill height fully.
                    Surface(
                        modifier = Modifier.clip(RoundedCornerShape(999.dp)).clickable(onClick = onUnitClick),
                        shape = RoundedCornerShape(999.dp),
                        color = if (isUnit) Color.White else Color.Transparent,
                        content = StateLabelContent(2, isUnit),
                    )
                    val onLoteClick = remember(onModeChange) { { onModeChange("lote") } }
                    Surface(
                        modifier = Modifier.clip(RoundedCornerShape(999.dp)).clickable(onClick = onLoteClick),
                        shape = RoundedCornerShape(999.dp),
                        color = if (!isUnit) Color.White else Color.Transparent,
                        content = LoteLabel(index, isUnit) as @Composable () -> Unit,
                    )
                }
            }
            0 -> {
            @Suppress("UNCHECKED_CAST")
            Icon(
                imageVector = if (index <= (extra as MutableState<Int>).value) Icons.StarFilled else Icons.StarOutline,
                contentDescription = "$index estrellas",
                tint = (data as IxleliaColorScheme).emeraldPrimary,
            )
        }
            1 -> {
                val step = extra as IxleliaStep
                val colors = data as IxleliaColorScheme
                Row(modifier = Modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Surface(
                        modifier = Modifier.size(28.dp),
                        shape = CircleShape,
                        color = colors.emeraldPrimary,
                        content = QuantityLabelContent(index, colors) as @Composable () -> Unit,
                    )
                    // `weight(1f)` gives the text column all the row width left after the 28dp
                    // badge, so long text wraps instead of pushing the badge out.
                    Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        // A null or blank title falls back to a one-based label, so index 0 gives
                        // "Paso 1". The parentheses make `index + 1` an addition; without them it
                        // would concatenate and give "Paso 01".
                        Text(
                            step.title?.let { if (it.isBlank()) null else it } ?: ("Paso " + (index + 1)),
                            color = colors.textPrimary,
                            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                        )
                        Text(step.body, color = colors.textSecondary, lineHeight = 18.sp, style = MaterialTheme.typography.bodySmall)
                        // The timer row appears only for a positive `minutes`: 15 shows "15 min",
                        // while null, 0 or a negative value shows nothing.
                        step.minutes?.takeIf { it > 0 }?.let {
                            Row(
                                modifier = Modifier.padding(top = 2.dp),
                                horizontalArrangement = Arrangement.spacedBy(4.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Icon(Icons.Timer, contentDescription = null, modifier = Modifier.size(13.dp), tint = colors.emeraldPrimary)
                                Text(
                                    "$it min",
                                    color = colors.emeraldPrimary,
                                    style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.SemiBold),
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
