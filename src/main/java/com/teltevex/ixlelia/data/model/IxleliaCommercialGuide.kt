package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Sales advice of a post: the recommended channels and notes on setting the price. */
@Serializable
data class IxleliaCommercialGuide(
    val channels: List<String> = emptyList(),
    @SerialName("pricing_notes") val pricingNotes: String? = null,
)
