/*
 * Fills a lazy list with the input rows for one calculator form, chosen by key. invoke casts its
 * argument to a LazyListScope and always adds a header block built from titleState, title and
 * subtitle. It then adds a set of blocks that depends on key: "sale_price", "fixed_expenses",
 * "hourly_wage", or any other value. Each block is a lambda object wrapped by s0.a_2 and handed
 * with the scope to t.f_2.a. The same MutableState objects read here for the slider values are
 * also passed into those blocks.
 */
package app.calculator.ui

import androidx.compose.runtime.MutableState
import app.ixlelia.ui2.IxleliaColorScheme
import app.ixlelia.ui.IxleliaStepContent
import app.ixlelia.ui.PricingLambda

/**
 * Serves as a one-argument function wherever a (Any?) -> Unit is expected; constructor values are
 * only read in invoke, and no state is written in this class.
 */
internal class BudgetFormContent(
    private val repository: b1.g_2,
    private val key: String,
    private val title: String,
    private val subtitle: String,
    private val items: List<FixedExpenseItem>,
    private val titleState: MutableState<String>,
    private val priceState: MutableState<String>,
    private val rateState: MutableState<String>,
    private val wageState: MutableState<String>,
    private val fixedAmountState: MutableState<String>,
    private val extraState: MutableState<String>,
    private val noteState: MutableState<String>,
    private val dateState: MutableState<String>,
    private val ratioState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
    private val settings: k0.b1_2,
    private val colorHolder: IxleliaColorScheme,
    private val provider: v1.i2_2
) : (Any?) -> Unit {

    override fun invoke(lazyListScope: Any?) {
        // Throws if invoke receives anything other than a LazyListScope, null included.
        lazyListScope as androidx.compose.foundation.lazy.LazyListScope
        val scope = lazyListScope
        // The header is added before the when, so it comes first for every key.
        t.f_2.a(
            scope, null,
            s0.a_2(-1611987162, HeaderCardLambda(titleState, title, subtitle), true),
            3
        )
        val price = priceState
        val rate = rateState
        val wage = wageState
        // Only price, rate and wage are read here; the other states are just passed on to the
        // header, the fixed-expenses section or the equipment row.
        when (key) {
            "sale_price" -> {
                // parseCents receives 1200 and the price text, and its Long result is divided by
                // 100 into a Float, so a result of 1200 gives 12.0f, which goes to i7.h0_2.i with
                // 100 and 10000.
                val sliderPrice = i7.h0_2.i(Defaults.parseCents(1200L, price.value).toFloat() / 100.0f, 100.0f, 10000.0f)
                // The rate is read as a Double through parseDecimal with 40.0 and is not divided
                // by 100, unlike the cent values.
                val sliderCurrency = i7.h0_2.h(Defaults.parseDecimal(rate.value, 40.0), 5.0, 85.0)
                val sliderHour = i7.h0_2.i(Defaults.parseCents(2000L, wage.value).toFloat() / 100.0f, 500.0f, 20000.0f)
                // The pricing editor is added ahead of the three input rows, so it sits directly
                // under the header for this key.
                val pricingEditor = PricingLambda(13, colorHolder)
                t.f_2.a(
                    scope, null,
                    s0.a_2(334693934, pricingEditor, true),
                    3
                )
                val lambdaPrice = InputItemLambda(price, sliderPrice, 2)
                t.f_2.a(
                    scope, null,
                    s0.a_2(413833303, lambdaPrice, true),
                    3
                )
                val fieldContentPrice = FieldItemContent(sliderCurrency, rate, 3)
                t.f_2.a(
                    scope, null,
                    s0.a_2(-1397733898, fieldContentPrice, true),
                    3
                )
                val lambdaHour = InputItemLambda(wage, sliderHour, 3)
                t.f_2.a(
                    scope, null,
                    s0.a_2(1085666197, lambdaHour, true),
                    3
                )
            }

            "fixed_expenses" -> {
                val fixedItems = items
                // Sums amountCents over every item; an empty list gives 0, and items of 1500 and
                // 2500 give 4000.
                var totalCents = 0L
                val iter = fixedItems.iterator()
                while (iter.hasNext()) {
                    totalCents += iter.next().amountCents
                }
                val sliderRate = i7.h0_2.i(Defaults.parseCents(800L, rate.value).toFloat() / 100.0f, 100.0f, 10000.0f)
                // The wage goes through parseOptionalCents with 200000, so a result of 200000
                // gives 2000.0f, passed with a lower value of 0 instead of the 100 used for the
                // rate.
                val sliderWage = i7.h0_2.i(Defaults.parseOptionalCents(200000L, wage.value).toFloat() / 100.0f, 0.0f, 800000.0f)
                // The section receives the total computed above along with the repository, the
                // list and four more states, and is added before the rate and wage rows.
                val fixedSection = FixedExpensesSection(
                    totalCents,
                    repository,
                    fixedItems,
                    fixedAmountState,
                    extraState,
                    noteState,
                    dateState,
                    settings,
                    colorHolder,
                    provider
                )
                t.f_2.a(
                    scope, null,
                    s0.a_2(1718142949, fixedSection, true),
                    3
                )
                val rateItem = InputItemLambda(rate, sliderRate, 4)
                t.f_2.a(
                    scope, null,
                    s0.a_2(461665230, rateItem, true),
                    3
                )
                val wageItem = InputItemLambda(wage, sliderWage, 5)
                t.f_2.a(
                    scope, null,
                    s0.a_2(-992660051, wageItem, true),
                    3
                )
            }

            "hourly_wage" -> {
                val sliderPrice = i7.h0_2.i(Defaults.parseCents(400000L, price.value).toFloat() / 100.0f, 100000.0f, 1.5E6f)
                // In this branch only price goes through parseCents; rate and wage are read as
                // Doubles through parseDecimal with 80.0 and 30.0.
                val sliderRate = i7.h0_2.h(Defaults.parseDecimal(rate.value, 80.0), 1.0, 320.0)
                val sliderWage = i7.h0_2.h(Defaults.parseDecimal(wage.value, 30.0), 0.0, 480.0)
                val priceItem = InputItemLambda(price, sliderPrice, 6)
                t.f_2.a(
                    scope, null,
                    s0.a_2(-1434476762, priceItem, true),
                    3
                )
                val rateItem = FieldItemContent(sliderRate, rate, 0)
                t.f_2.a(
                    scope, null,
                    s0.a_2(1604012815, rateItem, true),
                    3
                )
                val wageItem = FieldItemContent(wage, sliderWage, 1)
                t.f_2.a(
                    scope, null,
                    s0.a_2(149687534, wageItem, true),
                    3
                )
            }

            else -> {
                // Any other key uses larger values for price, wage and rate, and ends with an
                // extra equipment row.
                val sliderPrice = i7.h0_2.i(Defaults.parseCents(250000L, price.value).toFloat() / 100.0f, 20000.0f, 1.5E6f)
                val sliderWage = i7.h0_2.i(Defaults.parseOptionalCents(30000L, wage.value).toFloat() / 100.0f, 0.0f, 200000.0f)
                val sliderRate = i7.h0_2.h(Defaults.parseDecimal(rate.value, 5000.0), 10.0, 1.0E6)
                val priceItem = InputItemLambda(price, sliderPrice, 0)
                t.f_2.a(
                    scope, null,
                    s0.a_2(-1446782907, priceItem, true),
                    3
                )
                val wageItem = InputItemLambda(wage, sliderWage, 1)
                t.f_2.a(
                    scope, null,
                    s0.a_2(-195305298, wageItem, true),
                    3
                )
                val rateItem = FieldItemContent(rate, sliderRate, 2)
                t.f_2.a(
                    scope, null,
                    s0.a_2(517892621, rateItem, true),
                    3
                )
                // This fallback branch is the only place ratioState and flagState are used.
                val sliderResult = EquipmentLifeRow(ratioState, flagState)
                t.f_2.a(
                    scope, null,
                    s0.a_2(1231090540, sliderResult, true),
                    3
                )
            }
        }
    }

}
