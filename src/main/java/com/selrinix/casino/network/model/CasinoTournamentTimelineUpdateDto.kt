/*
 * Holds a tournament timeline update read from JSON: live events, participating events and a
 * refresh interval. The public getters replace null lists with empty lists, so callers always get
 * a list.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoTournamentTimelineUpdateDto(
    @SerializedName(
        value = "ae"
    )
    private val _liveEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName(
        value = "pre"
    )
    private val _participatingEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName(
        value = "ri"
    )
    private val _refreshInterval: Long? = -1L
) {
    val liveEvents
        get() = _liveEvents.orEmpty()

    val participatingEvents
        get() = _participatingEvents.orEmpty()

    /**
     * Falls back to -1 when the field is null.
     */
    val refreshInterval
        get() = _refreshInterval ?: -1L
}
