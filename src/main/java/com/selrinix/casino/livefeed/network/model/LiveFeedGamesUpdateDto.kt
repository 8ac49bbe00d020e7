/*
 * Holds one pushed games update from key "T". A missing or null list reads as empty.
 */
package com.selrinix.casino.livefeed.network.model

import com.google.gson.annotations.SerializedName

data class LiveFeedGamesUpdateDto(
  @SerializedName("T")
  private val _games: List<LiveFeedGameDto>? = emptyList(),
) {
  val games: List<LiveFeedGameDto>
    get() = _games ?: emptyList()
}
