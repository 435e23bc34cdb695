/*
 * Describes one post as decoded from JSON with kotlinx.serialization, mapping the snake_case keys
 * onto Kotlin properties and using each property's default when its key is absent from the input.
 */
package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, title and slug have no default, so decoding throws a missing-field error when any of
 * them is absent. The investment, time, yield, cost, price, profit and rating fields go through
 * FlexibleDoubleSerializer or FlexibleIntSerializer rather than plain number decoding. avgRating
 * is nullable but defaults to 0.0, so a missing key yields 0.0 rather than null. The other
 * nullable fields default to null.
 */
@Serializable
data class IxleliaPostSummary(
    val id: String,
    val title: String,
    val slug: String,
    val summary: String = "",
    @SerialName("cover_image_url") val coverImageUrl: String? = null,
    @SerialName("category_id") val categoryId: String?  = null,
    @SerialName("category_slug") val categorySlug: String? = null,
    @SerialName("category_name") val categoryName: String? = null,
    val type: String = "dulce",
    val difficulty: String = "facil",
    @Serializable(with = FlexibleDoubleSerializer::class)
    @SerialName("estimated_investment") val estimatedInvestment: Double? = null,
    @Serializable(with = FlexibleIntSerializer::class)
    @SerialName("prep_time_minutes") val prepTimeMinutes: Int? = null,
    @Serializable(with = FlexibleIntSerializer::class)
    @SerialName("yield_units") val yieldUnits: Int? = null,
    @Serializable(with = FlexibleDoubleSerializer::class)
    @SerialName("cost_per_unit") val costPerUnit: Double? = null,
    @Serializable(with = FlexibleDoubleSerializer::class)
    @SerialName("suggested_price") val suggestedPrice: Double? = null,
    @Serializable(with = FlexibleDoubleSerializer::class)
    @SerialName("profit_per_batch") val profitPerBatch: Double? = null,
    val tags: List<String> = emptyList(),
    @SerialName("is_premium") val isPremium: Boolean = false,
    @SerialName("is_featured") val isFeatured: Boolean = false,
    @SerialName("views_count") val viewsCount: Int = 0,
    @SerialName("created_at") val createdAt: String = "",
    @Serializable(with = FlexibleDoubleSerializer::class)
    @SerialName("avg_rating") val avgRating: Double? = 0.0,
    @SerialName("ratings_count") val ratingsCount: Int = 0,
    @SerialName("saves_count") val savesCount: Int = 0,
    @SerialName("likes_count") val likesCount: Int = 0,
    @SerialName("comments_count") val commentsCount: Int = 0,
)
