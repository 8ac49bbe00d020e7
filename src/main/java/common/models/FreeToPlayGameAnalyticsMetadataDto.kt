/*
 * Analytics metadata for a free-to-play game: an event id and a game. Each getter falls back to 0
 * or a new GameDto when the value is missing.
 */
package common.models

import com.google.gson.annotations.SerializedName
import com.selrinix.casino.network.model.GameDto
import common.helpers.analytics.freeToPlayGames.FreeToPlayAnalyticsGame

data class FreeToPlayGameAnalyticsMetadataDto(
    @SerializedName("eventId") private val _eventId: Int? = 0,
    @SerializedName("game") private val _game: GameDto? = GameDto()
) {
    fun getEventId(): Int = _eventId ?: 0
    fun getGame(): GameDto = _game ?: GameDto()

    /**
     * Set to INCENTIVE_REVEAL on construction and not taken from either constructor argument.
     */
    val analyticsGame: FreeToPlayAnalyticsGame = FreeToPlayAnalyticsGame.INCENTIVE_REVEAL
}
