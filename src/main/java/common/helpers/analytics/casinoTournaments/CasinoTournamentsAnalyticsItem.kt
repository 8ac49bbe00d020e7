/*
 * Carries one casino tournament analytics record as a data class, so equality, hashCode and copy
 * work on the private constructor fields while callers read them through the getters below.
 */
package common.helpers.analytics.casinoTournaments

data class CasinoTournamentsAnalyticsItem(
    private val _action: String = "",
    private val _name: String? = "",
    private val _status: String? = "",
    private val _type: String? = "",
    private val _clickType: String? = "",
    private val _duration: String? = "",
    private val _startingTime: String? = "",
    private val _minBet: String? = "",
    private val _numOfPlayers: Int? = 0,
    private val _tournamentGame: String? = "",
    private val _tournamentRank: Int? = 0,
    private val _tournamentPrize: String? = "",
    private val _numOfGames: Int? = 0
)
{
    /**
     * action is the only field whose type cannot be null.
     */
    val action get() = _action

    /**
     * name, status and type turn a null into "", so an explicit null reads the same as the
     * default.
     */
    val name get() = _name ?: ""
    val status get() = _status ?: ""
    val type get() = _type ?: ""
    /**
     * From here on the getters pass values through unchanged, so callers can see null, or the
     * defaults "" and 0 when an argument was left out.
     */
    val clickType get() = _clickType
    val duration get() = _duration
    val startingTime get() = _startingTime
    val minBet get() = _minBet
    val numOfPlayers get() = _numOfPlayers
    val numOfGames get() = _numOfGames
    val tournamentGame get() = _tournamentGame
    val tournamentRank get() = _tournamentRank
    val tournamentPrize get() = _tournamentPrize
}
