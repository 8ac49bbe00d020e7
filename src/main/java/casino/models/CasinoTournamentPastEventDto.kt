/*
 * Maps one finished tournament entry from short JSON keys. The getters replace null fields with
 * defaults, so only prize can come back null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentPastEventDto(
    @SerializedName("dsc")
    private val _description: String? = "",

    @SerializedName("fd")
    private val _startMillis: Long? = -1L,

    @SerializedName("td")
    private val _endMillis: Long? = -1L,

    @SerializedName("r")
    private val _rank: Int? = -1,

    @SerializedName("tid")
    private val _tournamentId: String? = "",

    @SerializedName("p")
    private val _prize: CasinoTournamentPrizeDto? = null,
) {
    val description: String
        get() = _description ?: ""

    val endMillis: Long
        get() = _endMillis ?: -1L

    val prize: CasinoTournamentPrizeDto?
        get() = _prize

    /**
     * A null rank becomes -1, so check for it before showing a position.
     */
    val rank: Int
        get() = _rank ?: -1

    val startMillis: Long
        get() = _startMillis ?: -1L

    val tournamentId: String
        get() = _tournamentId ?: ""
}
