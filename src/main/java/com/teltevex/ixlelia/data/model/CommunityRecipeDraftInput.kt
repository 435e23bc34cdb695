package com.teltevex.ixlelia.data.model

import kotlinx.serialization.Serializable

/**
 * Borrador de receta comunitaria.
 */
@Serializable
data class CommunityRecipeDraftInput(
    val title: String = "",
    val summary: String = "",
    val categoryName: String = "Pastelería",
    val categoryId: String? = null,
    val type: String = "Dulce",
    val difficulty: String = "Fácil",
    val prepTimeMinutes: Int = 45,
    val yieldUnits: Int = 12,
    val batchCost: Double = 4_800.0,
    val suggestedPrice: Double = 1_200.0,
    val equipment: String = "",
    val ingredients: List<IxleliaIngredientLine> = emptyList(),
    val steps: List<IxleliaStep> = emptyList(),
    val tips: String = "",
    val commonErrors: String = "",
    val conservationInfo: String = "",
    val imageUrl: String = "",
)
