package com.selrinix.analytics.model

import org.junit.Assert.assertEquals
import org.junit.Test

class MarketAnalyticsDataTest {

    @Test
    fun theLeagueTitleJoinsTheRegionAndTheDescriptionAndFallsBackToEither() {
        assertEquals("England - Premier League", MarketAnalyticsData(leagueRegionName = "England", leagueDescription = "Premier League").leagueTitle)
        assertEquals("England", MarketAnalyticsData(leagueRegionName = "England", leagueDescription = "").leagueTitle)
        assertEquals("Premier League", MarketAnalyticsData(leagueRegionName = "", leagueDescription = "Premier League").leagueTitle)
        assertEquals("", MarketAnalyticsData().leagueTitle)
    }
}
