package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A product the user costed and saved, from ixlelia_user_products or the local store. ingredients
 * holds the calculator inputs as saved through save_user_product; the numbers are null when the
 * row has none.
 */
@Serializable
data class IxleliaUserProduct(
    val id: String = "",
    val title: String = "",
    @SerialName("post_id") val postId: String? = null,
    val ingredients: List<CalcIngredientInput> = emptyList(),
    @Serializable(with = FlexibleIntSerializer::class)
    @SerialName("yield_units") val yieldUnits: Int? = null,
    @Serializable(with = FlexibleDoubleSerializer::class)
    @SerialName("cost_per_unit") val costPerUnit: Double? = null,
    @Serializable(with = FlexibleDoubleSerializer::class)
    @SerialName("target_margin_percent") val targetMarginPercent: Double? = null,
    @Serializable(with = FlexibleDoubleSerializer::class)
    @SerialName("final_price") val finalPrice: Double? = null,
    val notes: String? = null,
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("updated_at") val updatedAt: String = "",
)
