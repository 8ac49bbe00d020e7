package gr.valdelor.sportsbook.live.danae

import com.selrinix.sportsbook.danae.domain.DanaeSessionRepository
import com.selrinix.sportsbook.danae.model.DanaePitchCoverage
import com.selrinix.sportsbook.danae.model.DanaeStatisticsCoverage
import com.selrinix.sportsbook.network.model.LiveEventStatisticDto
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import gr.valdelor.sportsbook.models.events.LiveEventPitchDto
import gr.valdelor.sportsbook.models.events.LiveEventVisualizationsDto
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test

@OptIn(ExperimentalCoroutinesApi::class)
class VisualizationsAvailabilityReaderTest {

    private val pitches = MutableStateFlow<Map<String, List<DanaePitchCoverage>>>(emptyMap())
    private val statistics = MutableStateFlow<Map<String, List<DanaeStatisticsCoverage>>>(emptyMap())
    private val events = MutableStateFlow<Map<String, Pair<String, String>>>(emptyMap())
    private val error = MutableStateFlow(false)

    private val session = object : DanaeSessionRepository {
        override fun setSessionId(sessionId: String) = Unit
        override fun updateSessionState(sessionId: String, clockShouldStop: Boolean) = Unit
        override fun getClockFlow(): StateFlow<Map<String, List<DanaeStatisticsCoverage>>> = statistics
        override fun getStatusFlow(): StateFlow<Map<String, List<DanaePitchCoverage>>> = pitches
        override fun getEventsFlow(): StateFlow<Map<String, Pair<String, String>>> = events
        override fun getErrorFlow(): StateFlow<Boolean> = error
        override fun getLoadingFlow(): StateFlow<Map<String, List<Int>>> = MutableStateFlow(emptyMap())
    }

    private val dispatcher = UnconfinedTestDispatcher()
    private val reader = VisualizationsAvailabilityReader(
        session,
        CoroutineScopeProvider(DispatcherProvider(dispatcher, dispatcher, dispatcher)),
    )

    private fun e1(statistics: List<LiveEventStatisticDto>?) = LiveEventVisualizationsDto(
        eid = "e1",
        providerEventId = "peid1",
        statistics = statistics,
        pitches = listOf(LiveEventPitchDto(pid = 3, supportedVersion = "v2")),
    )

    @Test
    fun onlyEventsWithAProviderEventIdAreShownAndProviderSixNeedsItsOwnId() {
        @Suppress("UNCHECKED_CAST")
        events.value = mapOf("e1" to ("x" to "peid1"), "e2" to ("x" to null)) as Map<String, Pair<String, String>>
        pitches.value = mapOf("e1" to listOf(DanaePitchCoverage(3, "v2")))
        statistics.value = mapOf(
            "e1" to listOf(
                DanaeStatisticsCoverage(6, null, true, 1),
                DanaeStatisticsCoverage(6, "p6", false, 2),
                DanaeStatisticsCoverage(2, null, true, 3),
            ),
            "e2" to listOf(DanaeStatisticsCoverage(2, "p2", true, 1)),
        )

        assertEquals(
            mapOf(
                "e1" to e1(
                    listOf(LiveEventStatisticDto(6, "p6", 2, false), LiveEventStatisticDto(2, null, 3, true))
                )
            ),
            reader.visualizationsMap.value,
        )
    }

    @Test
    fun theLastLoadedMapFollowsOnlyWhileTheSessionIsInError() {
        events.value = mapOf("e1" to ("x" to "peid1"))
        pitches.value = mapOf("e1" to listOf(DanaePitchCoverage(3, "v2")))
        statistics.value = mapOf("e1" to listOf(DanaeStatisticsCoverage(2, "p2", true, 1)))
        assertEquals(emptyMap<String, LiveEventVisualizationsDto?>(), reader.lastLoadedVisualizationsMap.value)

        error.value = true
        val loaded = mapOf("e1" to e1(listOf(LiveEventStatisticDto(2, "p2", 1, true))))
        assertEquals(loaded, reader.lastLoadedVisualizationsMap.value)

        error.value = false
        statistics.value = emptyMap()
        assertEquals(loaded, reader.lastLoadedVisualizationsMap.value)
        assertEquals(mapOf("e1" to e1(null)), reader.visualizationsMap.value)
    }
}
