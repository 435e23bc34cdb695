package posts

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.teltevex.ixlelia.data.model.IxleliaCategory
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import components.PostCards

/** [PostCards.PostSummaryCard] under the name the idea lists call. */
fun PostSummaryCard(
    summary: IxleliaPostSummary,
    saved: Boolean,
    onToggleSave: () -> Any?,
    onOpen: () -> Any?,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
) = PostCards.PostSummaryCard(summary, saved, onToggleSave, onOpen, modifier, composer, changed)

/** The content type of a row of a category or post list. */
class ItemContentType(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = when (items[index]) {
        is IxleliaCategory -> "category"
        is IxleliaPostSummary -> "post"
        else -> null
    }
}
