/*
 * Turns raw price and quantity text into integer cents, prices a batch from ingredient costs and
 * formats cents for display. Money stays in Long cents, with doubles used only for quantities and
 * percentages, and results are rounded to whole cents. The object keeps no state, so its functions
 * can be called in any order.
 */
package app.calculator.ui

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToLong

internal object PriceCalculator {
    fun computePricing(
        items: ArrayList<IngredientCalculationItem>,
        yieldUnits: Int,
        packagingCents: Long,
        indirectPct: Double,
        targetMarginPct: Double,
    ): CalculationResult {
        // A yield below 1 counts as 1, so the per-unit division never divides by zero.
        val safeYield = if (yieldUnits < 1) 1 else yieldUnits
        val directCents = items.fold(0L) { total, item -> total + item.costCents }
        // Example: 1000 cents over a yield of 4 gives 250 per unit; packaging and the indirect
        // percent are then added per unit, not per batch.
        val directPerUnit = (directCents.toDouble() / safeYield).roundToLong()
        val indirectPct = indirectPct.coerceIn(0.0, 100.0)
        val indirectPerUnit = (directPerUnit * indirectPct / 100.0).roundToLong()
        val effectiveBase = directPerUnit + packagingCents + indirectPerUnit
        val batchEffective = effectiveBase * safeYield
        // Capping the margin at 95% keeps the divisor at 0.05 or more. Example: a base of 325 at
        // 35% gives 325 / 0.65 = 500, so profit is 175 per unit.
        val targetMarginPct = targetMarginPct.coerceIn(0.0, 95.0)
        val suggestedUnitPrice = if (targetMarginPct > 0.0 && effectiveBase > 0L) {
            (effectiveBase / (1.0 - targetMarginPct / 100.0)).roundToLong()
        } else {
            effectiveBase
        }
        val netProfitPerUnit = (suggestedUnitPrice - effectiveBase).coerceAtLeast(0L)
        val netProfitBatch = netProfitPerUnit * safeYield
        return CalculationResult(
            ingredientsTotalCents = directCents,
            yieldUnits = safeYield,
            packagingCents = packagingCents,
            indirectPct = indirectPct,
            indirectCentsPerUnit = indirectPerUnit,
            costPerUnitCents = effectiveBase,
            batchMultiplier = safeYield,
            totalBatchCostCents = batchEffective,
            targetMarginPct = targetMarginPct,
            suggestedPriceCents = suggestedUnitPrice,
            profitPerUnitCents = netProfitPerUnit,
            profitPerBatchCents = netProfitBatch,
        )
    }

    fun formatCurrency(cents: Long): String {
        val format = NumberFormat.getCurrencyInstance(Locale("es", "AR"))
        format.maximumFractionDigits = 2
        // Whole amounts drop decimals: 150000 formats with none, 12345 as 123.45 with two; the
        // no-break space is swapped for a plain space.
        format.minimumFractionDigits = if (cents % 100L == 0L) 0 else 2
        return format.format(cents / 100.0).replace("\u00a0", " ")
    }

    @JvmStatic
    fun formatAmount(value: Double): String = if (value % 1.0 == 0.0) {
        value.toInt().toString()
    } else {
        String.format(Locale("es", "AR"), "%.2f", value)
    }

    fun computeProportion(value: Double, packQuantity: Double, packPriceCents: Long): Long? {
        // Non-finite or non-positive quantities and negative prices give null; a zero price is
        // accepted and gives 0.
        if (
            value.isInfinite() ||
            value.isNaN() ||
            packQuantity.isInfinite() ||
            packQuantity.isNaN() ||
            value <= 0.0 ||
            packQuantity <= 0.0 ||
            packPriceCents < 0L
        ) {
            return null
        }
        // Cost scales linearly: a 250000-cent pack of 1000 units with 200 used costs 50000 cents.
        // Results above the cap give null.
        val proportion = packPriceCents * value / packQuantity
        return if (
            proportion.isInfinite() ||
            proportion.isNaN() ||
            proportion > 9.99999999E10
        ) {
            null
        } else {
            proportion.roundToLong()
        }
    }

    fun parsePrice(raw: String): Long? {
        var normalized = raw
            .trim()
            .removePrefix("$")
            .trim()
            .toString()
        if (normalized.isEmpty()) return null
        // Only digits, dots and commas may remain, so spaces, signs or letters inside the number
        // reject it.
        if (!Pattern.compile("[0-9.,]+").matcher(normalized).matches()) return null

        normalized = when {
            // A comma is the decimal mark: exactly one, followed by one or two digits, with any
            // dots before it forming thousands groups, so 1.234,5 becomes 1234.5.
            normalized.contains(',') -> {
                if (normalized.count { it == ',' } != 1) return null
                val parts = normalized.split(',')
                if (parts[1].length !in 1..2) return null
                if (
                    parts[0].contains('.') &&
                    !Pattern.compile("""[0-9]{1,3}(\.[0-9]{3})+""").matcher(parts[0]).matches()
                ) {
                    return null
                }
                parts[0].replace(".", "") + "." + parts[1]
            }

            // Without a comma, dotted groups of three are thousands, so 1.234 means 1234, while
            // 1.23 fails here and is read as a decimal below.
            Pattern.compile("""[0-9]{1,3}(\.[0-9]{3})+""").matcher(normalized).matches() -> {
                normalized.replace(".", "")
            }

            Pattern.compile("""[0-9]+(\.[0-9]{1,2})?""").matcher(normalized).matches() -> {
                normalized
            }

            else -> return null
        }

        // Amounts above 999999999 give null; movePointRight turns 1234.5 into 123450 cents, and
        // any thrown exception becomes null.
        return runCatching {
            val amount = BigDecimal(normalized)
            if (amount > BigDecimal("999999999")) {
                null
            } else {
                amount.movePointRight(2).longValueExact()
            }
        }.getOrNull()
    }

    /**
     * Every comma becomes a dot, so input with both separators fails to parse; unparsable,
     * non-finite, zero or negative values all yield 0.0.
     */
    fun parseDecimal(raw: String): Double = raw
        .replace(",", ".")
        .toDoubleOrNull()
        ?.takeIf { it.isFinite() && it > 0.0 } ?: 0.0
}
