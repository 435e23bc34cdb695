/*
 * Lets callers that hold a Composer draw two list pieces. PostSummaryCard forwards every argument,
 * composer and changed mask included, to components.PostCards.PostSummaryCard. PageIndicator wraps
 * the private PageDots in a composable lambda and runs it with the caller's composer and changed
 * value.
 */
package shared

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ixlelia.theme.LocalIxleliaColors

/** Composables called from the Java lambdas with an explicit composer. */
object UiHelpers {
    /** A post card of the lists, as the Java lambdas replay it. */
    @JvmStatic
    fun PostSummaryCard(
        summary: com.teltevex.ixlelia.data.model.IxleliaPostSummary,
        saved: Boolean,
        onToggleSave: () -> Any?,
        onOpen: () -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = components.PostCards.PostSummaryCard(summary, saved, onToggleSave, onOpen, modifier, composer, changed)

    /** A row of [count] page dots. */
    @JvmStatic
    fun PageIndicator(count: Int, changed: Int, composer: Composer, modifier: Modifier) {
        // The cast on the next statement relies on this lambda also being a (Composer, Int) ->
        // Unit function object.
        val content: @Composable () -> Unit = { PageDots(count, modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

@Composable
private fun PageDots(count: Int, modifier: Modifier) {
    val colors = LocalIxleliaColors.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Draws count identical 8 dp dots in the outline color, none marked as current. A count of
        // 0 or below gives an empty row.
        repeat(count) {
            Box(Modifier.size(8.dp).background(colors.outline, CircleShape))
        }
    }
}
