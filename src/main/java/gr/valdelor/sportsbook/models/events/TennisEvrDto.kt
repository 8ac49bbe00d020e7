/*
 * Maps a tennis score payload, read by Gson through short serialized keys, onto the SetsEvrDto
 * score model. Nullable integers stay private behind getters that return 0 when a key is absent,
 * while lists and home/away pairs stay nullable.
 */
package gr.valdelor.sportsbook.models.events

import com.google.gson.annotations.SerializedName
import gr.valdelor.sportsbook.models.HomeAwayDto

/**
 * All parameters default to null, so a payload with any subset of keys still builds; the current
 * set's game counts arrive as strings.
 */
data class TennisEvrDto(
    @SerializedName("st") private val _maxSets: Int? = null,
    @SerializedName("h") override val homeSetsScore: ArrayList<String>? = null,
    @SerializedName("a") override val awaySetsScore: ArrayList<String>? = null,
    @SerializedName("scr") override val currentScore: HomeAwayDto? = null,
    @SerializedName("cst") private val _currentSetNumber: Int? = null,
    @SerializedName("swh") private val _homeSetsWon: Int? = null,
    @SerializedName("swa") private val _awaySetsWon: Int? = null,
    @SerializedName("tss") override val totalSetScore: HomeAwayDto? = null,
    @SerializedName("csgs") override val currentSetGamesScore: HomeAwayDto? = null,
    @SerializedName("sra") override val isServerAwayTeam: Boolean? = null,
    @SerializedName("srh") override val isServerHomeTeam: Boolean? = null,
    @SerializedName("cg") private val _currentGame: Int? = null,
    @SerializedName("gh") private val _totalHomeWonGames: Int? = null,
    @SerializedName("ga") private val _totalAwayWonGames: Int? = null,
    @SerializedName("hg") val currentSetHomeWonGames: String? = null,
    @SerializedName("ag") val currentSetAwayWonGames: String? = null,
    ) : SetsEvrDto() {
    /**
     * A missing "st" yields 0, which callers cannot tell apart from a real zero.
     */
    override val maxSets: Int
        get() = _maxSets ?: 0

    override val homeSetsWon: Int
        get() = _homeSetsWon ?: 0

    override val awaySetsWon: Int
        get() = _awaySetsWon ?: 0

    override val currentSetNumber: Int
        get() = _currentSetNumber ?: 0

    val currentGame: Int
        get() = _currentGame ?: 0

    /**
     * For example, a payload with "gh": 4 and no "ga" gives totalHomeWonGames 4 and
     * totalAwayWonGames 0.
     */
    val totalHomeWonGames: Int
        get() = _totalHomeWonGames ?: 0

    val totalAwayWonGames: Int
        get() = _totalAwayWonGames ?: 0

}
