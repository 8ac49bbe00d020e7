package gr.valdelor.sportsbook.leaguepicker.model.ui

import com.selrinix.sportsbook.league.LeagueIconImageSource
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.TextUtils

typealias PopularLeagueUiModel = LeaguePickerPopularLeagueUiModel

data class LeaguePickerPopularLeagueUiModel(
    val sportId: String?,
    val leagueId: String?,
    val displayName: String?,
    val regionFlagUrl: String?,
    val isSelected: Boolean,
    val showCheckbox: Boolean,
    val leagueIconImageSource: LeagueIconImageSource
) : RecyclerItemDiff {
    /**
     * A selected league shows in bold.
     */
    val textStyle: TextUtils.TextStyle
        get() = if (isSelected) TextUtils.TextStyle.BOLD else TextUtils.TextStyle.NORMAL

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerPopularLeagueUiModel) {
            return false
        }
        return this == obj
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerPopularLeagueUiModel) {
            return false
        }
        return leagueId == obj.leagueId
    }
}
