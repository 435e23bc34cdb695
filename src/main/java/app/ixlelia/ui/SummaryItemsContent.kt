/*
 * Draws one list entry per call as a four-argument function of scope, index, composer and changed,
 * for a list of post summaries or of fixed-expense presets. Modes 0 and 1 read items[index] as an
 * IxleliaPostSummary, mark it selected when its id is in the selectedIds set, and pass it to
 * PostSummaryCard with two click actions. These two modes differ only in their group keys and in
 * the tags 0 and 1 versus 2 and 3 given to PostSummaryAction. Any other mode reads a
 * FixedExpensePreset and draws a clickable rounded card whose click action and content come from
 * ProductFormAction and ProductFormContent.
 */
package app.ixlelia.ui

import k0.*
import com.teltevex.ixlelia.data.model.IxleliaPostSummary
import h0.n3_2
import posts.PostSummaryCard
import productform.ProductFormAction
import productform.ProductFormContent
import app.calculator.ui.FixedExpensePreset
import products.presetCardColor
import theme.AppColorScheme

/**
 * The field types change with mode. In modes 0 and 1, selectedIds is a Set and both actions are
 * one-argument functions. In other modes, selectedIds and onPrimaryAction are cast to k0.x0_2 and
 * onSecondaryAction to AppColorScheme. A mode paired with the wrong field set fails with
 * ClassCastException.
 */
class SummaryItemsContent(
    val items: List<*>,
    val selectedIds: Any,
    val onPrimaryAction: Any,
    val onSecondaryAction: Any,
    val mode: Int,
) : kotlin.jvm.internal.p_2(4), (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (this.mode) {
            0 -> {
                val scope = scopeArg as t.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                val onSecondary = onSecondaryAction as Function1<*, *>
                val onPrimary = onPrimaryAction as Function1<*, *>
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                // The bit from index is added to dirty only when changed and 0x30 is 0, and the
                // result is then masked with 0x93. With changed = 128, composer.g(scope) false and
                // composer.e(index) false, dirty becomes 128 or 2 or 16 = 146. Since 146 and 0x93
                // is 146, composer.S() runs if composer.E() is true. With changed = 0, the same
                // calls give 18, so the card is drawn.
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.E()) {
                    composer.S()
                } else {
                    // index must lie within items, otherwise List.get throws
                    // IndexOutOfBoundsException. In this mode every item must be an
                    // IxleliaPostSummary.
                    val summary = items[index] as IxleliaPostSummary
                    composer.X(-1189866444)
                    // A selectedIds that is not a Set throws here. Ids are matched with contains,
                    // so every summary whose id equals a stored id shows as selected.
                    val isSelected = (selectedIds as Set<*>).contains(summary.id)
                    composer.X(-454020609)
                    // Each click action is rebuilt when composer.g on its callback or composer.i
                    // on the summary returns true, or when the stored value is k0.l_2.a. The
                    // primary action is tagged 0 and the secondary 1, and the two stored values
                    // are read in this fixed order.
                    val primaryChanged = composer.g(onPrimary) or composer.i(summary)
                    var primaryAction = composer.N()
                    val empty = k0.l_2.a
                    if (primaryChanged || primaryAction === empty) {
                        primaryAction = PostSummaryAction(onPrimary, summary, 0)
                        composer.h0(primaryAction)
                    }
                    val onClick = primaryAction as Function0<*>
                    composer.r(false)
                    composer.X(-454018789)
                    val secondaryChanged = composer.g(onSecondary) or composer.i(summary)
                    var secondaryAction = composer.N()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = PostSummaryAction(onSecondary, summary, 1)
                        composer.h0(secondaryAction)
                    }
                    val onSecondaryClick = secondaryAction as Function0<*>
                    composer.r(false)
                    PostSummaryCard(summary, isSelected, onClick, onSecondaryClick, null, composer, 0)
                    // This composer.r(false) closes the X(-1189866444) group after the two inner
                    // X/r pairs have closed.
                    composer.r(false)
                }
                return Unit
            }
            1 -> {
                val scope = scopeArg as t.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                val onSecondary = onSecondaryAction as Function1<*, *>
                val onPrimary = onPrimaryAction as Function1<*, *>
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.E()) {
                    composer.S()
                } else {
                    val summary = items[index] as IxleliaPostSummary
                    composer.X(-1758042494)
                    val isSelected = (selectedIds as Set<*>).contains(summary.id)
                    composer.X(1328763613)
                    val primaryChanged = composer.g(onPrimary) or composer.i(summary)
                    var primaryAction = composer.N()
                    val empty = k0.l_2.a
                    if (primaryChanged || primaryAction === empty) {
                        // Mode 1 tags its actions 2 and 3 rather than 0 and 1; apart from the
                        // group keys, this is all that separates it from mode 0.
                        primaryAction = PostSummaryAction(onPrimary, summary, 2)
                        composer.h0(primaryAction)
                    }
                    val onClick = primaryAction as Function0<*>
                    composer.r(false)
                    composer.X(1328764473)
                    val secondaryChanged = composer.g(onSecondary) or composer.i(summary)
                    var secondaryAction = composer.N()
                    if (secondaryChanged || secondaryAction === empty) {
                        secondaryAction = PostSummaryAction(onSecondary, summary, 3)
                        composer.h0(secondaryAction)
                    }
                    val onSecondaryClick = secondaryAction as Function0<*>
                    composer.r(false)
                    PostSummaryCard(summary, isSelected, onClick, onSecondaryClick, null, composer, 0)
                    composer.r(false)
                }
                return Unit
            }
            else -> {
                val scope = scopeArg as t.b_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as k0.p_2
                val changed = (changedArg as Number).toInt()
                val colors = onSecondaryAction as AppColorScheme
                val actionState = onPrimaryAction as k0.x0_2<*>
                val selectionState = selectedIds as k0.x0_2<*>
                val dirty = if ((changed and 6) == 0) {
                    (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.E()) {
                    composer.S()
                } else {
                    val preset = items[index] as FixedExpensePreset
                    composer.X(487137688)
                    val cornerRadius = 8f
                    // The shape is built twice from the same 8 radius, once to clip the clickable
                    // area and once for the card itself, so both edges match.
                    val shape = x.e_2.a(cornerRadius)
                    val clipped = e7.a_2.c(w0.n_2.a, shape)
                    composer.X(154266910)
                    // The ProductFormAction with tag 4 is rebuilt when composer.g returns true for
                    // selectionState, preset or actionState, or when the stored value is k0.l_2.a.
                    val stateChanged = composer.g(selectionState) or composer.g(preset) or composer.g(actionState)
                    var clickAction = composer.N()
                    if (stateChanged || clickAction === k0.l_2.a) {
                        clickAction = ProductFormAction(preset, selectionState, actionState, 4)
                        composer.h0(clickAction)
                    }
                    val onClick = clickAction as () -> Unit
                    composer.r(false)
                    val clickable = androidx.compose.foundation.a_2.f(clipped, false, null, null, onClick, 7)
                    // Dark schemes use colors.surface; light schemes use the fixed
                    // presetCardColor.
                    val cardColor = if (colors.isDark) colors.surface else presetCardColor
                    n3_2.a(
                        clickable,
                        x.e_2.a(cornerRadius),
                        cardColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        s0.f_2.b(-1325033038, ProductFormContent(preset, 16, colors), composer),
                        composer,
                        12582912,
                        120,
                    )
                    composer.r(false)
                }
                return Unit
            }
        }
    }
}
