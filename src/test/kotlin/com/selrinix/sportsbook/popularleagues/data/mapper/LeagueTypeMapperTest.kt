package com.selrinix.sportsbook.popularleagues.data.mapper

import com.selrinix.sportsbook.popularleagues.model.SupporterType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class LeagueTypeMapperTest {

    @Test
    fun aRegionallySupportedLeagueIsAnOfficialSupporterBeforeASponsor() {
        assertEquals(SupporterType.OfficialSupporter.INSTANCE, mapLeagueType(isRegionalSupportedLeague = true, isSponsored = true))
        assertEquals(SupporterType.Sponsor.INSTANCE, mapLeagueType(isRegionalSupportedLeague = false, isSponsored = true))
        assertEquals(SupporterType.Sponsor.INSTANCE, mapLeagueType(isRegionalSupportedLeague = null, isSponsored = true))
    }

    @Test
    fun aLeagueWithNeitherFlagHasNoSupporterType() {
        assertNull(mapLeagueType(isRegionalSupportedLeague = false, isSponsored = false))
        assertNull(mapLeagueType(isRegionalSupportedLeague = null, isSponsored = null))
    }
}
