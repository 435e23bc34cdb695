package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ixlelia.ui.PlaceholderCard
import app.ixlelia.ui.PostSummaryCardContent
import com.teltevex.ixlelia.data.model.IxleliaPostSummary

/** The post cards of the lists, called with an explicit composer. */
object PostCards {
    /** A post with its saved mark; [onToggleSave] and [onOpen] are the mark's and the card's taps. */
    @JvmStatic
    fun PostSummaryCard(
        summary: IxleliaPostSummary,
        saved: Boolean,
        onToggleSave: () -> Any?,
        onOpen: () -> Any?,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = { PostSummaryCardContent(summary, saved, { onToggleSave() }, { onOpen() }, modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The placeholder card shown at [index] while posts load. */
    @JvmStatic
    fun PostPlaceholder(index: Int, changed: Int, composer: Composer, modifier: Modifier?) {
        val content: @Composable () -> Unit = { PlaceholderCard(modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
