/*
 * Supplies the per-row content of lazy lists in three variants chosen at construction. Variants 0
 * and 1 turn the category at each index into a chip, selected when its slug equals the stored
 * slug. Variant 2 turns the post summary at each index into a PostSummaryCard with two click
 * actions. The list calls invoke with scope, index, composer and change flags. Each variant
 * derives dirty bits from those flags, then either calls composer.S() or builds the row, reusing
 * click lambdas kept in the composer unless their inputs report a change.
 */
package app.ixlelia.ui

import k0.*
import com.teltevex.ixlelia.data.model.IxleliaCategory
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import components.PostCards

/**
 * Item content for lazy lists: variants 0 and 1 render category chips,
 * variant 2 renders post summary cards.
 */
class CategoryPostContent : kotlin.jvm.internal.Lambda<Any?>, c7.p_2<Any?, Any?, Any?, Any?, Any?> {

    @JvmField val variant: Int
    @JvmField val items: List<*>
    /**
     * Holds the selected slug for variants 0 and 1 but the second click callback for variant 2, so
     * its type depends on variant and is cast where it is used.
     */
    @JvmField val selection: Any?
    @JvmField val onItemClick: Function1<*, *>

    /**
     * Callers pass 0 or 1 here; any other variant runs the post-summary branch, which casts
     * selection to a function and items to IxleliaPostSummary.
     */
    constructor(variant: Int, onItemClick: Function1<*, *>, selectedSlug: String?, items: List<*>) : super(4) {
        this.variant = variant
        this.items = items
        this.selection = selectedSlug
        this.onItemClick = onItemClick
    }

    /**
     * Always yields variant 2 and parks the second callback in selection.
     */
    constructor(items: List<*>, onItemClick: Function1<*, *>, onSecondClick: Function1<*, *>) : super(4) {
        this.variant = 2
        this.items = items
        this.onItemClick = onItemClick
        this.selection = onSecondClick
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?, o3: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = o as t.b_2
                val index = (o1 as Number).toInt()
                val composer = o2 as k0.p_2
                val changed = (o3 as Number).toInt()
                // When the caller left bits 6 clear, they become 4 or 2 depending on
                // composer.g(scope).
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // Worked example: changed 128 with both composer checks false gives 128|2|16 =
                // 146, which survives the 0x93 mask, so composer.E() decides whether S() is
                // called. Changed 0 with composer.g(scope) true gives 4|16 = 20, and 20 and 0x93
                // is 16, so the chip is always built.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.E()) {
                    composer.S()
                } else {
                    // Throws IndexOutOfBoundsException for an index outside items, and
                    // ClassCastException if an element is not an IxleliaCategory.
                    val category = items[index] as IxleliaCategory
                    composer.X(-531426962)
                    val name = category.name
                    // Plain equality, so a null selectedSlug marks a chip selected only when that
                    // category's slug is also null.
                    val selected = selection == category.slug
                    composer.X(-1818252511)
                    val callback = onItemClick
                    val changedCallback = composer.g(callback) or composer.g(category)
                    var action = composer.N()
                    // The stored action is replaced only when the callback or category changed or
                    // the stored value is the k0.l_2.a marker, so an unchanged row keeps the same
                    // action instance.
                    if (changedCallback || action === k0.l_2.a) {
                        // Variant 0 passes 0 as the last argument and variant 1 passes 1; apart
                        // from their group keys the two branches are identical.
                        action = SelectCategoryAction(callback, category, 0)
                        composer.h0(action)
                    }
                    composer.r(false)
                    l0.d0.F(name, selected, action as c7.a_2, null, composer, 0)
                    composer.r(false)
                }
                return Unit
            }
            1 -> {
                val scope = o as t.b_2
                val index = (o1 as Number).toInt()
                val composer = o2 as k0.p_2
                val changed = (o3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.E()) {
                    composer.S()
                } else {
                    val category = items[index] as IxleliaCategory
                    composer.X(-1758978229)
                    val name = category.name
                    val selected = selection == category.slug
                    composer.X(1328733730)
                    val callback = onItemClick
                    val changedCallback = composer.g(callback) or composer.g(category)
                    var action = composer.N()
                    if (changedCallback || action === k0.l_2.a) {
                        action = SelectCategoryAction(callback, category, 1)
                        composer.h0(action)
                    }
                    composer.r(false)
                    l0.d0.F(name, selected, action as c7.a_2, null, composer, 0)
                    composer.r(false)
                }
                return Unit
            }
            else -> {
                val scope = o as t.b_2
                val index = (o1 as Number).toInt()
                val composer = o2 as k0.p_2
                val changed = (o3 as Number).toInt()
                // Recovers the callback that the three-argument constructor stored in selection.
                val onSecondClick = selection as Function1<*, *>
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.E()) {
                    composer.S()
                } else {
                    val summary = items[index] as IxleliaPostSummary
                    composer.X(-227768516)
                    composer.X(-1531365035)
                    val onFirstClick = onItemClick
                    val changedFirst = composer.g(onFirstClick) or composer.i(summary)
                    var firstAction = composer.N()
                    val empty = k0.l_2.a
                    if (changedFirst || firstAction === empty) {
                        // Codes 4 and 5 set the two PostSummaryAction instances apart; each is
                        // bound to its own callback and the same summary.
                        firstAction = PostSummaryAction(onFirstClick, summary, 4)
                        composer.h0(firstAction)
                    }
                    composer.r(false)
                    composer.X(-1531363407)
                    val changedSecond = composer.g(onSecondClick) or composer.i(summary)
                    var secondAction = composer.N()
                    if (changedSecond || secondAction === empty) {
                        secondAction = PostSummaryAction(onSecondClick, summary, 5)
                        composer.h0(secondAction)
                    }
                    composer.r(false)
                    PostCards.PostSummaryCard(
                        summary,
                        true,
                        firstAction as c7.a_2,
                        secondAction as c7.a_2,
                        null,
                        composer,
                        0x30
                    )
                    // Closes the outer group opened with key -227768516, after both inner action
                    // groups were closed.
                    composer.r(false)
                }
                return Unit
            }
        }
    }

    /** This content's row at [index], as the saved list calls it. */
    @androidx.compose.runtime.Composable
    fun androidx.compose.foundation.lazy.LazyItemScope.invoke(index: Int) {
        // Forwards with change flags 0, so every dirty bit is derived from the composer checks
        // inside invoke.
        invoke(this, index, androidx.compose.runtime.currentComposer, 0)
    }
}
