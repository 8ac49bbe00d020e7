/*
 * Holds the data for a virtual league. Its accessors turn each null constructor argument into an
 * empty string or false.
 */
package gr.valdelor.sportsbook.models.virtuals.sports.uimodels

class VirtualLeague(
    private val _leagueId: String? = null,
    private val _leagueName: String? = null,
    private val _isLive: Boolean? = null,
    private val _hasLeagueLastEvent: Boolean? = null
)
{
    val hasLeagueLastEvent: Boolean get() = _hasLeagueLastEvent ?: false
    val leagueId: String get() = _leagueId ?: ""
    val leagueName: String get() = _leagueName ?: ""
    val isLive: Boolean get() = _isLive ?: false
}
