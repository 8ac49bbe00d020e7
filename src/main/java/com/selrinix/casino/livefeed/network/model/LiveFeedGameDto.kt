/*
 * Maps one live-feed game from JSON. The raw fields stay private and nullable, and public getters
 * expose them as non-null values with fixed fallbacks.
 */
package com.selrinix.casino.livefeed.network.model

import com.google.gson.annotations.SerializedName

data class LiveFeedGameDto(
  @SerializedName("GameId")
  private val _gameId: Int? = -1,
  @SerializedName("MaxBet")
  private val _maxBet: Double? = 0.0,
  @SerializedName("MinBet")
  private val _minBet: Double? = 0.0,
  @SerializedName("AvailableSeats")
  private val _availableSeats: Int? = -1,
  @SerializedName("TotalSeats")
  private val _totalSeats: Int? = -1,
  @SerializedName("LastWinningNumbers")
  private val _lastWinningNumbers: List<String>? = emptyList(),
) {
  /**
   * An explicit JSON null can leave a field null despite the constructor defaults. Each getter
   * therefore falls back to -1 for the id and seat counts, 0.0 for bets, or an empty list.
   */
  val gameId: Int
    get() = _gameId ?: -1

  val maxBet: Double
    get() = _maxBet ?: 0.0

  val minBet: Double
    get() = _minBet ?: 0.0

  /**
   * A missing value reads as -1, so a real count of 0 free seats stays distinguishable.
   */
  val availableSeats: Int
    get() = _availableSeats ?: -1

  val totalSeats: Int
    get() = _totalSeats ?: -1

  val lastWinningNumbers: List<String>
    get() = _lastWinningNumbers ?: emptyList()
}
