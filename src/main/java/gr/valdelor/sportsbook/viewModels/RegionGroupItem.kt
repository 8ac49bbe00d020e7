package gr.valdelor.sportsbook.viewModels

import gr.valdelor.sportsbook.models.RegionGroupDto

/**
 * This class provide the logic for expanded/collapse the single regions group
 */
class RegionGroupItem constructor(
    regionGroupDto: RegionGroupDto,
    leagueIds: List<String>?,
    textFilter: String
) {
    val regionGroup: RegionGroupDto = regionGroupDto
    var textFilter: String = textFilter
    var isExpanded: Boolean = regionGroupDto.isExpanded
    val regions: ArrayList<RegionViewModel> = ArrayList<RegionViewModel>()

    /**
     * Ignore expanded/collapse state for regions for the text filters to search for eligible
     * leagues
     */
    val allItems: ArrayList<LeagueItem> = ArrayList<LeagueItem>()

    /**
     * The selection of that particular group
     */
    var selection: List<RegionViewModel> = emptyList<RegionViewModel>()

    var hasMatches: Boolean = false

    /**
     * Runs once at construction, so later changes to textFilter do not rebuild regions or
     * allItems.
     */
    init {
        regionGroupDto.regions.forEach { regionDto ->
            // for each child - region
            val regionItem = RegionViewModel(regionDto, leagueIds, textFilter, this)
            // One preselected region expands the whole group, even if that region has no filtered
            // leagues and is left out.
            if (regionItem.preselected) isExpanded = true
            // Regions with no leagues left after filtering are hidden, but allItems still gets
            // their (empty) league lists.
            if (regionItem.filteredLeagues.isNotEmpty()) {
                regions.add(regionItem)
            }
            allItems.addAll(regionItem.filteredLeagues)
        }
    }
}
