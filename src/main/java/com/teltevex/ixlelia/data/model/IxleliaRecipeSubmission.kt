/*
 * Holds one recipe submission as a kotlinx.serialization model, mapping snake_case JSON keys to
 * Kotlin properties through SerialName. Because every property has a default, a payload that lacks
 * a key still decodes, and a bare constructor call builds an empty draft. Cost, price, time and
 * yield numbers go through the custom Flexible serializers instead of the standard ones.
 */
package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A new instance starts with status "submitted", category "Pastelería", type "dulce" and
 * difficulty "facil". Its numeric fields start as null, so an absent value stays distinct from 0,
 * and its list fields start as empty lists, never null.
 */
@Serializable
data class IxleliaRecipeSubmission(
    val id: String = "",
    @SerialName("contributor_id") val contributorId: String = "",
    @SerialName("user_id") val userId: String = "",
    val status: String = "submitted",
    val title: String = "",
    val summary: String = "",
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("category_name") val categoryName: String = "Pastelería",
    val type: String = "dulce",
    val difficulty: String = "facil",
    @SerialName("estimated_investment") @Serializable(with = FlexibleDoubleSerializer::class)
    val estimatedInvestment: Double? = null,
    @SerialName("prep_time_minutes") @Serializable(with = FlexibleIntSerializer::class)
    val prepTimeMinutes: Int? = null,
    @SerialName("yield_units") @Serializable(with = FlexibleIntSerializer::class)
    val yieldUnits: Int? = null,
    @SerialName("cost_per_unit") @Serializable(with = FlexibleDoubleSerializer::class)
    val costPerUnit: Double? = null,
    @SerialName("suggested_price") @Serializable(with = FlexibleDoubleSerializer::class)
    val suggestedPrice: Double? = null,
    @SerialName("profit_per_batch") @Serializable(with = FlexibleDoubleSerializer::class)
    val profitPerBatch: Double? = null,
    @SerialName("required_equipment") val requiredEquipment: List<String> = emptyList(),
    val ingredients: List<IxleliaIngredientLine> = emptyList(),
    @SerialName("step_by_step") val stepByStep: List<IxleliaStep> = emptyList(),
    val tips: List<String> = emptyList(),
    @SerialName("common_errors") val commonErrors: List<String> = emptyList(),
    @SerialName("conservation_info") val conservationInfo: String = "",
    @SerialName("image_url") val imageUrl: String = "",
    @SerialName("admin_notes") val adminNotes: String = "",
    @SerialName("created_at") val createdAt: String = ""
)
