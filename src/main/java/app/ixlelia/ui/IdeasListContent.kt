/*
 * Fills a lazy list according to the screen's load state. It shows placeholders while loading, a
 * retry or empty-state item, or a count header followed by one row per idea and an optional
 * load-more footer. Instances are built with all state and callbacks captured, then invoked as the
 * list's content block.
 */
package app.ixlelia.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import com.teltevex.ixlelia.data.model.IxleliaPostSummary

internal class IdeasListContent(
    private val loading: Boolean,
    private val failed: Boolean,
    private val ideas: List<*>,
    private val hasMore: Boolean,
    private val onRetry: () -> Unit,
    private val onEmptyAction: () -> Unit,
    private val palette: IxleliaColorScheme,
    private val bookmarkedIds: Set<String>,
    private val onBookmarkToggle: (String) -> Unit,
    private val onIdeaClick: (IxleliaPostSummary) -> Unit,
    private val onLoadMore: () -> Unit,
    private val loadingMore: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The checks run in order, so `loading` wins over `failed`, and `failed` wins over an
        // empty list. A failure reported while loading still shows placeholders.
        when {
            loading -> {
                // There are always exactly four placeholder rows, whatever the eventual result
                // size.
                scope.items(4) {
                    IdeaPlaceholders()
                }
            }

            failed -> {
                scope.item {
                    EmptyStateItems(3, onRetry)(this)
                }
            }

            ideas.isEmpty() -> {
                scope.item {
                    EmptyStateItems(4, onEmptyAction)(this)
                }
            }

            else -> {
                scope.item {
                    // Mode 0 renders the "N ideas cargadas" count above the rows.
                    IdeaItemContent(ideas, palette, 0)
                }
                scope.items(
                    count = ideas.size,
                    key = { index -> ListItemsKey(index, ideas) },
                    contentType = { index -> ideas[index] },
                    itemContent = { index ->
                        SummaryItemsContent(
                            ideas,
                            bookmarkedIds,
                            onBookmarkToggle,
                            onIdeaClick,
                            0
                        )(this, index, currentComposer, 0)
                    }
                )
                // The footer is added only while more results exist; `loadingMore` becomes the
                // button's loading flag and `onLoadMore` its click.
                if (hasMore) {
                    scope.item {
                        IdeasFooterContent(0, loadingMore, onLoadMore)
                    }
                }
            }
        }
    }
}
