package com.teltevex.ixlelia.data.model

import kotlinx.serialization.Serializable

/**
 * Línea de ingrediente. `unit` se mantiene como String (no como enum), de modo que un valor
 * de unidad inesperado no rompe la decodificación.
 */
@Serializable
data class IxleliaIngredientLine(
    val name: String = "",
    @Serializable(with = FlexibleDoubleSerializer::class) val quantity: Double? = null,
    val unit: String? = null,
    @Serializable(with = FlexibleDoubleSerializer::class) val cost: Double? = null,
)
