package gr.valdelor.sportsbook.homepage.topevents.ui.mapper.indicator

import com.selrinix.sportsbook.danae.domain.DanaeSessionRepository
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.territories.domain.model.Territory
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.live.danae.StreamsAvailabilityReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

class ShowStreamIndicatorUiMapperTest {

    private val streams = MutableStateFlow<Map<String, List<Int>>>(mapOf("streamed" to listOf(501)))

    // The session repository answers the streams map for getLoadingFlow and an unset error flag.
    private val sessions = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DanaeSessionRepository::class.java)) { _, method, _ ->
        when (method.name) {
            "getLoadingFlow" -> streams
            "getErrorFlow" -> MutableStateFlow(false)
            else -> MutableStateFlow(emptyMap<String, Any>())
        }
    } as DanaeSessionRepository

    // No cached configuration: streams are not disabled.
    private class NoConfiguration : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration? = null
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration? = null
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private val mapper = ShowStreamIndicatorUiMapper(
        StreamsAvailabilityReader(sessions, NoConfiguration(), CoroutineScopeProvider(dispatchers))
    )

    @Test
    fun aLiveEventShowsTheIndicatorOnlyWithAStreamAndAnUpcomingOneOnlyByTheCallersFlag() {
        assertTrue(mapper.shouldShowStreamIndicator("streamed", isEventLive = true, showStreamForEventNotLive = false))
        assertFalse(mapper.shouldShowStreamIndicator("other", isEventLive = true, showStreamForEventNotLive = true))
        assertTrue(mapper.shouldShowStreamIndicator("other", isEventLive = false, showStreamForEventNotLive = true))
        assertFalse(mapper.shouldShowStreamIndicator("streamed", isEventLive = false, showStreamForEventNotLive = false))
    }
}
