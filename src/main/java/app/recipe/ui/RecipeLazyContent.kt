/*
 * Fills a lazy list with six recipe-editor sections. It casts its argument to LazyListScope and
 * hands one keyed content lambda per section to t.f_2.a. The constructor only stores colors, state
 * holders, lists, callbacks and numbers, and invoke fans them out. The four base colors go to
 * every section, and several state holders are reused by the first, fifth and docked review
 * sections. The two middle sections reuse RecipeSectionContent2, with kinds 1 and 3.
 */
package app.recipe.ui

import app.ixlelia.ui2.IxleliaColorScheme

class RecipeLazyContent(
    val primaryColor: Long,
    val surfaceColor: Long,
    val onSurfaceColor: Long,
    val outlineColor: Long,
    val isExpanded: Boolean,
    val titleState: k0.x0_2<*>,
    val subtitleState: k0.x0_2<*>,
    val stepsList: List<Any?>,
    val notesState: k0.x0_2<*>,
    val tipState: k0.x0_2<*>,
    val warningState: k0.x0_2<*>,
    val backgroundColor: Long,
    val dividerColor: Long,
    val photoState: k0.x0_2<*>,
    val videoState: k0.x0_2<*>,
    val linkState: k0.x0_2<*>,
    val captionState: k0.x0_2<*>,
    val theme: IxleliaColorScheme,
    val ratio: Double,
    val scale: Double,
    val badgeState: k0.x0_2<*>,
    val padStart: Long,
    val padEnd: Long,
    val extras: u0.o_2<*>,
    val footerCallback: (Any?) -> Any?,
    val stepItems: u0.o_2<*>,
    val sectionFiveState: k0.x0_2<*>,
    val procedure: k0.x0_2<*>,
    val ingredients: k0.x0_2<*>,
    val reviewState: k0.x0_2<*>,
    val reviewEnabled: Boolean,
    val onReviewAction: () -> Any?,
    val onReviewChange: (Any?) -> Any?,
    val reviewList: List<Any?>,
    val count: Int,
    val weightStart: Double,
    val weightEnd: Double
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // A receiver that is not a LazyListScope fails here with ClassCastException before any
        // section is added.
        val rScopeStart = p1 as androidx.compose.foundation.lazy.LazyListScope
        val cb1 = RecipeSectionItem(primaryColor, surfaceColor, onSurfaceColor, outlineColor, isExpanded, titleState, subtitleState, stepsList, notesState, tipState, warningState)
        // Each section goes through t.f_2.a with a distinct string key, a lambda wrapped by s0.a_2
        // with its own constant and true, and 2; the calls run in order from sec1 to
        // docked_review.
        t.f_2.a(rScopeStart, "sec1", s0.a_2(-1495670922, cb1, true), 2)

        val cb2 = RecipeSectionItem2(primaryColor, surfaceColor, onSurfaceColor, outlineColor, backgroundColor, dividerColor, photoState, videoState, linkState, captionState, theme, ratio, scale, badgeState)
        t.f_2.a(rScopeStart, "sec2", s0.a_2(-1710890593, cb2, true), 2)

        // Kind 1 is the ingredients card; through the primary constructor, padStart and padEnd
        // land in the highlight and secondary color slots and extras becomes the steps list.
        val cb3 = RecipeSectionContent2(primaryColor, surfaceColor, onSurfaceColor, outlineColor, padStart, padEnd, extras, footerCallback, 1)
        t.f_2.a(rScopeStart, "sec3", s0.a_2(1506975550, cb3, true), 2)

        // This call uses the secondary constructor, where the list comes fifth, so padStart and
        // padEnd again fill highlight and secondary; kind 3 gives the procedure card.
        val cb4 = RecipeSectionContent2(primaryColor, surfaceColor, onSurfaceColor, outlineColor, stepItems, padStart, padEnd, footerCallback, 3)
        t.f_2.a(rScopeStart, "sec4", s0.a_2(429874397, cb4, true), 2)

        val cb5 = ChartSlice(primaryColor, surfaceColor, onSurfaceColor, outlineColor, isExpanded, sectionFiveState, procedure, ingredients, reviewState)
        t.f_2.a(rScopeStart, "sec5", s0.a_2(-647226756, cb5, true), 2)

        // The docked review section takes most of the stored values, including both lists, so
        // adding or changing a constructor field usually means updating this argument list too.
        val reviewSection = ExpenseItem(backgroundColor, dividerColor, primaryColor, onSurfaceColor, outlineColor, theme, surfaceColor, reviewEnabled, onReviewAction, onReviewChange, reviewList, notesState, titleState, subtitleState, tipState, warningState, photoState, count, weightStart, weightEnd, badgeState, extras, stepItems, sectionFiveState, procedure, ingredients, reviewState)
        t.f_2.a(rScopeStart, "docked_review", s0.a_2(-1724327909, reviewSection, true), 2)

        return Unit
    }
}
