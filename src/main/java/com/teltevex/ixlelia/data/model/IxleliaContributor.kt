/*
 * Holds one contributor record for kotlinx.serialization, mapping snake_case JSON keys to Kotlin
 * properties.
 */
package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key decodes to that value instead of failing. Both
 * counts are nullable and go through FlexibleIntSerializer.
 */
@Serializable
data class IxleliaContributor(
    val id: String = "",
    @SerialName("user_id") val userId: String = "",
    val status: String = "verified",
    @SerialName("full_name") val fullName: String = "",
    val phone: String = "",
    @SerialName("instagram_handle") val instagramHandle: String = "",
    val specialty: String = "pasteleria",
    val bio: String = "",
    @SerialName("approved_recipes_count") @Serializable(with = FlexibleIntSerializer::class) val approvedRecipesCount: Int? = 0,
    @SerialName("rewards_granted_count") @Serializable(with = FlexibleIntSerializer::class) val rewardsGrantedCount: Int? = 0,
    @SerialName("created_at") val createdAt: String = ""
)
