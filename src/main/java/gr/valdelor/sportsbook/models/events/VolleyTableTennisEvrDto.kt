/*
 * Maps set-based event JSON through Gson onto the SetsEvrDto contract, keeping the integer fields
 * in private nullable properties and exposing them through getters that turn null into 0. The list
 * and score fields pass through as nullable overrides.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.HomeAwayDto

/**
 * EVR used for volleyball and table tennis with "set" based events.
 * Integer values fall back to 0 when missing; the other values stay nullable.
 */
data class VolleyTableTennisEvrDto(
    @SerializedName("st")
    private val _maxSets: Int? = null,
    @SerializedName("h")
    override val homeSetsScore: ArrayList<String>? = null,
    @SerializedName("a")
    override val awaySetsScore: ArrayList<String>? = null,
    @SerializedName("scr")
    override val currentScore: HomeAwayDto? = null,
    @SerializedName("cst")
    private val _currentSetNumber: Int? = null,
    @SerializedName("swh")
    private val _homeSetsWon: Int? = null,
    @SerializedName("swa")
    private val _awaySetsWon: Int? = null,
    @SerializedName("tss")
    override val totalSetScore: HomeAwayDto? = null,
    @SerializedName("csgs")
    override val currentSetGamesScore: HomeAwayDto? = null,
    @SerializedName("sra")
    override val isServerAwayTeam: Boolean? = null,
    @SerializedName("srh")
    override val isServerHomeTeam: Boolean? = null,
    @SerializedName("ph")
    private val _homePoints: Int? = null,
    @SerializedName("pa")
    private val _awayPoints: Int? = null
) : SetsEvrDto() {
    /**
     * A missing "st" key and an explicit 0 both read as 0, so callers cannot tell the two apart.
     */
    override val maxSets: Int
        get() = _maxSets ?: 0

    /**
     * Resolved on each read from the "cst" value, never cached.
     */
    override val currentSetNumber: Int
        get() = _currentSetNumber ?: 0

    /**
     * Reads "swh", with 0 standing in when it is absent.
     */
    override val homeSetsWon: Int
        get() = _homeSetsWon ?: 0

    override val awaySetsWon: Int
        get() = _awaySetsWon ?: 0

    /**
     * Not an override, so these point getters are reachable only through this type, not a
     * SetsEvrDto reference.
     */
    val homePoints: Int
        get() = _homePoints ?: 0

    val awayPoints: Int
        get() = _awayPoints ?: 0
}
