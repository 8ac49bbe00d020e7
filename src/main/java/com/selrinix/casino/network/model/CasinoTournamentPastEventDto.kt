/*
 * Carries one past tournament entry parsed by Gson from short JSON keys. Getters replace JSON
 * nulls with the same values the constructor uses as defaults, except the prize, which stays
 * nullable.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName

data class CasinoTournamentPastEventDto(
    @SerializedName("dsc")
    private val _description: String? = "",
    @SerializedName("fd")
    private val _startMillis: Long? = -1,
    @SerializedName("td")
    private val _endMillis: Long? = -1,
    @SerializedName("r")
    private val _rank: Int? = -1,
    @SerializedName("tid")
    private val _tournamentId: String? = "",
    @SerializedName("p")
    private val _prize: CasinoTournamentPrizeDto? = null,
) {

    fun getDescription(): String = _description ?: ""

    /**
     * A missing or null end time comes back as -1, so callers should check for it before using the
     * value as a time.
     */
    fun getEndMillis(): Long = _endMillis ?: -1

    fun getPrize(): CasinoTournamentPrizeDto? = _prize

    fun getRank(): Int = _rank ?: -1

    fun getStartMillis(): Long = _startMillis ?: -1

    fun getTournamentId(): String = _tournamentId ?: ""

}
