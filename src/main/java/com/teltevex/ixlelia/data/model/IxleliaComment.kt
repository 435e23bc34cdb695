package com.teltevex.ixlelia.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An approved comment on a post, from ixlelia_comments. */
@Serializable
data class IxleliaComment(
    val id: String = "",
    @SerialName("post_id") val postId: String = "",
    @SerialName("user_id") val userId: String? = null,
    @SerialName("author_name") val authorName: String = "",
    val content: String = "",
    @SerialName("is_approved") val isApproved: Boolean = false,
    @SerialName("is_pinned") val isPinned: Boolean = false,
    @SerialName("created_at") val createdAt: String = "",
)
