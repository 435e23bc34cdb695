/*
 * Renders the hub's calculator tools as cards and shows one tool in a detail panel, for callers
 * that hold a Composer. HubTools holds the tool list and two entry points that run private
 * composables with the given composer. The two action classes are tap handlers sharing a
 * MutableState. ToolClickAction either reports the tapped tool's id or stores the tool in that
 * state. ResetStateAction puts null back.
 */
package forms

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.calculator.ui.HubToolItem
import app.calculator.ui.hubTools
import app.ixlelia.theme.LocalIxleliaColors
import app.ixlelia.ui2.IxleliaShapes

/** The business calculators of the tools hub, their cards and the panel that presents one. */
object HubTools {
    /** The hub's tools: the list [hubTools] holds, with their worked examples. */
    @JvmField
    val TOOLS: List<HubToolItem> = hubTools

    /** A tool's card; it is dimmed while [enabled] is false. */
    @JvmStatic
    fun toolCard(tool: HubToolItem, enabled: Boolean, onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
        // The composable lambda is called with the caller's composer and 0 as its changed flags,
        // the same pattern resultPanel uses.
        val content: @Composable () -> Unit = { ToolCard(tool, enabled, onClick, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The panel that presents [tool]: [onPrimary] opens it, [onSecondary] and [onDismiss] close. */
    @JvmStatic
    fun resultPanel(
        tool: HubToolItem,
        flag: Boolean,
        onDismiss: () -> Unit,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { ResultPanel(tool, onDismiss, onPrimary, onSecondary) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * The whole card stays clickable whatever enabled says; enabled only picks the title colour,
 * textPrimary when true and textSecondary when false.
 */
@Composable
private fun ToolCard(tool: HubToolItem, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) {
    val colors = LocalIxleliaColors.current
    Surface(
        onClick = onClick,
        modifier = modifier,
        shape = IxleliaShapes.card,
        color = colors.card,
        border = BorderStroke(1.dp, colors.border),
    ) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            // A 36 dp badge in the tool's own background and border colours. The 18 dp icon is
            // drawn only when tool.icon is not null, so an icon-less tool shows an empty badge.
            Surface(Modifier.size(36.dp), shape = RoundedCornerShape(10.dp), color = tool.iconBg, border = BorderStroke(1.dp, tool.iconBorder)) {
                Box(contentAlignment = Alignment.Center) {
                    tool.icon?.let { Icon(it, null, Modifier.size(18.dp), tool.iconTint) }
                }
            }
            Text(
                tool.title,
                color = if (enabled) colors.textPrimary else colors.textSecondary,
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
            )
            Text(tool.subtitle, color = colors.textMuted, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/**
 * Stacks the tool's top label, title and scenario above two right-aligned buttons. The label and
 * primary button are tinted with tool.iconTint, and the border uses tool.iconBorder.
 */
@Composable
private fun ResultPanel(tool: HubToolItem, onDismiss: () -> Unit, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    val colors = LocalIxleliaColors.current
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = IxleliaShapes.card,
        color = colors.surface,
        border = BorderStroke(1.dp, tool.iconBorder),
    ) {
        Column(Modifier.padding(18.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(tool.centerTopLabel, color = tool.iconTint, style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold))
            Text(tool.title, color = colors.textPrimary, style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold))
            Text(tool.scenario, color = colors.textSecondary, style = MaterialTheme.typography.bodyMedium)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Closing runs onSecondary first and onDismiss after it, so onSecondary's work
                // happens before the dismissal.
                TextButton(onClick = { onSecondary(); onDismiss() }) { Text("Cerrar", color = colors.textSecondary) }
                // The primary button is labelled with the tool's centerMainValue and only calls
                // onPrimary; it does not dismiss.
                TextButton(onClick = onPrimary) { Text(tool.centerMainValue, color = tool.iconTint) }
            }
        }
    }
}

/** A tool card's tap: a ready hub opens the tool, otherwise the tool's panel is shown. */
class ToolClickAction(
    private val enabled: Boolean,
    private val onToolSelected: (Any?) -> Unit,
    private val state: MutableState<*>,
    private val index: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // index must lie inside TOOLS, or the lookup throws IndexOutOfBoundsException.
        val tool = HubTools.TOOLS[index]
        // A ready hub gets the tool's id through onToolSelected; otherwise the tool object itself
        // goes into state, where ResetStateAction later clears it.
        if (enabled) onToolSelected(tool.id) else (state as MutableState<Any?>).value = tool
    }
}

/** Empties [state], which closes the tool's panel. */
class ResetStateAction(private val kind: Int, private val state: MutableState<*>) : () -> Unit {
    /**
     * Writes null into the state that ToolClickAction fills, so that state must accept null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Any?>).value = null
    }
}
