/*
 * Carries the reply to a tournament opt-in: the opt-in status, the player's status and a refresh
 * interval.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

/** [CasinoTournamentOptInResponseDto] is an opt in response DTO for the tournament API */
data class CasinoTournamentOptInResponseDto(
    @SerializedName("ois") private val _optInStatus: CasinoTournamentOptInStatusDto? = null,
    @SerializedName("s") private val _playerStatus: CasinoTournamentPlayerInfoDto? = null,
    @SerializedName("ri") private val _refreshInterval: Long? = -1L
) {
    /**
     * These getters return the fields unchanged, so callers must handle null for all three,
     * including refreshInterval.
     */
    val optInStatus: CasinoTournamentOptInStatusDto?
        get() = _optInStatus

    val playerStatus: CasinoTournamentPlayerInfoDto?
        get() = _playerStatus

    val refreshInterval: Long?
        get() = _refreshInterval
}
