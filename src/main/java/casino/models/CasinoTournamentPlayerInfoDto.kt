/*
 * Maps one player's row in a tournament standing from short JSON keys, including a nested next
 * prize. Every getter except nextPrize swaps a null field for a fixed default.
 */
package casino.models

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
    val currentUser: Boolean
        get() = _currentUser ?: false

    val nextPrize: CasinoTournamentPrizeDto?
        get() = _nextPrize

    val placement: String
        get() = _placement ?: ""

    val prizeType: Int
        get() = _prizeType ?: -1

    val prizeTypeName: String
        get() = _prizeTypeName ?: ""

    val prizeValue: String
        get() = _prizeValue ?: ""

    /**
     * A null ranking becomes -1, while a null placement becomes an empty string.
     */
    val ranking: Int
        get() = _ranking ?: -1

    /**
     * The score arrives as a Float but is exposed as a rounded Int, with ties rounding up. For
     * example, 12.5 gives 13, 12.4 gives 12, and null gives 0.
     */
    val score: Int
        get() = _score?.roundToInt() ?: 0

    val username: String
        get() = _username ?: ""
}
