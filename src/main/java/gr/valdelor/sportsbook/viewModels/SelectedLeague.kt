package gr.valdelor.sportsbook.viewModels

import com.selrinix.utils.recyclerview.RecyclerItemDiff

data class SelectedLeague(
    val id: String,
    val name: String,
    val latinName: String,
    val selected: Boolean,
    val regionFlag: String,
    val region: String,
    val regionName: String,
    val latinRegion: String,
    val isSponsored: Boolean,
    val showOfficialSupporter: Boolean,
    val eventsUrl: String?,
    val viewLeagueEventsButtonUIModel: ViewLeagueEventsButtonUIModel?,
) : RecyclerItemDiff {


    /**
     * Key is computed once on first access from the full-field hash, so it stays fixed for this
     * instance and differs between copies with changed fields.
     */
    private val lazyKey = lazy {
        hashCode().toLong()
    }


    /**
     * Content is compared by all fields; changes to name, selected or the button model count as
     * changed content.
     */
    override fun equalsContent(obj: RecyclerItemDiff): Boolean {
        return obj is SelectedLeague
                && this == obj
    }

    /**
     * Two SelectedLeague values count as the same item when their ids match.
     */
    override fun equalsItem(obj: RecyclerItemDiff): Boolean {
        return obj is SelectedLeague
                && id == obj.id
    }

    override fun toString(): String =
        "SelectedLeagueUIModel(id=$id, name=$name, latinName=$latinName, selected=$selected, " +
                "regionFlag=$regionFlag, region=$region, regionName=$regionName, latinRegion=$latinRegion, " +
                "isSponsored=$isSponsored, showOfficialSupporter=$showOfficialSupporter, eventsUrl=$eventsUrl, " +
                "viewLeagueEventsButtonUIModel=$viewLeagueEventsButtonUIModel)"

}
