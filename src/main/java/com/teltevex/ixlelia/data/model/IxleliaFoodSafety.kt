package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Datos de inocuidad de un negocio: alérgenos, notas y referencia de precio
 * (fecha y región). Todos los campos son opcionales.
 */
@Serializable
data class IxleliaFoodSafety(
    val allergens: List<String> = emptyList(),
    @SerialName("safety_notes") val safetyNotes: String? = null,
    @SerialName("price_reference_date") val priceReferenceDate: String? = null,
    @SerialName("price_reference_region") val priceReferenceRegion: String? = null,
)
