/*
 * Carries one donut slice's label, display text, sweep angle, color and percent.
 */
package app.calculator.ui

import androidx.compose.ui.graphics.Color

data class DonutCalloutItem(
    val label: String,
    val valueText: String,
    val sweepAngle: Float,
    val color: Color,
    val pct: Int,
)
