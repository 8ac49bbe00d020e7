/*
 * Holds one message as parsed from JSON by Gson: display text, category, read state, media,
 * buttons and integer codes for component, content format and type. Every parameter has a default,
 * so Kotlin emits a no-argument constructor and fields missing from the JSON stay null.
 */
package com.selrinix.notificationcenter.core.data.models

import com.google.gson.annotations.SerializedName
import com.selrinix.notificationcenter.core.data.models.category.MessageCategoryDto

/**
 * Any field can be null, so callers must check each one before use.
 */
data class MessageDataDto(
    @SerializedName("componentType")
    val componentType: Int? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("contentFormat")
    val contentFormat: Int? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("category")
    val category: MessageCategoryDto? = null,
    @SerializedName("isRead")
    val isRead: Boolean? = null,
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("buttons")
    val buttons: List<MessageButtonDto>? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("icon")
    val icon: MessageIconDto? = null,
    @SerializedName("image")
    val image: MessageImageDto? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("deliveryToken")
    val deliveryToken: String? = null,
)
