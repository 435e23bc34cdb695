/*
 * Suspending action that reads listIndex from stateHolder and passes it, with pagerState, to
 * t.s_2.f.
 */
package app.recipe.ui

import t.f

class ScrollToPageLambda(
    val pagerState: t.s_2,
    val stateHolder: StepSectionMeta,
    val kind: Int
) {
    suspend fun run() {
        val stateRecord = stateHolder
        val pagerState = pagerState
        val page = stateRecord.listIndex
        t.s_2.f(pagerState, page)
    }
}
