package casino.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the algorithm.
 *
 * @property algorithmType Algorithm type identifier
 * @property algorithmTypeName Algorithm type name
 * @property consecutiveRounds Consecutive rounds
 * @property currencySymbol Currency symbol
 * @property exampleText Example text
 * @property lossesToWinCounter Losses to win counter
 * @property minStake Minimum stake
 * @property points Points
 * @property pointsPerLossStreak Points per loss streak
 * @property pointsPerWinStreak Points per win streak
 * @property pointsText Points text
 * @property stake Stake
 * @property winsToWinCounter Wins to win counter
 */
data class CasinoTournamentAlgorithmDto(
    @SerializedName(value = "at")
    private val _algorithmType: Int? = 0,

    @SerializedName(value = "atn")
    private val _algorithmTypeName: String? = "",

    @SerializedName(value = "ms")
    private val _minStake: Float? = -1f,

    @SerializedName(value = "p")
    private val _points: Int? = -1,

    @SerializedName(value = "cs")
    private val _currencySymbol: String? = "",

    @SerializedName(value = "stk")
    private val _stake: Float? = -1f,

    @SerializedName(value = "ppws")
    private val _pointsPerWinStreak: Int? = -1,

    @SerializedName(value = "ppls")
    private val _pointsPerLossStreak: Int? = -1,

    @SerializedName(value = "w2wc")
    private val _winsToWinCounter: Int? = -1,

    @SerializedName(value = "l2wc")
    private val _lossesToWinCounter: Int? = -1,

    @SerializedName(value = "cr")
    private val _consecutiveRounds: Int? = -1,

    @SerializedName(value = "pt")
    private val _pointsText: String? = "",

    @SerializedName(value = "et")
    private val _exampleText: String? = ""
) {
    /**
     * Gson builds the object without calling the constructor, so the parameter defaults are not
     * applied and a missing field arrives as null; each getter supplies the fallback instead.
     */
    val algorithmType: Int
        get() = _algorithmType ?: 0

    val algorithmTypeName: String
        get() = _algorithmTypeName ?: ""

    /**
     * A missing count or stake reads as -1 rather than 0, so callers can tell "not sent" apart
     * from a real zero.
     */
    val consecutiveRounds: Int
        get() = _consecutiveRounds ?: -1

    val currencySymbol: String
        get() = _currencySymbol ?: ""

    val exampleText: String
        get() = _exampleText ?: ""

    val lossesToWinCounter: Int
        get() = _lossesToWinCounter ?: -1

    /**
     * The stake fields fall back to -1f, matching the Int counters, so any negative value means
     * the server did not send one.
     */
    val minStake: Float
        get() = _minStake ?: -1f

    val points: Int
        get() = _points ?: -1

    val pointsPerLossStreak: Int
        get() = _pointsPerLossStreak ?: -1

    val pointsPerWinStreak: Int
        get() = _pointsPerWinStreak ?: -1

    /**
     * Text fields fall back to an empty string, never null, so they can be shown without a null
     * check.
     */
    val pointsText: String
        get() = _pointsText ?: ""

    val stake: Float
        get() = _stake ?: -1f

    val winsToWinCounter: Int
        get() = _winsToWinCounter ?: -1
}
