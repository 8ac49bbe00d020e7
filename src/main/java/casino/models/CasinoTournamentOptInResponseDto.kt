/*
 * Holds the Gson-mapped reply to a tournament opt-in request, nesting the opt-in status and player
 * info. Unlike the sibling classes, its public getters pass nulls through unchanged, so callers
 * must handle them.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentOptInResponseDto(
    @SerializedName("ois")
    private val _optInStatus: CasinoTournamentOptInStatusDto? = null,

    @SerializedName("s")
    private val _playerStatus: CasinoTournamentPlayerInfoDto? = null,

    @SerializedName("ri")
    private val _refreshInterval: Long? = -1L,
) {
    val optInStatus: CasinoTournamentOptInStatusDto?
        get() = _optInStatus

    val playerStatus: CasinoTournamentPlayerInfoDto?
        get() = _playerStatus

    val refreshInterval: Long?
        get() = _refreshInterval
}
