package gr.valdelor.sportsbook.leaguepicker.model.ui

import com.selrinix.sportsbook.league.LeagueIconImageSource
import com.selrinix.utils.recyclerview.RecyclerItemDiff

typealias FavoriteLeagueUiModel = LeaguePickerFavoriteLeagueUiModel

data class LeaguePickerFavoriteLeagueUiModel(
    val sportId: String?,
    val leagueId: String?,
    val displayName: String?,
    val regionId: String,
    val regionFlagUrl: String,
    val isSelected: Boolean,
    val showCheckbox: Boolean,
    val leagueIconImageSource: LeagueIconImageSource
) : RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerFavoriteLeagueUiModel) {
            return false
        }
        return this == obj
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerFavoriteLeagueUiModel) {
            return false
        }
        return leagueId == obj.leagueId
    }
}
