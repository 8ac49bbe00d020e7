/*
 * Holds one favorite league for the picker with ids, label, region flag, icon and mutable flags.
 * Selection defaults to true, unlike the other league models.
 */
package gr.valdelor.sportsbook.leaguepicker.model.data

import com.selrinix.sportsbook.league.LeagueIconImageSource

data class LeaguePickerFavoriteLeagueDataModel(
    val sportId: String?,
    val leagueId: String?,
    val displayName: String?,
    val regionId: String,
    val regionFlagUrl: String,
    var isSelected: Boolean = true,
    var showCheckbox: Boolean = false,
    val leagueIconImageSource: LeagueIconImageSource
)
