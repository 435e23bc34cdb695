package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Paso de elaboración. Los ingredientes del paso se referencian por nombre en
 * `ingredient_names`.
 */
@Serializable
data class IxleliaStep(
    val title: String? = null,
    val body: String = "",
    @Serializable(with = FlexibleIntSerializer::class) val minutes: Int? = null,
    @SerialName("image_url") val imageUrl: String? = null,
    @SerialName("ingredient_names") val ingredientNames: List<String> = emptyList(),
)
