package gr.valdelor.sportsbook.leaguepicker.model.ui

import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff
import common.helpers.TextUtils

typealias LeagueUiModel = LeaguePickerLeagueUiModel
typealias LeagueItemUiModel = LeaguePickerLeagueUiModel

data class LeaguePickerLeagueUiModel(
    val leagueId: String?,
    val displayName: String?,
    val isSelected: Boolean,
    val showCheckbox: Boolean,
    val regionGroupName: String?,
    val regionName: String?,
    val regionId: String?,
    val leaguePickerItemStyle: LeaguePickerItemStyle,
    val isFavorite: Boolean
) : RecyclerItemDiff,
    LeaguePickerUiModel {
    /**
     * A selected league shows in bold.
     */
    val textStyle: TextUtils.TextStyle
        get() = if (isSelected) TextUtils.TextStyle.BOLD else TextUtils.TextStyle.NORMAL
    override fun getTitle(): Int = R.drawable.league_picker_favorite_league_background
    override fun isSelectable(): Boolean = showCheckbox
    override fun hasCheckbox(): Boolean = isFavorite
    override fun getBadgeCount(): Int? = null

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerLeagueUiModel) {
            return false
        }
        return this == obj
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerLeagueUiModel) {
            return false
        }
        return leagueId == obj.leagueId
    }
}
