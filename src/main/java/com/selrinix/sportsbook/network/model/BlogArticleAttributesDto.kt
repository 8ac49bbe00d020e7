/*
 * Gson model for an article's attribute block, where a missing hasVideo flag reads as false.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BlogArticleAttributesDto(
    @SerializedName("hasVideo")
    private val _hasVideo: Boolean? = null,
) {

    val hasVideo: Boolean
        get() = _hasVideo ?: false

}
