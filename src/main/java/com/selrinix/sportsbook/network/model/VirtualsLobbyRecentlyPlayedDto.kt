package com.selrinix.sportsbook.network.model

import com.google.gson.annotations.SerializedName

/**
 * Data transfer object representing recently played games.
 *
 * @property items The list of recently played game items.
 */
data class VirtualsLobbyRecentlyPlayedDto(
    @SerializedName("items") private val items: List<VirtualsLobbyItemsDto>? = emptyList(),
) {
    /**
     * A null or absent list yields an empty list, so callers can iterate without a null check.
     */
    val recentlyPlayedList: List<VirtualsLobbyItemsDto> get() = items ?: emptyList()
}
