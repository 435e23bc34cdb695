/*
 * Serializable ingredient entry; when omitted, unit defaults to "g" and unitCost to 0.0.
 */
package com.teltevex.ixlelia.data.model

import kotlinx.serialization.Serializable

@Serializable
data class CalcIngredientInput(
    val name: String,
    val quantity: Double,
    val unit: String = "g",
    val unitCost: Double = 0.0,
)
