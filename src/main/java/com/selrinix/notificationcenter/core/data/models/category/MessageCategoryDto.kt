/*
 * Gson model of one message category: an id, a name, an unread count and a new-messages count,
 * each null when its JSON key is missing.
 */
package com.selrinix.notificationcenter.core.data.models.category

import com.google.gson.annotations.SerializedName

data class MessageCategoryDto(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("unreadCount")
    val unreadCount: Int? = null,
    @SerializedName("newMessagesCount")
    val newMessagesCount: Int? = null
)
