package gr.valdelor.sportsbook.viewModels

import com.selrinix.sportsbook.network.model.LeagueDto
import com.selrinix.sportsbook.network.model.RegionDto
import gr.valdelor.sportsbook.models.RegionGroupDto
import gr.valdelor.sportsbook.models.SportsIdDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LeagueSelectionStateTest {

    private fun league(id: String) = LeagueDto(_leagueId = id, _displayName = id)

    // "cup" stands both in England and in Europe, and among the top leagues.
    private fun state(vararg initial: String) = LeagueSelectionState(
        SportsIdDto(
            sportId = "FOOT",
            topLeagues = arrayListOf(league("cup")),
            regionGroups = arrayListOf(
                RegionGroupDto(
                    groupName = "Football", isExpanded = false,
                    regionList = arrayListOf(
                        RegionDto(_regionId = "en", _regionName = "England", _leagues = listOf(league("prem"), league("cup"))),
                        RegionDto(_regionId = "eu", _regionName = "Europe", _leagues = listOf(league("cup"))),
                    ),
                ),
            ),
        ),
        if (initial.isEmpty()) null else arrayListOf(*initial),
    )

    private fun LeagueSelectionState.item(region: String, id: String) =
        regionGroups[0].regions.first { it.regionDto.regionName == region }.filteredLeagues.first { it.league.leagueId == id }

    @Test
    fun selectingStopsAtTheFixtureLimitButDeselectingAlwaysGoesThrough() {
        val state = state()
        assertTrue(state.setLeagueSelected(state.item("England", "prem"), true, fixtureLimit = 2))
        assertTrue(state.setLeagueSelected(state.item("England", "cup"), true, fixtureLimit = 2))
        assertFalse(state.setLeagueSelected(state.item("Europe", "cup"), true, fixtureLimit = 2))
        assertFalse(state.item("Europe", "cup").selected)

        assertTrue(state.setLeagueSelected(state.item("England", "prem"), false, fixtureLimit = 0))
        assertEquals(listOf("cup"), state.selectedLeagues.map { it.league.leagueId })
    }

    @Test
    fun regionsGroupsAndTheTopLeagueFollowTheirLeagues() {
        val state = state()
        val group = state.regionGroups[0]
        val england = group.regions[0]
        val topCup = state.topLeagues[0]

        state.setLeagueSelected(state.item("England", "prem"), true, fixtureLimit = 10)
        assertFalse(england.allSelected)
        state.setLeagueSelected(state.item("England", "cup"), true, fixtureLimit = 10)
        assertTrue(england.allSelected)
        // Europe's copy of the cup is still open, so neither the group nor the top league is full.
        assertFalse(group.hasMatches)
        assertFalse(topCup.selected)

        state.setLeagueSelected(state.item("Europe", "cup"), true, fixtureLimit = 10)
        assertTrue(group.hasMatches)
        assertTrue(topCup.selected)

        state.setLeagueSelected(state.item("England", "cup"), false, fixtureLimit = 10)
        assertFalse(england.allSelected)
        assertFalse(group.hasMatches)
        assertFalse(topCup.selected)
    }

    @Test
    fun preselectedLeaguesOpenTheirRegionAndGroupAndClearingDeselectsThem() {
        val state = state("cup")
        val group = state.regionGroups[0]
        assertEquals(2, state.selectedLeagues.size)
        assertTrue(state.topLeagues[0].selected)
        assertTrue(group.isExpanded)
        assertEquals(listOf(true, true), group.regions.map { it.expanded })
        assertEquals(listOf(false, true), group.regions.map { it.allSelected })

        state.clearSelections()
        assertTrue(state.selectedLeagues.isEmpty())
        assertFalse(state.topLeagues[0].selected)
        assertEquals(listOf(false, false), group.regions.map { it.allSelected })
        assertFalse(state.item("Europe", "cup").selected)
    }
}
