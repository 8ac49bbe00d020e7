/*
 * Describes one team row in a standings group: its column map, team, legend entry and the market
 * chosen for display. findSelectedMarketSelection looks up the team's selection for
 * selectedMarketId, so changing that var changes what it returns. Equality covers every
 * constructor field.
 */
package gr.valdelor.sportsbook.viewModels.sportsstats

import com.selrinix.sportsbook.network.model.MarketSelectionDto
import com.selrinix.sportsbook.network.model.TeamStandingDto
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class GroupItemUIModel(

    val visibleColumnsMap: LinkedHashMap<String, Any?>,
    val team: TeamStandingDto,
    val fateLegendItemUIModel: FateLegendItemUIModel?,
    val isLastItem: Boolean,
    val useLargeDimen: Boolean?,
    var selectedMarketId: Int,
    var selectedMarketName: String?,
    val shouldShowTeamIcons: Boolean?,
    val leagueId: String?,
    val sportId: String?,
    val leagueDescription: String?,
    val leagueRegionName: String?,
    val eventId:String? = null,
    val betBuilderSwitchIsChecked: Boolean = false,
    val shouldShowHotTabAnalytics: Boolean = false,
    val shouldShowMoreLessView: Boolean = false,
    val isShowMoreLessViewExpanded: Boolean,
) : RecyclerItemDiff {
    /**
     * True only when the map holds Boolean true under this key. A missing key, a null value or the
     * string "true" all give false. The value is computed once, when the object is constructed.
     */
    val hasLastResults: Boolean = visibleColumnsMap.get("lastResults") == true
    fun findSelectedMarketSelection(): MarketSelectionDto? {
        // Returns the first selection whose market type id matches, or null when none has that id.
        return team.getSelections().find {
            it.getMarketTypeId() == selectedMarketId
        }
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is GroupItemUIModel) {
            obj == this
        } else false
    }

    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return if (obj is GroupItemUIModel) {
            obj == this
        } else false
    }

}
