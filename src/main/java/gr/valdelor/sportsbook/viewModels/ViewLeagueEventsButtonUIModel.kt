/*
 * Button row for viewing a league's events, keyed by sport and league id.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class ViewLeagueEventsButtonUIModel(
    val sportId: String?,
    val leagueId: String?
): RecyclerItemDiff {
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is ViewLeagueEventsButtonUIModel && obj == this
    }

    /**
     * Same item when both ids match; with only these two fields, full equality in equalsContent
     * amounts to the same test.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is ViewLeagueEventsButtonUIModel
                && obj.sportId == this.sportId
                && obj.leagueId == this.leagueId
    }
}
