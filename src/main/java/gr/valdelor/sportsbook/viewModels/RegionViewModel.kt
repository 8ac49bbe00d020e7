/*
 * Wraps a region and builds a LeagueItem for each of its leagues. Leagues whose ids appear in
 * leagueIds are marked selected, and those that pass the text filter are kept in filteredLeagues.
 * The constructor sets expanded, preselected and allSelected from that single pass. setAllSelected
 * later pushes one selection value to every filtered league.
 */
package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.RegionDto
import com.selrinix.utils.primitives.hasLength
import java.util.Locale

class RegionViewModel(
    val regionDto: RegionDto,
    private val leagueIds: List<String>?,
    var textFilter: String,
    val regionGroup: RegionGroupItem?
) {
    var allSelected: Boolean = false
    val filteredLeagues = arrayListOf<LeagueItem>()
    var placeholderState = emptyList<LeagueItem>()
    val groupName: String = regionGroup?.regionGroup?.groupName ?: ""

    var expanded = regionDto.isExpandedByDefault
    var preselected = false

    init {
        regionDto.leagues?.forEach { league ->
            val leagueItem = LeagueItem(league, false, this@RegionViewModel)
            // Any preselected league expands the region, even when the text filter hides that
            // league.
            if (leagueIds?.contains(league.leagueId) == true) {
                expanded = true
                preselected = true
                leagueItem.selected = true
            }
            textFilter?.let { filter ->
                if (filter.isNotEmpty()) {
                    if (filter.hasLength()) {
                        // either leagueName contains the filter text or the region name
                        if (league.leagueName.lowercase(Locale.getDefault()).contains(filter.lowercase(Locale.getDefault()))) {
                            filteredLeagues.add(leagueItem)
                        } else if (regionDto.regionName.lowercase(Locale.getDefault()).contains(filter.lowercase(Locale.getDefault()))) {
                            filteredLeagues.add(leagueItem)
                        }
                    }
                } else {
                    // there is no text filter
                    filteredLeagues.add(leagueItem)
                }
            }
        }
        // An empty filtered list is never allSelected, even when every league is preselected.
        allSelected = filteredLeagues.isNotEmpty() && filteredLeagues.all { it.selected }
    }

    @JvmName("selectAll") // the property's setter has the JVM name setAllSelected
    fun setAllSelected(isSelected: Boolean) {
        allSelected = isSelected
        filteredLeagues.forEach {
            it.selected = allSelected
        }
        if (allSelected) expanded = true
    }
}
