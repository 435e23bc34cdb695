/*
 * Pairs a short and a full label with a default amount kept as text.
 */
package app.calculator.ui

data class FixedExpensePreset(
    val shortLabel: String,
    val fullName: String,
    val defaultAmount: String
)
