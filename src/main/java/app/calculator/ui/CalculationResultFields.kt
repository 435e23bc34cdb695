package app.calculator.ui

/*
 * The names the summary screens read from a CalculationResult. Money is in cents; the ingredient
 * cost is the batch total, the other amounts are per unit.
 */

val CalculationResult.units: Int get() = yieldUnits

val CalculationResult.ingredientsCostCents: Long get() = ingredientsTotalCents

val CalculationResult.indirectCents: Long get() = indirectCentsPerUnit

val CalculationResult.unitCostCents: Long get() = costPerUnitCents



val CalculationResult.profitCents: Long get() = profitPerUnitCents

val CalculationResult.marginPercent: Double get() = targetMarginPct


val CalculationResult.indirectCostPercent: Double get() = indirectPct
