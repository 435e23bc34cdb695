package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Un mensaje de colaborador. Si falta sender_type se toma "system".
 */
@Serializable
data class IxleliaContributorMessage(
    val id: String = "",
    @SerialName("contributor_id") val contributorId: String = "",
    @SerialName("user_id") val userId: String = "",
    @SerialName("sender_type") val senderType: String = "system",
    @SerialName("submission_id") val submissionId: String? = null,
    val title: String = "",
    val body: String = "",
    @SerialName("is_read") val isRead: Boolean = false,
    @SerialName("created_at") val createdAt: String = ""
)
