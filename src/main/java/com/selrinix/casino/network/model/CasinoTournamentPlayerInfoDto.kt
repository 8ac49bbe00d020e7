/*
 * Describes one player's standing in a tournament as Gson reads it from short JSON keys. Getters
 * swap JSON nulls for fixed fallbacks, and the score is exposed as a rounded Int.
 */
package com.selrinix.casino.network.model

import com.google.gson.annotations.SerializedName
import kotlin.math.roundToInt

data class CasinoTournamentPlayerInfoDto(
    @SerializedName("p")
    private val _placement: String? = "",
    @SerializedName("u")
    private val _username: String? = "",
    @SerializedName("ptn")
    private val _prizeTypeName: String? = "",
    @SerializedName("pv")
    private val _prizeValue: String? = "",
    @SerializedName("r")
    private val _ranking: Int? = -1,
    @SerializedName("s")
    private val _score: Float? = 0f,
    @SerializedName("c")
    private val _currentUser: Boolean? = false,
    @SerializedName("pt")
    private val _prizeType: Int? = -1,
    @SerializedName("np")
    private val _nextPrize: CasinoTournamentPrizeDto? = null,
) {

    fun getCurrentUser(): Boolean = _currentUser ?: false

    fun getPlacement(): String = _placement ?: ""

    fun getPrizeType(): Int = _prizeType ?: -1

    fun getPrizeTypeName(): String = _prizeTypeName ?: ""

    fun getPrizeValue(): String = _prizeValue ?: ""

    /**
     * The ranking is numeric while the placement is text; a missing or null ranking reads as -1.
     */
    fun getRanking(): Int = _ranking ?: -1

    /**
     * Rounds the Float score with roundToInt, so 12.4 gives 12 and 12.5 gives 13; a null score
     * yields 0.
     */
    fun getScore(): Int = _score?.roundToInt() ?: 0

    fun getUsername(): String = _username ?: ""

}
