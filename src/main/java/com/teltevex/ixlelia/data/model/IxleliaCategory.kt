/*
 * Serializable category record whose sortOrder uses the serialized key "sort_order"; icon and
 * description default to empty strings and sortOrder to zero when absent.
 */
package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IxleliaCategory(
    val id: String,
    val name: String,
    val slug: String,
    val icon: String = "",
    val description: String = "",
    @SerialName("sort_order") val sortOrder: Int = 0,
)
