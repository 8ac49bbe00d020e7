/*
 * Wraps a casino instant-games payload made of a category, a game list and a footer. Each getter
 * replaces a null field with a new default object or an empty list, so callers get non-null
 * values.
 */
package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

data class InstantGamesContentCasinoDto(
    @SerializedName(value = "category") private val _category: VirtualsLobbyWidgetCategoryDto? = VirtualsLobbyWidgetCategoryDto(),
    @SerializedName(value = "games") private val _games: List<InstantGameCasinoDto>? = emptyList(),
    @SerializedName(value = "ft") private val _footer: VirtualsFooterDto? = VirtualsFooterDto(),
) {
    val category: VirtualsLobbyWidgetCategoryDto get() = _category ?: VirtualsLobbyWidgetCategoryDto()
    val gamesCasino: List<InstantGameCasinoDto> get() = _games ?: emptyList()
    val footer: VirtualsFooterDto get() = _footer ?: VirtualsFooterDto()
}
