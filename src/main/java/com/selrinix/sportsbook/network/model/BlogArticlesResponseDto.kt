/*
 * Gson wrapper for the article list under "items", where a missing list reads as empty.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BlogArticlesResponseDto(
    @SerializedName("items")
    private val _articles: List<BlogArticleDto>? = null,
) {

    val articles: List<BlogArticleDto>
        get() = _articles ?: emptyList()
}
