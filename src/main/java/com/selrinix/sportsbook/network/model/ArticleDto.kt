/*
 * Describes one article by id, link and title, each null when its key is missing.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class ArticleDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("link") val link: String? = null,
    @SerializedName("title") val title: String? = null
)
