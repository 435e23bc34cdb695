/*
 * Lets callers that build item content as plain Function3 or Function4 objects add it to lazy
 * lists. Each wrapper turns the function into composable content with composableOf, then calls the
 * matching LazyListScope item or items overload. f animates a list's scroll to an index.
 */
@file:Suppress("UNCHECKED_CAST", "ClassName")

package t

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import k0.composableOf

typealias b_2 = LazyItemScope
typealias s_2 = LazyListState

/** LazyListScope defaults: `a` item (mask: key 0, contentType 1), `c` items(count). */
object f_2 {
    @JvmStatic
    fun a(scope: LazyListScope, key: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>, mask: Int) {
        // Bit 0 of mask means the key was left at its default, so null is passed: mask 1 or 3
        // drops the key, while mask 2 keeps it. A content type is not passed.
        scope.item(key = if (mask and 1 != 0) null else key, content = composableOf(content))
    }

    @JvmStatic
    fun c(scope: LazyListScope, count: Int, itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>) {
        // Adds count items with no keys and no content types.
        scope.items(count, itemContent = composableOf(itemContent))
    }
}

/** `LazyListScope.items(count, key, contentType, itemContent)`. */
fun LazyListScope.b(
    count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>,
) = items(count, key, contentType, composableOf(itemContent))

/** `LazyListState.animateScrollToItem(index)` (the `$default` form, scroll offset 0). */
suspend fun LazyListState.Companion.f(state: LazyListState, index: Int) = state.animateScrollToItem(index)
