/*
 * Holds the immutable snapshot of a league header row that the bound view draws, with defaults
 * giving an empty, unstarred, collapsed header.
 */
package gr.valdelor.sportsbook.live.adapter.league

data class LeagueHeaderUiState(
    val leagueId: String = "",
    val regionId: String = "",
    val leagueText: String = "",
    val starState: LeagueStarUi = LeagueStarUi.UNSTARRED,
    val isLongTappedLocked: Boolean = false,
    val isExpandCollapseVisible: Boolean = false,
    val isExpanded: Boolean = false,
    val showNflLogo: Boolean = false,
    val isVirtual: Boolean = false
)
