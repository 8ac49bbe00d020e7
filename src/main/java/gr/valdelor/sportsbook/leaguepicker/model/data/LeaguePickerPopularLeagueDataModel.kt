/*
 * Holds one popular league for the picker. Selection, checkbox visibility and icon are mutable, so
 * changing them alters equals and hashCode.
 */
package gr.valdelor.sportsbook.leaguepicker.model.data

import com.selrinix.sportsbook.league.LeagueIconImageSource

data class LeaguePickerPopularLeagueDataModel(
    val sportId: String?,
    val leagueId: String?,
    val displayName: String?,
    val regionFlagUrl: String?,
    var isSelected: Boolean = false,
    var showCheckbox: Boolean = false,
    var leagueIconImageSource: LeagueIconImageSource
)
