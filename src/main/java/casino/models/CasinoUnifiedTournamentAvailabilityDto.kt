/*
 * Holds a Gson-parsed tournament availability; getters turn a null image or game list into empty
 * values.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoUnifiedTournamentAvailabilityDto(
    @SerializedName("img")
    private val _image: String? = "",
    @SerializedName("ae")
    private val _activeEvent: CasinoTournamentDto? = null,
    @SerializedName("pg")
    private val _participatingGames: List<GameDto>? = emptyList()
) {
    val image: String get() = _image ?: ""
    /**
     * Stays nullable, so callers must handle an absent active event.
     */
    val activeEvent: CasinoTournamentDto? get() = _activeEvent
    val participatingGames: List<GameDto> get() = _participatingGames ?: emptyList()
}
