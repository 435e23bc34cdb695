package app.calculator.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.IxleliaShapes


/** The unit cost, in cents, the sliders compare against. */
val CalculationResult.unitCost: Long get() = costPerUnitCents

/** The packaging cost per unit, in cents. */
val CalculationResult.packagingCost: Long get() = packagingCents

/** The margin the calculation was made with, in percent. */
val CalculationResult.netMargin: Double get() = targetMarginPct

/** The packaging and margin sliders of the product card: their colours and the slider field. */
object ProductCardSliders {
    val packagingAccent = Color(0xFFC8602F)
    val packagingBackground = Color(0xFFFBE7DC)
    val packagingTrack = Color(0xFFF1D3C2)
    val packagingThumb = Color(0xFFC8602F)

    val marginAccent = Color(0xFF0F7B5F)
    val marginBackground = Color(0xFFDDF3EA)
    val marginTrack = Color(0xFFC9E7DA)
    val marginThumb = Color(0xFF0F7B5F)

    /**
     * A value edited both as text and with a slider, called with an explicit composer: the label
     * and the current value on top, the field (with its prefix or suffix) and the slider below.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun sliderField(
        label: String,
        valueLabel: String,
        accent: Color,
        background: Color,
        prefix: String?,
        suffix: String?,
        text: String?,
        onTextChange: (Any?) -> Unit,
        sliderValue: Float,
        range: ClosedFloatingPointRange<Float>,
        onSliderChange: (Any?) -> Unit,
        track: Color,
        thumb: Color,
        enabled: Boolean,
        placeholder: String,
        composer: Composer,
        changed: Int,
        changed1: Int,
    ) {
        val content: @Composable () -> Unit = {
            SliderField(label, valueLabel, accent, background, prefix, suffix, text, onTextChange, sliderValue, range, onSliderChange, track, thumb, enabled, placeholder)
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

@Composable
private fun SliderField(
    label: String,
    valueLabel: String,
    accent: Color,
    background: Color,
    prefix: String?,
    suffix: String?,
    text: String?,
    onTextChange: (Any?) -> Unit,
    sliderValue: Float,
    range: ClosedFloatingPointRange<Float>,
    onSliderChange: (Any?) -> Unit,
    track: Color,
    thumb: Color,
    enabled: Boolean,
    placeholder: String,
) {
    val colors = LocalIxleliaColors.current
    Surface(modifier = Modifier.fillMaxWidth(), shape = IxleliaShapes.card, color = background) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Text(label, modifier = Modifier.weight(1f), color = colors.textPrimary, style = MaterialTheme.typography.labelLarge)
                Text(valueLabel, color = accent, style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold))
            }
            OutlinedTextField(
                value = text.orEmpty(),
                onValueChange = { onTextChange(it) },
                modifier = Modifier.fillMaxWidth(),
                enabled = enabled,
                singleLine = true,
                placeholder = { Text(placeholder, color = colors.placeholder) },
                prefix = prefix?.let { { Text(it) } },
                suffix = suffix?.let { { Text(it) } },
                shape = IxleliaShapes.medium,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = colors.surface,
                    unfocusedContainerColor = colors.surface,
                    focusedBorderColor = accent,
                    unfocusedBorderColor = colors.border,
                ),
            )
            Slider(
                value = sliderValue,
                onValueChange = { onSliderChange(it) },
                valueRange = range,
                enabled = enabled,
                colors = SliderDefaults.colors(thumbColor = thumb, activeTrackColor = accent, inactiveTrackColor = track),
            )
        }
    }
}
