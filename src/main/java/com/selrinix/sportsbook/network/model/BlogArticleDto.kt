/*
 * Gson model for one blog article mapped from short JSON keys. Missing text fields read as empty
 * strings and a missing attributes block reads as a default one. The id and date stay nullable, so
 * their absence is kept visible.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class BlogArticleDto(
    @SerializedName("i")
    private val _id: Int? = null,

    @SerializedName("t")
    private val _title: String? = null,

    @SerializedName("b")
    private val _description: String? = null,

    @SerializedName("bi")
    private val _imageUrl: String? = null,

    @SerializedName("du")
    private val _dateUnixTimestamp: Long? = null,

    @SerializedName("attrs")
    private val _attributes: BlogArticleAttributesDto? = null,
) {

    val id: Int?
        get() = _id

    val title: String
        get() = _title.orEmpty()

    val description: String
        get() = _description.orEmpty()

    val imageUrl: String
        get() = _imageUrl.orEmpty()

    val dateUnixTimestamp: Long?
        get() = _dateUnixTimestamp

    /**
     * When the block is absent, a new default object is built on each read, so its hasVideo reads
     * false.
     */
    val attributes: BlogArticleAttributesDto
        get() = _attributes ?: BlogArticleAttributesDto()
}
