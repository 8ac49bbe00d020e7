package com.selrinix.sportsbook.betofday.presentation.analytics

import com.selrinix.sportsbook.betofday.presentation.models.BetOfDayUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BetOfDayAnalyticsKtTest {

    private fun sport(enhanced: Boolean?, superEnhanced: Boolean?) =
        BetOfDayUiModel.SportData("7", "banner", shouldShowEnhancedOddsBanner = enhanced, shouldShowSuperEnhancedOddsBanner = superEnhanced)

    @Test
    fun superEnhancedOddsWinOverEnhancedOdds() {
        assertEquals("Super Enhanced Odds", sport(enhanced = true, superEnhanced = true).oddsBoostLabel())
        assertEquals("Super Enhanced Odds", sport(enhanced = null, superEnhanced = true).oddsBoostLabel())
        assertEquals("Enhanced Odds", sport(enhanced = true, superEnhanced = false).oddsBoostLabel())
    }

    @Test
    fun aBetWithoutABoostBannerHasNoLabel() {
        assertNull(sport(enhanced = null, superEnhanced = null).oddsBoostLabel())
        assertNull(sport(enhanced = false, superEnhanced = false).oddsBoostLabel())
    }
}
