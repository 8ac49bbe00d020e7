package casino.viewModels

import com.selrinix.casino.network.model.CasinoTournamentAlgorithmDto
import com.selrinix.casino.network.model.CasinoTournamentOptInStatusDto
import com.selrinix.casino.network.model.CasinoTournamentPlayerInfoDto
import com.selrinix.casino.network.model.CasinoTournamentPrizePool

/**
 * Domain object representing an event in which the user is about to participate or is participating.
 */
class UctEvent {

    /**
     * Unique value representing current unified challenge event.
     */
    internal val tournamentId: String?

    /**
     * URL of the image of the current event.
     */
    val imageUrl: String?

    /**
     * Short description of the event.
     */
    internal val description: String?

    /**
     * Timestamp (in milliseconds) of the time in which the event will start.
     */
    val startTimeMillis: Long

    /**
     * Timestamp (in milliseconds) of the time in which the event will end.
     */
    val endTimeMillis: Long

    /**
     * Prize information associated with this tournament.
     */
    val prizePool: CasinoTournamentPrizePool?

    /**
     * Type of the tournament.
     */
    val tournamentType: Int

    /**
     * Name of the [tournamentType].
     */
    val tournamentTypeName: String

    /**
     * Minimum bet required by the user to contribute to the event progression.
     */
    val minBet: Float

    /**
     * Symbol of the currency under which the participations and results will be recorded.
     */
    val currencySymbol: String

    /**
     * Games included in the current event.
     */
    val participatingGames = ArrayList<Any>()

    /**
     * Current status of the challenge.
     */
    var isActive: Boolean

    /**
     * Number of monitored games.
     */
    val numOfMonitoredGames = 1

    /**
     * Calculation system applied at the moment of querying the progress of the player inside
     * the challenge event.
     */
    val algorithm: CasinoTournamentAlgorithmDto?

    /**
     * Indicator of if the tournament is meant to be spotlighted among the competition.
     */
    val isTopPick: Boolean

    /**
     * Indicator of the opt-in state information on the current challenge regarding if already
     * the user is participating or not.
     */
    var optInStatus: CasinoTournamentOptInStatusDto?

    /**
     * Most recent information/status retrieved from the server regarding the current user
     * progress on the current challenge tournament.
     */
    var userStatus: CasinoTournamentPlayerInfoDto? = null

    /**
     * Last progress status for the tournament set by this user.
     */
    var previousUserStatus: CasinoTournamentPlayerInfoDto? = null

    /**
     * Interval in milliseconds at which this tournament should retrieve the user status.
     */
    val refreshInterval: Long

    /**
     * Numbers default to -1 and strings default to "", so an instance can be built from any subset
     * of fields. previousUserStatus is not a parameter and always starts as null.
     */
    constructor(
        _id: String? = "",
        _imageUrl: String? = "",
        _description: String? = "",
        _startTimeMillis: Long = -1L,
        _endTimeMillis: Long = -1L,
        _prizePool: CasinoTournamentPrizePool? = null,
        _tournamentType: Int = -1,
        _tournamentTypeName: String = "",
        _minBet: Float = -1f,
        _currencySymbol: String = "",
        _isActive: Boolean = true,
        _algorithm: CasinoTournamentAlgorithmDto? = null,
        _isTopPick: Boolean = true,
        _optInStatus: CasinoTournamentOptInStatusDto? = null,
        _userStatus: CasinoTournamentPlayerInfoDto? = null,
        _refreshInterval: Long = -1L
    ) {
        // tournamentId and description keep a null as given. Their getters turn null into "" for
        // callers.
        tournamentId = _id
        imageUrl = _imageUrl
        description = _description
        startTimeMillis = _startTimeMillis
        endTimeMillis = _endTimeMillis
        prizePool = _prizePool
        tournamentType = _tournamentType
        tournamentTypeName = _tournamentTypeName
        minBet = _minBet
        currencySymbol = _currencySymbol
        isActive = _isActive
        algorithm = _algorithm
        isTopPick = _isTopPick
        optInStatus = _optInStatus
        userStatus = _userStatus
        refreshInterval = _refreshInterval
    }

    /**
     * Returns "" when the description is null, so callers never need a null check.
     */
    fun getDescription(): String = description ?: ""

    /**
     * Returns "" when the id is null. A null id and an empty id therefore look the same here, but
     * equals still tells them apart.
     */
    fun getTournamentId(): String = tournamentId ?: ""

    /**
     * Lists every field, including the mutable status fields, so two events that print the same
     * also compare as equal.
     */
    override fun toString(): String {
        return "UctEvent(_id=$tournamentId, _imageUrl=$imageUrl, _description=$description, " +
                "_startTimeMillis=$startTimeMillis, _endTimeMillis=$endTimeMillis, " +
                "_prizePool=$prizePool, _tournamentType=$tournamentType, " +
                "_tournamentTypeName=$tournamentTypeName, " +
                "_minBet=$minBet, _currencySymbol=$currencySymbol, _participatingGames=$participatingGames, " +
                "isActive=$isActive, _numOFMonitoredGames=$numOfMonitoredGames, _algorithm=$algorithm, " +
                "_isTopPick=$isTopPick, optInStatus=$optInStatus, " +
                "userStatus=$userStatus, previousUserStatus=$previousUserStatus, " +
                "refreshInterval=$refreshInterval)"
    }

    /**
     * Uses the same fields as equals, which keeps the two consistent. isActive, optInStatus,
     * userStatus and previousUserStatus are vars. Changing one after the event is stored as a hash
     * key or set element changes its hash code, and the collection can then no longer find it.
     */
    override fun hashCode(): Int {
        var result = tournamentId?.hashCode() ?: 0
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + startTimeMillis.hashCode()
        result = 31 * result + endTimeMillis.hashCode()
        result = 31 * result + (prizePool?.hashCode() ?: 0)
        // tournamentType and numOfMonitoredGames are already Int, so they are added directly.
        result = 31 * result + tournamentType
        result = 31 * result + tournamentTypeName.hashCode()
        // Float.hashCode works on the float's bits. This matches the compareTo test in equals, so
        // NaN hashes and compares equal to NaN, and 0.0 differs from -0.0.
        result = 31 * result + minBet.hashCode()
        result = 31 * result + currencySymbol.hashCode()
        result = 31 * result + participatingGames.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + numOfMonitoredGames
        result = 31 * result + (algorithm?.hashCode() ?: 0)
        result = 31 * result + isTopPick.hashCode()
        result = 31 * result + (optInStatus?.hashCode() ?: 0)
        result = 31 * result + (userStatus?.hashCode() ?: 0)
        result = 31 * result + (previousUserStatus?.hashCode() ?: 0)
        result = 31 * result + refreshInterval.hashCode()
        return result
    }

    /**
     * Two events are equal only when every field matches, including the live status fields. An
     * event whose userStatus has been refreshed is therefore no longer equal to its earlier copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UctEvent) return false

        return tournamentId == other.tournamentId &&
                imageUrl == other.imageUrl &&
                description == other.description &&
                startTimeMillis == other.startTimeMillis &&
                endTimeMillis == other.endTimeMillis &&
                prizePool == other.prizePool &&
                tournamentType == other.tournamentType &&
                tournamentTypeName == other.tournamentTypeName &&
                minBet.compareTo(other.minBet) == 0 &&
                currencySymbol == other.currencySymbol &&
                participatingGames == other.participatingGames &&
                isActive == other.isActive &&
                numOfMonitoredGames == other.numOfMonitoredGames &&
                algorithm == other.algorithm &&
                isTopPick == other.isTopPick &&
                optInStatus == other.optInStatus &&
                userStatus == other.userStatus &&
                previousUserStatus == other.previousUserStatus &&
                refreshInterval == other.refreshInterval
    }
}
