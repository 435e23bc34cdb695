/*
 * Holds one post's full detail as decoded from a snake_case JSON payload with
 * kotlinx.serialization, each property bound to its key by @SerialName. Prices, times, yields and
 * the average rating are read through FlexibleDoubleSerializer or FlexibleIntSerializer instead of
 * the default number decoding. Nearly every property has a default, so a payload can leave out
 * most keys and still decode.
 */
package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id, title and slug lack defaults, so a payload missing any of them fails to decode, while
 * any other absent key takes its default. The defaults differ in kind: an absent ingredients or
 * step_by_step key yields null, but absent tips, tags, common_errors or required_equipment yield
 * an empty list. An absent avg_rating yields 0.0 rather than null. An absent has_access decodes as
 * true and an absent is_locked as false.
 */
@Serializable
data class IxleliaPostDetail(
    @SerialName("id") val id: String,
    @SerialName("title") val title: String,
    @SerialName("slug") val slug: String,
    @SerialName("summary") val summary: String = "",
    @SerialName("cover_image_url") val coverImageUrl: String? = null,
    @SerialName("category_id") val categoryId: String? = null,
    @SerialName("category_slug") val categorySlug: String? = null,
    @SerialName("category_name") val categoryName: String? = null,
    @SerialName("type") val type: String = "dulce",
    @SerialName("difficulty") val difficulty: String = "facil",
    @SerialName("estimated_investment")
    @Serializable(with = FlexibleDoubleSerializer::class)
    val estimatedInvestment: Double? = null,
    @SerialName("prep_time_minutes")
    @Serializable(with = FlexibleIntSerializer::class)
    val prepTimeMinutes: Int? = null,
    @SerialName("yield_units")
    @Serializable(with = FlexibleIntSerializer::class)
    val yieldUnits: Int? = null,
    @SerialName("cost_per_unit")
    @Serializable(with = FlexibleDoubleSerializer::class)
    val costPerUnit: Double? = null,
    @SerialName("suggested_price")
    @Serializable(with = FlexibleDoubleSerializer::class)
    val suggestedPrice: Double? = null,
    @SerialName("profit_per_batch")
    @Serializable(with = FlexibleDoubleSerializer::class)
    val profitPerBatch: Double? = null,
    @SerialName("tags") val tags: List<String> = emptyList(),
    @SerialName("is_premium") val isPremium: Boolean = false,
    @SerialName("is_featured") val isFeatured: Boolean = false,
    @SerialName("views_count") val viewsCount: Int = 0,
    @SerialName("created_at") val createdAt: String = "",
    @SerialName("avg_rating")
    @Serializable(with = FlexibleDoubleSerializer::class)
    val avgRating: Double? = 0.0,
    @SerialName("ratings_count") val ratingsCount: Int = 0,
    @SerialName("saves_count") val savesCount: Int = 0,
    @SerialName("likes_count") val likesCount: Int = 0,
    @SerialName("comments_count") val commentsCount: Int = 0,
    @SerialName("required_equipment") val requiredEquipment: List<String> = emptyList(),
    @SerialName("ingredients") val ingredients: List<IxleliaIngredientLine>? = null,
    @SerialName("step_by_step") val stepByStep: List<IxleliaStep>? = null,
    @SerialName("tips") val tips: List<String> = emptyList(),
    @SerialName("common_errors") val commonErrors: List<String> = emptyList(),
    @SerialName("conservation_info") val conservationInfo: String? = null,
    @SerialName("commercial_guide") val commercialGuide: IxleliaCommercialGuide? = null,
    @SerialName("food_safety") val foodSafety: IxleliaFoodSafety? = null,
    @SerialName("has_access") val hasAccess: Boolean = true,
    @SerialName("is_locked") val isLocked: Boolean = false,
    @SerialName("comments_enabled") val commentsEnabled: Boolean = true,
    @SerialName("status") val status: String = "published",
    @SerialName("updated_at") val updatedAt: String = "",
    @SerialName("user_rating") val userRating: Int? = null,
    @SerialName("saved") val saved: Boolean = false,
    @SerialName("liked") val liked: Boolean = false,
)
