package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user's profile, kept as local JSON and mirrored in the account metadata. The first five
 * fields are the ones the profile forms fill in, in the order they pass them. The plan fields
 * describe the free plan until the server reports otherwise.
 */
@Serializable
data class IxleliaUserProfile(
    @SerialName("full_name") val fullName: String = "",
    val province: String = "",
    val years: String = "",
    val phone: String = "",
    @SerialName("avatar_url") val avatarUrl: String = "",
    val gender: String = "",
    val age: String = "",
    @SerialName("phone_country_code") val phoneCountryCode: String = "",
    @SerialName("default_address") val defaultAddress: String = "",
    val latitude: Double? = null,
    val longitude: Double? = null,
    val apartment: String = "",
    @SerialName("delivery_instructions") val deliveryInstructions: String = "",
    @SerialName("account_status") val accountStatus: String = "active",
    val plan: String = "free",
    @SerialName("can_buy") val canBuy: Boolean = false,
    @SerialName("can_save_favorites") val canSaveFavorites: Boolean = false,
    @SerialName("has_active_plan") val hasActivePlan: Boolean = false,
    @SerialName("monthly_product_entries") val monthlyProductEntries: Int = 0,
    @SerialName("monthly_product_entries_used") val monthlyProductEntriesUsed: Int = 0,
)
