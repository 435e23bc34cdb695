/*
 * Lazy-list item content that wraps a TipsSection in a RecipeSectionCard painted with
 * containerColor and contentColor. It forwards the title and accent colors, the expanded flag and
 * the four field states unchanged.
 */
package app.recipe.ui

import k0.*

class TipsItemLambda(
    val containerColor: Long,
    val contentColor: Long,
    val titleColor: Long,
    val accentColor: Long,
    val expanded: Boolean,
    val secretsState: k0.x0_2<*>,
    val mistakesState: k0.x0_2<*>,
    val storageState: k0.x0_2<*>,
    val photoState: k0.x0_2<*>
) : c7.o_2 {

    override fun invoke(item: Any?, composer: Any?, flags: Any?): Any? {
        val currentComposer = composer as k0.p_2
        val changed = (flags as Number).toInt()
        // Here the skip test masks flags with 0x11 and requires 16, rather than the two-bit test
        // used by the two-argument lambdas.
        if ((changed and 0x11) == 16 && currentComposer.E()) {
            currentComposer.S()
        } else {
            val content = s0.f_2.b(
                2039332114,
                TipsSection(
                    titleColor,
                    accentColor,
                    expanded,
                    secretsState,
                    mistakesState,
                    storageState,
                    photoState
                ),
                currentComposer
            )
            RecipeSectionCard(containerColor, contentColor, content, currentComposer, 384)
        }
        return o6.a0_2.a
    }
}
