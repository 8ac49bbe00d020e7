/*
 * Holds the fetched live-feed game list from key "games". A missing or null list reads as empty.
 */
package com.selrinix.casino.livefeed.network.model

import com.google.gson.annotations.SerializedName

data class LiveFeedResponseDto(
  @SerializedName("games")
  private val _games: List<LiveFeedGameDto>? = emptyList(),
) {
  val games: List<LiveFeedGameDto>
    get() = _games ?: emptyList()
}
