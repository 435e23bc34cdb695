/*
 * Fills a LazyListScope through its b method with items.size entries from sections. The call
 * passes ListIndexCallback(0, items) and a StepPillItems content. StepPillItems is built from the
 * same list, the color scheme, both colors, onSelect, the pager state and the list state.
 */
package app.recipe.ui

import k0.h2_2
import app.ixlelia.ui2.IxleliaColorScheme
import t.b

class StepsRowLambda(
    val tabs: IxleliaColorScheme,
    val containerColor: Long,
    val contentColor: Long,
    val onSelect: ca.c_2,
    val pagerState: t.s_2,
    val listState: h2_2
) : (Any?) -> Any? {

    override fun invoke(lazyListScope: Any?): Any? {
        val items = sections
        (lazyListScope as androidx.compose.foundation.lazy.LazyListScope).b(
            items.size,
            null,
            ListIndexCallback(0, items),
            s0.a_2(
                -1091073711,
                StepPillItems(
                    items,
                    tabs,
                    containerColor,
                    contentColor,
                    onSelect,
                    pagerState,
                    listState
                ),
                true
            )
        )
        return o6.a0_2.a
    }
}
