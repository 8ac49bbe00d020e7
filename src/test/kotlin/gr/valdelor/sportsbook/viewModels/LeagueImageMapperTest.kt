package gr.valdelor.sportsbook.viewModels

import com.betano.sportsbook.R
import com.selrinix.sportsbook.league.LeagueIconImageSource
import common.image_processing.ImageUtilsInput
import org.junit.Assert.assertEquals
import org.junit.Test

class LeagueImageMapperTest {

    @Test
    fun theLeagueIconWinsThenTheRegionThenItsFallback() {
        assertEquals("league.png", LeagueIconImageSource("league.png", "region.png", "fallback.png").toImageInput().imageUrl)
        assertEquals("region.png", LeagueIconImageSource(null, "region.png", "fallback.png").toImageInput().imageUrl)
        val fallback = LeagueIconImageSource(null as String?, null, "fallback.png").toImageInput()
        assertEquals("fallback.png", fallback.imageUrl)
        assertEquals(ImageUtilsInput.ImageSourceType.REMOTE, fallback.sourceType)
    }

    @Test
    fun withoutAnyIconTheDefaultFlagIsShown() {
        val input = LeagueIconImageSource(null as String?, null, null).toImageInput()
        assertEquals(ImageUtilsInput.ImageSourceType.LOCAL, input.sourceType)
        assertEquals(R.drawable.ic_flag_default, input.resourceId)
    }
}
