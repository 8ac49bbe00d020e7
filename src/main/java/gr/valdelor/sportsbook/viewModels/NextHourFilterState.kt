/*
 * Holds the next-hour filter options and the current choice, and derives a bottom-drawer model
 * from them. Any two such states count as the same recycler item and differ only in content.
 */
package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R
import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class NextHourFilterState(
        val listNextHours:List<NextHourItemUIModel>? = emptyList(),
        val selectedHour:NextHourItemUIModel? = null
) :  RecyclerItemDiff {
    /**
     * Computed once at construction and null when listNextHours is null; filterOptions maps each
     * hour's id string to its name, so a repeated id keeps the last name.
     */
    val filterDrawer = listNextHours?.let {
        UpcomingFilterBottomDrawerUIModel(
                titleResId = R.string.upcoming_filters_bottom_drawer_show_matches_in,
                filterId = selectedHour?.id?.toString(),
                filterName = selectedHour?.name,
                filterKey = "Time filter",
                filterOptions = listNextHours?.associate { it.id?.toString() to it.name}
        )
    }

    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return if (obj is NextHourFilterState)
            // Data-class equality compares only listNextHours and selectedHour, which determine
            // filterDrawer.
            obj == this
        else false
    }
    override fun equalsItem(obj: RecyclerItemDiff): Boolean = obj is NextHourFilterState

    override fun toString(): String =
        "NextHourFilterUIModel(listNextHours=$listNextHours, selectedHour=$selectedHour)"
}
