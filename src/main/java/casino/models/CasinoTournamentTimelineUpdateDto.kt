/*
 * Holds a Gson-parsed tournament timeline update, exposing the live and participating tournament
 * lists as non-null lists and the refresh interval as a Long.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentTimelineUpdateDto(
    @SerializedName("ae")
    private val _liveEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("pre")
    private val _participatingEvents: List<CasinoTournamentDto>? = emptyList(),
    @SerializedName("ri")
    private val _refreshInterval: Long? = -1
) {
    val liveEvents: List<CasinoTournamentDto> get() = _liveEvents ?: emptyList()
    val participatingEvents: List<CasinoTournamentDto> get() = _participatingEvents ?: emptyList()
    /**
     * A missing or null interval reads as -1.
     */
    val refreshInterval: Long get() = _refreshInterval ?: -1
}
