/*
 * Carries team or player detail parsed by Gson from the keys named in @SerializedName. The raw
 * fields stay private and nullable, and public getters expose them. A key sent as JSON null leaves
 * its field null, so most getters fall back to an empty list or string.
 */
package gr.valdelor.sportsbook.detailedinfo.model

import com.google.gson.annotations.SerializedName

import gr.valdelor.sportsbook.models.LeagueBlockTabDto

data class TeamPlayerDetailedInfoDto(
    @SerializedName("blocksTabs")
    private val _blocksTabs: List<LeagueBlockTabDto>? = ArrayList(),

    @SerializedName("statisticsPath")
    private val _statisticsPath: String? = "",

    @SerializedName("rosterPath")
    private val _rosterPath: String? = "",

    @SerializedName("leagueId")
    private val _leagueId: String? = "",

    @SerializedName("jerseyLeagueId")
    private val _jerseyLeagueId: String? = "",

    @SerializedName("teamName")
    private val _teamName: String? = "",

    @SerializedName("teamId")
    private val _teamId: String? = "",

    @SerializedName("playerId")
    private val _playerId: String? = "",

    @SerializedName("playerName")
    private val _playerName: String? = "",
) {

    /**
     * Renames the JSON key blocksTabs; a null list becomes a new empty list.
     */
    val leagueBlockTabs: List<LeagueBlockTabDto>
        get() = _blocksTabs ?: ArrayList()

    val statisticsPath: String
        get() = _statisticsPath ?: ""

    /**
     * Unlike the other string getters, this one and leagueId pass a null value through, so callers
     * must handle it.
     */
    val rosterPath: String?
        get() = _rosterPath

    val leagueId: String?
        get() = _leagueId

    val jerseyLeagueId: String
        get() = _jerseyLeagueId ?: ""

    val teamName: String
        get() = _teamName ?: ""

    val teamId: String
        get() = _teamId ?: ""

    val playerId: String
        get() = _playerId ?: ""

    val playerName: String
        get() = _playerName ?: ""
}
