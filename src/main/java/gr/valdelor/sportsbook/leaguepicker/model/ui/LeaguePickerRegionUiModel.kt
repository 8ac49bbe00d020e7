/*
 * Holds one region row of the league picker list and lets a RecyclerView diff compare rows. Rows
 * count as the same item when their regionId matches. Their content matches only when every
 * constructor field is equal.
 */
package gr.valdelor.sportsbook.leaguepicker.model.ui

import com.betano.sportsbook.R
import com.selrinix.sportsbook.league.LeagueIconImageSource
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class LeaguePickerRegionUiModel(
    val regionId: String?,
    val displayName: String?,
    val isExpanded: Boolean,
    val isSelected: Boolean,
    val showExpandCollapseIcon: Boolean,
    val showCheckbox: Boolean,
    val numberOfLeagues: Int,
    val regionGroupName: String?,
    val leagueIconImageSource: LeagueIconImageSource,
    val regionFlagUrl: String?,
    val leaguePickerItemStyle: LeaguePickerItemStyle,
    val isFavorite: Boolean
) : RecyclerItemDiff,
    LeaguePickerUiModel {
    override fun getTitle(): Int = R.drawable.league_picker_favorite_league_background
    override fun isSelectable(): Boolean = showCheckbox
    override fun hasCheckbox(): Boolean = isFavorite
    override fun getBadgeCount(): Int? = null

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerRegionUiModel) {
            return false
        }
        // Data-class equality compares all twelve constructor properties, so a change to any of
        // them, such as isExpanded or isSelected, makes the row rebind.
        return this == obj
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        if (obj !is LeaguePickerRegionUiModel) {
            return false
        }
        // Only the id is compared, so two regions whose regionId is null count as the same item.
        return regionId == obj.regionId
    }
}
