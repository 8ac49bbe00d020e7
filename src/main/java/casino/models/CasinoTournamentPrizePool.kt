/*
 * Maps one prize-pool entry using the same ptn, pv and pt keys as the player info class. The
 * getters return -1 or an empty string when a field is null.
 */
package casino.models

import com.google.gson.annotations.SerializedName

data class CasinoTournamentPrizePool(
    @SerializedName("ptn")
    private val _prizeTypeName: String? = "",

    @SerializedName("pv")
    private val _prizeValue: String? = "",

    @SerializedName("pt")
    private val _prizeType: Int? = -1,
) {
    val prizeType: Int
        get() = _prizeType ?: -1

    val prizeTypeName: String
        get() = _prizeTypeName ?: ""

    val prizeValue: String
        get() = _prizeValue ?: ""
}
