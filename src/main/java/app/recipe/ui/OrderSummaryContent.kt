/*
 * Draws the final review card as nested layout nodes. An outer column holds a header row, which
 * pairs a bordered icon box with a weighted column of three texts, and a full-width row with a
 * clickable summary surface and the submit button. The colors and the loading flag decide the look
 * and whether both click targets respond. The list, states, bounds and focus requesters are only
 * handed to a remembered SubmitAction, which becomes the button's click. Each node is opened with
 * composer.b0 and later closed with composer.r(true), so the on-screen nesting follows the order
 * of these calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recipe.ui

import androidx.compose.foundation.layout.LayoutWeightElement
import app.ui.compose.AppIcons
import app.ui.compose.BrandColors
import h0.n3_2
import h0.r2
import h0.v3_2
import s.h1_2
import k0.*
import d1.d

/**
 * Content of the last step card: header with icon and texts, then the summary box and the
 * submit button.
 */
class OrderSummaryContent(
    val backgroundColor: Long,
    val borderColor: Long,
    val contentColor: Long,
    val accentColor: Long,
    val summary: BrandColors,
    val dividerColor: Long,
    val loading: Boolean,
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
) : (k0.p_2, Int) -> Unit {
    /**
     * The body is skipped only when the low two bits of changed equal 2 and composer.E() returns
     * true. For example, changed = 6 gives 6 and 3 = 2, so it may skip, while changed = 7 gives 3
     * and always draws.
     */
    override fun invoke(composer: k0.p_2, changed: Int) {
        if ((changed and 3) == 2 && composer.E()) {
            composer.S()
        } else {
            // 18f pads the outer column and 14f goes into its spacing object. modifier is the base
            // that every modifier chain below extends.
            val sectionSpacing = 18f
            val modifier = w0.n_2.a
            val padded = androidx.compose.foundation.layout.b_2.h(modifier, sectionSpacing)
            val topArrangement = s.j_2.a
            val spacing = s.g_2(14f)
            val startAlignment = w0.b_2.r

            // Outer column
            val columnPolicy = s.t_2.a(spacing, startAlignment, composer, 6)
            // For every node in this method, the hash, locals and modifier are read before
            // composer.b0 opens the node. They are then written into it through the u1.j_2
            // setters, in this same order.
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnModifier = w0.a_2.c(composer, padded)
            val constructor = u1.j_2.b
            composer.b0()
            // composer.O chooses between composer.m(constructor) and composer.k0(). The same
            // choice is repeated for each node below.
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = u1.j_2.f
            k0.d_2.Q(setMeasurePolicy, columnPolicy, composer)
            val setLocals = u1.j_2.e
            k0.d_2.Q(setLocals, columnLocals, composer)
            val setHash = u1.j_2.g
            // The hash setter runs only when composer.O is set or composer.N() differs from the
            // hash read above, so the write is skipped when they already match.
            if (composer.O || composer.N() != columnHash) {
                kotlin.jvm.internal.l_2.q(columnHash, composer, columnHash, setHash)
            }
            val setModifier = u1.j_2.d
            k0.d_2.Q(setModifier, columnModifier, composer)

            // Header row
            val centerVertically = w0.b_2.o
            // 12f is passed as the header row's first policy argument and also sizes every rounded
            // shape below. Changing it therefore affects the header and all five shapes at once.
            val corner = 12f
            val headerPolicy = y4.e_2.d(corner, centerVertically, composer, 54)
            val headerHash = composer.P
            val headerLocals = composer.n()
            val headerModifier = w0.a_2.c(composer, modifier)
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, headerPolicy, composer)
            k0.d_2.Q(setLocals, headerLocals, composer)
            if (composer.O || composer.N() != headerHash) {
                kotlin.jvm.internal.l_2.q(headerHash, composer, headerHash, setHash)
            }
            k0.d_2.Q(setModifier, headerModifier, composer)

            // Icon box
            val iconClip = e7.a_2.c(androidx.compose.foundation.layout.c_2.l(modifier, 38f), x.e_2.a(corner))
            val rectangleShape = d1.r_2.a_3
            val background = backgroundColor
            // The fill uses d1.r_2.a_3 because the clip applied just before already supplies the
            // rounded corners.
            val iconBackground = androidx.compose.foundation.a_2.b(iconClip, background, rectangleShape)
            val iconShape = x.e_2.a(corner)
            val iconBorder = l5.a_2.r(iconBackground, 1f, borderColor, iconShape)
            val boxPolicy = s.o_2.e(w0.b_2.j, false)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val boxModifier = w0.a_2.c(composer, iconBorder)
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, boxPolicy, composer)
            k0.d_2.Q(setLocals, boxLocals, composer)
            if (composer.O || composer.N() != boxHash) {
                kotlin.jvm.internal.l_2.q(boxHash, composer, boxHash, setHash)
            }
            k0.d_2.Q(setModifier, boxModifier, composer)
            // The step icon is drawn at 20f, tinted with contentColor, with null passed as its
            // description.
            h0.w0_2.b(
                AppIcons.stepIcon,
                null,
                androidx.compose.foundation.layout.c_2.l(modifier, 20f),
                contentColor,
                composer,
                432,
                0,
            )
            // Closes the icon box while the header row stays open, so the text column that follows
            // becomes the header's second child.
            composer.r(true)

            // Text column with weight 1
            if (!(1.0f > 0.0)) {
                val message = kotlin.jvm.internal.l_2.g("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // Weight 1.0 passes the positive check and is below Float.MAX_VALUE, so the element
            // gets 1.0 and true. The text column then takes the header width left over by the icon
            // box.
            val element = LayoutWeightElement(if (!(1.0f > Float.MAX_VALUE)) 1.0f else Float.MAX_VALUE, true)
            // Texts in this column are separated by 2f and aligned to the start.
            val textPolicy = y4.e_2.c(2f, startAlignment, composer, 6)
            val textHash = composer.P
            val textLocals = composer.n()
            val textModifier = w0.a_2.c(composer, element)
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, textPolicy, composer)
            k0.d_2.Q(setLocals, textLocals, composer)
            if (composer.O || composer.N() != textHash) {
                kotlin.jvm.internal.l_2.q(textHash, composer, textHash, setHash)
            }
            k0.d_2.Q(setModifier, textModifier, composer)
            // The small label uses size 10.5 with letter spacing 0.8, colored with accentColor.
            val labelSize = l0.e0.l0(10.5)
            val fontWeight = i2.s_2.n
            val labelSpacing = l0.e0.l0(0.8)
            val accent = accentColor
            v3_2.b(
                "\u00DALTIMO PASO",
                null,
                accent,
                labelSize,
                fontWeight,
                labelSpacing,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                12782598,
                0,
                130898,
            )
            val titleSize = l0.e0.m0(15)
            // Title and body colors come from summary. The same BrandColors object is also given
            // to PaletteContent and decides the button's content color.
            val colors = summary
            v3_2.b(
                "Revis\u00E1 antes de enviar",
                null,
                colors.titleColor,
                titleSize,
                fontWeight,
                0L,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                composer,
                199686,
                0,
                131026,
            )
            // The body text is 12 with 16 in the eighth argument. It is the only text here passed
            // no font weight.
            val bodySize = l0.e0.m0(12)
            v3_2.b(
                "Confirm\u00E1 cantidades, costos y procedimiento. Despu\u00E9s del env\u00EDo podr\u00E1s seguir el estado desde tu panel.",
                null,
                colors.bodyColor,
                bodySize,
                null,
                0L,
                null,
                l0.e0.m0(16),
                0,
                false,
                0,
                0,
                null,
                composer,
                3078,
                6,
                130034,
            )
            // These two closes end the text column and then the header row, leaving only the outer
            // column open.
            composer.r(true)
            composer.r(true)

            // Summary box and submit button row
            val fullWidth = androidx.compose.foundation.layout.c_2.e(modifier, 1.0f)
            // The bottom row fills the width of the outer column and holds the summary surface, a
            // gap and the button, in that order.
            val rowPolicy = h1_2.b(s.j_2.b, w0.b_2.p, composer, 54)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowModifier = w0.a_2.c(composer, fullWidth)
            composer.b0()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            k0.d_2.Q(setMeasurePolicy, rowPolicy, composer)
            k0.d_2.Q(setLocals, rowLocals, composer)
            if (composer.O || composer.N() != rowHash) {
                kotlin.jvm.internal.l_2.q(rowHash, composer, rowHash, setHash)
            }
            k0.d_2.Q(setModifier, rowModifier, composer)
            val summaryClip = e7.a_2.c(modifier, x.e_2.a(corner))
            val summaryShape = x.e_2.a(corner)
            val summaryBorder = l5.a_2.r(summaryClip, 1.5f, dividerColor, summaryShape)
            // One flag drives both click targets. While loading is true, enabled is false for both
            // the summary surface's click and the button, and SubmitButtonContent shows its
            // sending state.
            val sending = loading
            val enabled = !sending
            // The summary surface is filled with backgroundColor and has a 1.5f dividerColor
            // border. Its click calls onClick, and its content is a PaletteContent built with kind
            // 1 and summary.
            n3_2.a(
                androidx.compose.foundation.a_2.f(summaryBorder, enabled, null, null, onClick, 6),
                x.e_2.a(corner),
                background,
                0L,
                0.0f,
                0.0f,
                null,
                s0.f_2.b(-1579664372, PaletteContent(1, colors), composer),
                composer,
                12582912,
                120,
            )
            // A 10f gap element sits between the summary surface and the button.
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.p(modifier, 10f))

            // Remembered submit action, recreated when any of its inputs changes
            composer.X(-762815916)
            val onSelect = this.onSelect
            // Each input is passed to composer.g, i, e or c according to its type, and the Boolean
            // results are joined with or. Unlike ||, or calls every one of them on each pass, even
            // after one has returned true.
            var invalid = composer.g(onSelect)
            val items = this.items
            invalid = invalid or composer.i(items)
            val quantityState = this.quantityState
            invalid = invalid or composer.g(quantityState)
            val priceState = this.priceState
            invalid = invalid or composer.g(priceState)
            val costState = this.costState
            invalid = invalid or composer.g(costState)
            val notesState = this.notesState
            invalid = invalid or composer.g(notesState)
            val procedureState = this.procedureState
            invalid = invalid or composer.g(procedureState)
            val extraState = this.extraState
            invalid = invalid or composer.g(extraState)
            val selectedIndex = this.selectedIndex
            invalid = invalid or composer.e(selectedIndex)
            val minValue = this.minValue
            invalid = invalid or composer.c(minValue)
            val maxValue = this.maxValue
            invalid = invalid or composer.c(maxValue)
            val checkedState = this.checkedState
            // The operands are swapped here, but or evaluates both sides and the result is the
            // same either way.
            invalid = composer.g(checkedState) or invalid
            val focusRequester = this.focusRequester
            invalid = invalid or composer.g(focusRequester)
            val nextFocusRequester = this.nextFocusRequester
            invalid = invalid or composer.g(nextFocusRequester)
            val stateC = this.stateC
            invalid = invalid or composer.g(stateC)
            val stateD = this.stateD
            invalid = invalid or composer.g(stateD)
            val stateE = this.stateE
            invalid = invalid or composer.g(stateE)
            val stateF = this.stateF
            invalid = invalid or composer.g(stateF)
            var remembered = composer.N()
            // A new SubmitAction is built only when some check returned true or composer.N()
            // returned k0.l_2.a. Otherwise the action stored earlier through composer.h0 is reused
            // as onSubmit.
            if (invalid || remembered == k0.l_2.a) {
                // SubmitAction takes its arguments by position, in an order that differs from this
                // class's fields. The index, bounds and focus requesters come before the states,
                // and 1 comes last, so any edit must follow its parameter list.
                remembered = SubmitAction(
                    onSelect,
                    items,
                    selectedIndex,
                    minValue,
                    maxValue,
                    focusRequester,
                    nextFocusRequester,
                    quantityState,
                    priceState,
                    costState,
                    notesState,
                    procedureState,
                    extraState,
                    checkedState,
                    stateC,
                    stateD,
                    stateE,
                    stateF,
                    1,
                )
                composer.h0(remembered)
            }
            val onSubmit = remembered as () -> Any?
            composer.r(false)

            val buttonShape = x.e_2.a(corner)
            val buttonDefaults = h0.s_2.a
            // The button container uses accentColor. Its second color switches on summary.isDark
            // between two fixed colors.
            val buttonColors = h0.s_2.a(
                accent,
                if (colors.isDark) d1.r_2.d(4279897352L) else d1.w_2.d,
                0L,
                0L,
                composer,
                12,
            )
            val horizontalPadding = 22f
            val verticalPadding = 11f
            // The button receives onSubmit, the shared enabled flag, the rounded shape, padding of
            // 22f horizontally and 11f vertically, and a SubmitButtonContent built from sending.
            r2.b(
                onSubmit,
                null,
                enabled,
                buttonShape,
                buttonColors,
                null,
                null,
                s.c1_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
                s0.f_2.b(1752546593, SubmitButtonContent(sending), composer),
                composer,
                817889280,
                354,
            )
            // Closes the bottom row and then the outer column, matching the two opens still
            // pending at this point.
            composer.r(true)
            composer.r(true)
        }
    }
}
