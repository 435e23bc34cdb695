package app.calculator.ui

/** Quick-select ingredient with its short label, full name and unit. */
data class IngredientPreset(
    val label: String,
    val fullName: String,
    val unit: String
)
