package app.calculator.ui

import com.teltevex.ixlelia.data.model.CalcIngredientInput
import com.teltevex.ixlelia.data.model.IxleliaUserProduct
import java.time.Instant

/*
 * The editor and the business tools read the pricing engine under these names; each one forwards
 * to PriceCalculator, the one set of cents parsers and formatters.
 */

typealias PricingIngredient = IngredientCalculationItem

typealias SegmentedSegment = DonutCalloutItem

typealias ChartSlice = DonutCalloutItem

typealias IngredientSpec = CalcIngredientInput

fun calculatePricing(
    items: List<PricingIngredient>,
    yieldUnits: Int,
    packagingCents: Long,
    indirectPct: Double,
    targetMarginPct: Double,
): CalculationResult = PriceCalculator.computePricing(ArrayList(items), yieldUnits, packagingCents, indirectPct, targetMarginPct)

fun parsePrice(raw: String): Long? = PriceCalculator.parsePrice(raw)

fun parseCents(text: String): Long? = PriceCalculator.parsePrice(text)

fun parseQuantity(raw: String): Double = PriceCalculator.parseDecimal(raw)

fun costFromPackage(quantity: Double, packageSize: Double, packagePriceCents: Long): Long? =
    PriceCalculator.computeProportion(quantity, packageSize, packagePriceCents)

fun formatCurrency(cents: Long): String = PriceCalculator.formatCurrency(cents)

fun formatCents(cents: Long): String = PriceCalculator.formatCurrency(cents)

fun formatAmount(value: Double): String = PriceCalculator.formatAmount(value)

fun formatAmount(cents: Long): String = PriceCalculator.formatCurrency(cents)

fun formatPercent(value: Double): String = PriceCalculator.formatAmount(value)

fun formatQuantity(value: Double): String = PriceCalculator.formatAmount(value)

@JvmName("formatAmountOf")
fun Double.formatAmount(): String = PriceCalculator.formatAmount(this)

fun Long.toMoney(): String = PriceCalculator.formatCurrency(this)

/**
 * The product the editor saves: a new version with this editor's id, its costs per unit in pesos
 * and the post it came from, if any.
 */
fun buildProductDraft(
    draftId: String,
    product: IxleliaUserProduct?,
    sourceId: String,
    ingredients: List<CalcIngredientInput>,
    yieldUnits: Int?,
    calc: CalculationResult,
    marginPct: Double?,
    title: String,
    notes: String,
): IxleliaUserProduct {
    val now = Instant.now().toString()
    return IxleliaUserProduct(
        id = draftId,
        title = title.trim(),
        postId = sourceId.ifBlank { null } ?: product?.postId,
        ingredients = ingredients,
        yieldUnits = yieldUnits ?: calc.yieldUnits,
        costPerUnit = calc.costPerUnitCents / 100.0,
        targetMarginPercent = marginPct ?: calc.targetMarginPct,
        finalPrice = calc.suggestedPriceCents / 100.0,
        notes = notes.trim().ifBlank { null },
        createdAt = now,
        updatedAt = now,
    )
}
