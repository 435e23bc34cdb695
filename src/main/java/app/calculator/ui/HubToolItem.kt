/*
 * Immutable value type holding the text, optional emoji or vector icon, and colors for one tool
 * entry. Being a data class, it gets structural equality and copy() over all twenty properties.
 */
package app.calculator.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

data class HubToolItem(
    val id: String,
    val title: String,
    val subtitle: String,
    val scenario: String,
    val leftCalloutLabel: String,
    val leftCalloutValue: String,
    val rightCalloutLabel: String,
    val rightCalloutValue: String,
    val centerTopLabel: String,
    val centerMainValue: String,
    val inputDescription: String,
    val outputDescription: String,
    val emoji: String?,
    val icon: ImageVector?,
    val iconBg: Color,
    val iconBorder: Color,
    val iconTint: Color,
    val dotColor: Color,
    val actionChipBg: Color,
    val actionChipText: Color
)
