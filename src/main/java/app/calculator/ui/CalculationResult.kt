/*
 * Carries one pricing breakdown as immutable values; the amount fields are Long counts of cents,
 * as the ingredients list shows by dividing ingredientsTotalCents by 100 before formatting.
 */
package app.calculator.ui

data class CalculationResult(
    val ingredientsTotalCents: Long,
    val yieldUnits: Int,
    val packagingCents: Long,
    val indirectPct: Double,
    val indirectCentsPerUnit: Long,
    val costPerUnitCents: Long,
    val batchMultiplier: Int,
    val totalBatchCostCents: Long,
    val targetMarginPct: Double,
    val suggestedPriceCents: Long,
    val profitPerUnitCents: Long,
    val profitPerBatchCents: Long
)
