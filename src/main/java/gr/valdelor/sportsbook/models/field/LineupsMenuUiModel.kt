/*
 * Holds the immutable UI state of a lineups menu: formations, names and team ids for both sides,
 * menu selections, and how the teams are marked. The selected team tab decides which side's name
 * participantName returns.
 */
package gr.valdelor.sportsbook.models.field

import gr.valdelor.sportsbook.models.eventFilters.SubTabFilterModel

data class LineupsMenuUiModel(
    val selectedTeamTab: TeamType = TeamType.HOME,
    val lineupsMarketsTypeMenuState: SubTabFilterModel? = null,
    val fieldMenuState: List<FieldMenuState> = emptyList(),
    val selectedMenu: FieldMenuState? = null,
    val subSelectedMenu: FieldMenuSubState? = null,
    val marketLinesState: FieldMenuMarketLinesState? = null,
    val homeFormation: String? = null,
    val awayFormation: String? = null,
    val goalKeeperColor: String? = null,
    val goalKeeperColorFallback: String? = null,
    val homeParticipantName: String? = null,
    val awayParticipantName: String? = null,
    val homeTeamId: Int? = null,
    val awayTeamId: Int? = null,
    val isLineupsAnnounced: Boolean? = null,
    val theme : Theme = Theme.LIVE,
    val teamIdentifier : TeamIdentifier? = null,
    val isPlayerTabSelected : Boolean = true
) {
    /**
     * Two ways to mark the teams: jersey colors, which may be null, or logo URLs, which are
     * required.
     */
    sealed class TeamIdentifier {
        data class Jersey(val homeColor: String?, val awayColor: String?) : TeamIdentifier()
        data class Logo(val homeLogoUrl: String, val awayLogoUrl: String) : TeamIdentifier()
    }

    /**
     * Returns null when the selected side's name is unset, for example an AWAY tab with no
     * awayParticipantName.
     */
    val participantName get() = when (selectedTeamTab) {
        TeamType.HOME -> homeParticipantName
        TeamType.AWAY -> awayParticipantName
    }
}
