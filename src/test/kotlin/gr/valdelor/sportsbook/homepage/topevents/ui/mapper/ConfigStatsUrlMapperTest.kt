package gr.valdelor.sportsbook.homepage.topevents.ui.mapper

import common.models.ConfigStatsDto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConfigStatsUrlMapperTest {

    private val stats = listOf(
        ConfigStatsDto("https://stats.example/other/{id}", 2, "{id}", null),
        ConfigStatsDto("https://stats.example/match/{id}", 1, "{id}", null),
        ConfigStatsDto("https://stats.example/late/{id}", 1, "{id}", null),
    )

    @Test
    fun theFirstProviderOneUrlTakesTheSelectionId() {
        assertEquals("https://stats.example/match/42", ConfigStatsUrlMapper.buildStatsUrl(42L, stats, false))
    }

    @Test
    fun noUrlWithoutSelectionProviderOrWhenThirdPartiesAreExcluded() {
        assertNull(ConfigStatsUrlMapper.buildStatsUrl(42L, stats, true))
        assertNull(ConfigStatsUrlMapper.buildStatsUrl(0L, stats, false))
        assertNull(ConfigStatsUrlMapper.buildStatsUrl(42L, stats.take(1), false))
    }
}
