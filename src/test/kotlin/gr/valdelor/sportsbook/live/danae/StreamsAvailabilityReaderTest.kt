package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.domain.DanaeSessionRepository
import com.selrinix.sportsbook.danae.model.DanaePitchCoverage
import com.selrinix.sportsbook.danae.model.DanaeStatisticsCoverage
import com.selrinix.territories.domain.model.Territory
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class StreamsAvailabilityReaderTest {

    private class Sessions(streams: Map<String, List<Int>>) : DanaeSessionRepository {
        val streams = MutableStateFlow(streams)
        override fun setSessionId(sessionId: String) {}
        override fun updateSessionState(sessionId: String, clockShouldStop: Boolean) {}
        override fun getClockFlow(): StateFlow<Map<String, List<DanaeStatisticsCoverage>>> = MutableStateFlow(emptyMap())
        override fun getStatusFlow(): StateFlow<Map<String, List<DanaePitchCoverage>>> = MutableStateFlow(emptyMap())
        override fun getEventsFlow(): StateFlow<Map<String, Pair<String, String>>> = MutableStateFlow(emptyMap())
        override fun getErrorFlow(): StateFlow<Boolean> = MutableStateFlow(false)
        override fun getLoadingFlow(): StateFlow<Map<String, List<Int>>> = streams
    }

    private class Configuration(private val cached: CommonSbCasinoConfiguration?) : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration? = cached
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration? = cached
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    private val scopes = CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined))

    private fun streamsDisabled(disabled: Boolean) = CommonSbCasinoConfiguration().apply { setStreamsDisabled(disabled) }

    @Test
    fun anEventsStreamsAreReadFromTheLatestAvailabilities() {
        val sessions = Sessions(mapOf("7" to listOf(31, 32), "8" to emptyList()))
        val reader = StreamsAvailabilityReader(sessions, Configuration(null), scopes)

        assertTrue(reader.hasStream("7"))
        assertEquals(31, reader.getFirstStreamId("7"))
        assertTrue(reader.hasStream("8"))
        assertNull(reader.getFirstStreamId("8"))
        assertFalse(reader.hasStream("9"))

        sessions.streams.value = mapOf("9" to listOf(40))
        assertFalse(reader.hasStream("7"))
        assertEquals(40, reader.getFirstStreamId("9"))
    }

    @Test
    fun aConfigurationThatDisablesStreamsHidesEveryStream() = runBlocking {
        val streams = mapOf("7" to listOf(31))

        val enabled = StreamsAvailabilityReader(Sessions(streams), Configuration(streamsDisabled(false)), scopes)
        assertEquals(streams, enabled.filteredStreams.first())

        val disabled = StreamsAvailabilityReader(Sessions(streams), Configuration(streamsDisabled(true)), scopes)
        assertFalse(disabled.hasStream("7"))
        assertNull(disabled.getFirstStreamId("7"))
        assertEquals(emptyMap<String, List<Int>>(), disabled.filteredStreams.first())
    }
}
