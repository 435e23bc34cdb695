@file:Suppress("ClassName")

package t

import androidx.compose.foundation.pager.PagerState

/** The holder of the pager a scroll request targets ([StateUpdateTask]'s last case). */
class c_2(@JvmField val a: PagerState)

/** `PagerState.scrollToPage(page)`. */
suspend fun androidx.compose.foundation.lazy.LazyListState.Companion.j(state: PagerState, page: Int) = state.scrollToPage(page)
