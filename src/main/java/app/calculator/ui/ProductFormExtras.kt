package app.calculator.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The editor's colours and helpers the Java replays reach: the colours as raw values, and the
 * composables that take a colour run with an explicit composer.
 */
object ProductFormExtras {
    @JvmField
    val Clay: Long = app.calculator.ui.Clay.value.toLong()

    @JvmField
    val Sage: Long = app.calculator.ui.Sage.value.toLong()

    @JvmField
    val WhiteFaded: Long = Color.White.copy(alpha = 0.7f).value.toLong()

    /** SegmentedBar with its badge colour as a raw value, run with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun segmentedBar(
        segments: List<*>,
        centerLabel: String,
        centerValue: String,
        centerBadge: String,
        badgeColor: Long,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            SegmentedBar(segments as List<SegmentedSegment>, centerLabel, centerValue, centerBadge, Color(badgeColor.toULong()))
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** Slider with its colour as a raw value, run with an explicit composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun slider(
        value: Float,
        valueRange: ClosedFloatingPointRange<Float>,
        onValueChange: (Any?) -> Any?,
        color: Long,
        enabled: Boolean,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            Slider(value, valueRange, { onValueChange(it) }, Color(color.toULong()), enabled, modifier)
        }
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    /** The palette's warning colour as a raw value. */
    @JvmStatic
    fun warningOf(palette: IxleliaColorScheme): Long = palette.warning.value.toLong()

    @JvmStatic
    fun writeFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }
}
