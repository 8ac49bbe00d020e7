/*
 * Tutorial entry that Gson decodes into private nullable fields. The public properties apply
 * empty-string or empty-list fallbacks on every read, except articleId.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Model class for Sportsbook settings betting tutorials.
 */
data class SportsbookSettingsBettingTutorialDto(
    @SerializedName("title") private val _title: String? = null,
    @SerializedName("description") private val _description: String? = null,
    @SerializedName("sportId") private val _sportId: String? = null,
    @SerializedName("articleId") private val _articleId: Int? = null,
    @SerializedName("excludedMarketTypeIds") private val _excludedMarketTypeIds: List<Int>? = null
) {
    val title: String get() = _title ?: ""
    val description: String get() = _description ?: ""
    val sportId: String get() = _sportId ?: ""
    /**
     * articleId stays nullable, so a missing article can be told apart from a real id, unlike the
     * other fields.
     */
    val articleId: Int? get() = _articleId
    val excludedMarketTypeIds: List<Int> get() = _excludedMarketTypeIds ?: emptyList()
}
