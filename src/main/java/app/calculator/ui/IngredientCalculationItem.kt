package app.calculator.ui

/**
 * A single ingredient within a calculation.
 */
data class IngredientCalculationItem(
    val id: String,
    val name: String,
    val quantity: Double,
    val unit: String,
    val costCents: Long
)
