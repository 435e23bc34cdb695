/*
 * Supplies lazy-list content for one row, chosen by kind. Kind 0 passes a header wrapped from
 * FilterChipItem 0 to t.f_2.a. If items has entries, it then makes one scope.b call carrying
 * items.size plus key, content-type and CategoryPostContent 0 objects. With no items it adds
 * FilterChipItem 1 and 2 instead. Every other kind uses FilterChipItem 3 and CategoryPostContent 1
 * and does not check for an empty list.
 */
package app.ixlelia.ui

import androidx.compose.foundation.lazy.LazyListScope
import posts.ItemContentType
import t.b

class IdeaRowContent(
  val kind: Int,
  val onItemClick: (Any?) -> Any?,
  val title: String,
  val items: List<*>
) : (Any?) -> Any? {
  override fun invoke(scopeArg: Any?): Any? {
    // The argument must be a LazyListScope; anything else throws ClassCastException before any
    // other step runs.
    val scope = scopeArg as LazyListScope
    when (kind) {
      0 -> {
        val header = FilterChipItem(0, title, onItemClick)
        t.f_2.a(scope, null, s0.a_2(224264331, header, true), 3)
        if (!items.isEmpty()) {
          val keys = PostItemKey(1)
          val size = items.size
          val key = IndexedItemKey(keys, 0, items)
          val contentType = ItemContentType(1, items)
          val content = CategoryPostContent(0, onItemClick, title, items)
          scope.b(size, key, contentType, s0.a_2(-632812321, content, true))
        } else {
          // Placeholder chips shown when there are no items
          val first = FilterChipItem(1, title, onItemClick)
          t.f_2.a(scope, null, s0.a_2(-1751560089, first, true), 3)
          val second = FilterChipItem(2, title, onItemClick)
          t.f_2.a(scope, null, s0.a_2(-1966779760, second, true), 3)
        }

        return Unit
      }

      else -> {
        val header = FilterChipItem(3, title, onItemClick)
        t.f_2.a(scope, null, s0.a_2(101120294, header, true), 3)
        val keys = PostItemKey(3)
        // There is no empty check in this branch, so an empty list is passed on with a size of 0.
        val size = items.size
        val key = IndexedItemKey(keys, 2, items)
        val contentType = ItemContentType(3, items)
        val content = CategoryPostContent(1, onItemClick, title, items)
        scope.b(size, key, contentType, s0.a_2(-632812321, content, true))
        return Unit
      }
    }
  }
}
