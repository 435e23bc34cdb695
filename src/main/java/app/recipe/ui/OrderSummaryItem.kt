/*
 * Wraps OrderSummaryContent in a full-width surface with a 1.5f border and 18f rounded corners, as
 * an item inside a t.b_2 scope. Every value is forwarded by position, and the colors shift slots
 * on the way. contentColor, containerColor, accentColor and iconColor fill the content's
 * background, border, content and accent slots.
 */
package app.recipe.ui

import app.ui.compose.BrandColors
import h0.n3_2
import k0.*

/** List item holding the bordered surface with the [OrderSummaryContent]. */
class OrderSummaryItem(
    val containerColor: Long,
    val borderColor: Long,
    val contentColor: Long,
    val accentColor: Long,
    val iconColor: Long,
    val summary: BrandColors,
    val dividerColor: Long,
    val enabled: Boolean,
    val onClick: () -> Any?,
    val onSelect: (Any?) -> Any?,
    val items: List<*>,
    val quantityState: k0.x0_2<*>,
    val priceState: k0.x0_2<*>,
    val costState: k0.x0_2<*>,
    val notesState: k0.x0_2<*>,
    val procedureState: k0.x0_2<*>,
    val extraState: k0.x0_2<*>,
    val selectedIndex: Int,
    val minValue: Double,
    val maxValue: Double,
    val checkedState: k0.x0_2<*>,
    val focusRequester: u0.o_2<*>,
    val nextFocusRequester: u0.o_2<*>,
    val stateC: k0.x0_2<*>,
    val stateD: k0.x0_2<*>,
    val stateE: k0.x0_2<*>,
    val stateF: k0.x0_2<*>,
) : (t.b_2, k0.p_2, Int) -> Unit {
    override fun invoke(scope: t.b_2, composer: k0.p_2, changed: Int) {
        // The body is skipped only when changed and 0x11 equals 16 and composer.E() returns true.
        // changed = 16 qualifies, while changed = 17 gives 17 and always draws.
        if ((changed and 0x11) == 16 && composer.E()) {
            composer.S()
        } else {
            val fullWidth = androidx.compose.foundation.layout.c_2.e(w0.n_2.a, 1.0f)
            val corner = 18f
            val borderShape = x.e_2.a(corner)
            // containerColor draws this outer border and also becomes the icon box border inside.
            // borderColor is passed to n3_2.a as the surface color.
            val bordered = l5.a_2.r(fullWidth, 1.5f, containerColor, borderShape)
            val surfaceShape = x.e_2.a(corner)
            val content = s0.f_2.b(
                1611017568,
                OrderSummaryContent(
                    contentColor,
                    containerColor,
                    accentColor,
                    iconColor,
                    summary,
                    dividerColor,
                    enabled,
                    onClick,
                    onSelect,
                    items,
                    quantityState,
                    priceState,
                    costState,
                    notesState,
                    procedureState,
                    extraState,
                    selectedIndex,
                    minValue,
                    maxValue,
                    checkedState,
                    focusRequester,
                    nextFocusRequester,
                    stateC,
                    stateD,
                    stateE,
                    stateF,
                ),
                composer,
            )
            n3_2.a(bordered, surfaceShape, borderColor, 0L, 0.0f, 0.0f, null, content, composer, 12582912, 120)
        }
    }
}
