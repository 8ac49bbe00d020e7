package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import com.selrinix.sportsbook.network.model.EnabledSportConfigDto
import com.selrinix.sportsbook.network.model.QuickStatsConfigDto
import org.junit.Assert.assertEquals
import org.junit.Test

class QuickStatsVisibilityTest {

    private val config = QuickStatsConfigDto(
        _enabledSports = listOf(
            EnabledSportConfigDto(_sportId = "FOOT", _excludedZoneIds = listOf("z9")),
            EnabledSportConfigDto(_sportId = "BASK"),
        ),
    )

    private fun live(
        sportId: String = "FOOT",
        regionId: String = "z1",
        isOutright: Boolean = false,
        penaltyShootout: Boolean = false,
        quickStatsConfig: QuickStatsConfigDto? = config,
    ) = shouldShowQuickStats(true, isOutright, sportId, regionId, penaltyShootout, null, quickStatsConfig)

    @Test
    fun aPreMatchEventShowsQuickStatsExactlyWhenItHasAStatsUrl() {
        assertEquals(true, shouldShowQuickStats(false, true, "X", "z9", true, "https://stats", null))
        assertEquals(false, shouldShowQuickStats(false, false, "FOOT", "z1", false, "", config))
        assertEquals(false, shouldShowQuickStats(false, false, "FOOT", "z1", false, null, config))
    }

    @Test
    fun aLiveEventShowsThemForAnEnabledSportOutsideItsExcludedZonesUnlessOutrightOrInAPenaltyShootout() {
        assertEquals(true, live())
        assertEquals(true, live(sportId = "BASK", regionId = "z9"))

        assertEquals(false, live(regionId = "z9"))
        assertEquals(false, live(sportId = "TENN"))
        assertEquals(false, live(isOutright = true))
        assertEquals(false, live(penaltyShootout = true))
        assertEquals(false, live(quickStatsConfig = null))
        assertEquals(false, live(quickStatsConfig = QuickStatsConfigDto(_enabledSports = null)))
    }
}
