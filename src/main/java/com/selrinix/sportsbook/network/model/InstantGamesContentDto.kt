/*
 * Wraps an instant-games payload made of a banner title, a games list, a footer and an article id.
 * Null fields come back as empty strings, an empty list or a new VirtualsFooterDto.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class InstantGamesContentDto(
    @SerializedName(value = "gh") private val _bannerTitle: String? = "",
    @SerializedName(value = "gl") private val _gamesList: List<InstantGameDto>? = emptyList(),
    @SerializedName(value = "ft") private val _footer: VirtualsFooterDto? = VirtualsFooterDto(),
    @SerializedName(value = "articleId") private val _articleId: String? = "",
) {
    val bannerTitle: String get() = _bannerTitle ?: ""
    val gamesList: List<InstantGameDto> get() = _gamesList ?: emptyList()
    val footer: VirtualsFooterDto get() = _footer ?: VirtualsFooterDto()
    val articleId: String get() = _articleId ?: ""
}
