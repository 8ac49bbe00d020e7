/*
 * Holds a region's leagues, flag, icon, and its expand, selection and checkbox state.
 */
package gr.valdelor.sportsbook.leaguepicker.model.data

import com.selrinix.sportsbook.league.LeagueIconImageSource

data class LeaguePickerRegionDataModel(
    val regionId: String?,
    val displayName: String?,
    val regionFlagUrl: String?,
    var isExpanded: Boolean,
    var isSelected: Boolean,
    val showExpandCollapseIcon: Boolean,
    var showCheckbox: Boolean,
    val regionGroupName: String?,
    val leagues: List<LeaguePickerLeagueDataModel>,
    var leagueIconImageSource: LeagueIconImageSource
) {
    /**
     * Returns true when no league is unselected, including when leagues is empty. For example,
     * selections [true, false] give false.
     */
    fun areAllLeaguesSelected(): Boolean {
        return leagues.firstOrNull { !it.isSelected } == null
    }
}
