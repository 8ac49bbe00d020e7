/*
 * Gson wrapper for a category list; absent data stays null.
 */
package com.selrinix.notificationcenter.core.data.models.category

import com.google.gson.annotations.SerializedName

data class MessageCategoriesDto(
    @SerializedName("data")
    val data: List<MessageCategoryDto>? = null
)
