package gr.valdelor.sportsbook.leaguepicker.model.ui

import com.selrinix.utils.recyclerview.RecyclerItemDiff

typealias RegionGroupUiModel = LeaguePickerRegionGroupUiModel

data class LeaguePickerRegionGroupUiModel(
    val displayName: String?,
    val isExpanded: Boolean,
    val isSelected: Boolean,
    val numberOfRegionsAndLeagues: Int,
    val leaguePickerItemStyle: LeaguePickerItemStyle
) : RecyclerItemDiff {

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerRegionGroupUiModel) {
            return false
        }
        return this == obj
    }

    /**
     * Region groups are told apart by their name, as the view model finds them.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerRegionGroupUiModel) {
            return false
        }
        return displayName == obj.displayName
    }
}
