package gr.valdelor.sportsbook.live

import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.interfaces.UserHelperIf
import common.models.CommonSbCasinoConfiguration
import common.models.WatchlistConfigurationDto
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class LiveWatchlistMapperTest {

    private class Configuration(private val config: CommonSbCasinoConfiguration?) : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration? = config
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration? = config
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    private val user = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserHelperIf::class.java)) { _, _, _ -> error("not called") } as UserHelperIf

    private fun maxCards(config: CommonSbCasinoConfiguration?) =
        LiveWatchlistMapper(user, LiveOverviewEmptyMarker(), Configuration(config)).maxCards

    private fun watchlist(dto: WatchlistConfigurationDto?) = CommonSbCasinoConfiguration().apply { watchlistConfig = dto }

    @Test
    fun theWatchlistShowsTheConfiguredNumberOfCardsOrTwelve() {
        assertEquals(5, maxCards(watchlist(WatchlistConfigurationDto(enabled = true, maxCards = 5))))
        // An unset limit (0) does not hide every card: the default holds.
        assertEquals(12, maxCards(watchlist(WatchlistConfigurationDto(enabled = true))))
        assertEquals(12, maxCards(watchlist(null)))
        assertEquals(12, maxCards(null))
    }
}
