package gr.valdelor.sportsbook.preevent.presentation

import com.selrinix.sportsbook.danae.domain.DanaeSessionRepository
import com.selrinix.sportsbook.danae.model.DanaePitchCoverage
import com.selrinix.sportsbook.danae.model.DanaeStatisticsCoverage
import com.selrinix.sportsbook.preevent.domain.input.GetPreEventDetailsUseCaseInput
import com.selrinix.sportsbook.preevent.domain.repository.PreEventRepository
import com.selrinix.sportsbook.preevent.domain.usecase.GetPreEventDetailsUseCaseImpl
import com.selrinix.sportsbook.preevent.model.PreEventDetails
import com.selrinix.sportsbook.preevent.model.PreEventHttpException
import com.selrinix.territories.domain.model.Territory
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import gr.valdelor.sportsbook.live.danae.LiteEventsAvailabilityReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The pre-event page's hand-over to the live page: the transition shown a second after an event
 * the live feed lists is opened, and the details polled at the banner time until their failure
 * says the event has gone live.
 */
class PreEventLiveTransitionDelegateTest {

    private class Sessions : DanaeSessionRepository {
        val events = MutableStateFlow<Map<String, Pair<String, String>>>(emptyMap())
        override fun setSessionId(sessionId: String) {}
        override fun updateSessionState(sessionId: String, clockShouldStop: Boolean) {}
        override fun getClockFlow(): StateFlow<Map<String, List<DanaeStatisticsCoverage>>> = MutableStateFlow(emptyMap())
        override fun getStatusFlow(): StateFlow<Map<String, List<DanaePitchCoverage>>> = MutableStateFlow(emptyMap())
        override fun getEventsFlow(): StateFlow<Map<String, Pair<String, String>>> = events
        override fun getErrorFlow(): StateFlow<Boolean> = MutableStateFlow(false)
        override fun getLoadingFlow(): StateFlow<Map<String, List<Int>>> = MutableStateFlow(emptyMap())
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

    private val unconfined = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val sessions = Sessions()
    private val fetched = mutableListOf<String>()
    private var eventHasLeftPreEvent = false

    private fun delegate(bannerTimeSeconds: Long?) = PreEventLiveTransitionDelegate(
        LiteEventsAvailabilityReader(sessions, CoroutineScopeProvider(unconfined)),
        GetPreEventDetailsUseCaseImpl(
            object : PreEventRepository {
                override suspend fun getPreEventDetails(input: GetPreEventDetailsUseCaseInput): PreEventDetails {
                    fetched += input.eventId
                    if (eventHasLeftPreEvent) throw PreEventHttpException(RuntimeException("gone"), 404)
                    return PreEventDetails(input.eventId, null, arrayListOf<Any>(), arrayListOf<Any>(), arrayListOf<Any>(), null, null)
                }
            },
            unconfined,
        ),
        Configuration(bannerTimeSeconds?.let { CommonSbCasinoConfiguration().apply { setBannerTime(it) } }),
    )

    private fun TestScope.observing(delegate: PreEventLiveTransitionDelegate) = delegate.also {
        backgroundScope.launch { it.observe() }
        runCurrent()
    }

    private fun live(vararg ids: String) {
        sessions.events.value = ids.associateWith { "1" to "1" }
    }

    @Test
    fun theTransitionShowsASecondAfterALiveEventsPageIsShown() = runTest {
        live("42")
        val delegate = observing(delegate(bannerTimeSeconds = null))

        delegate.pageState.value = PreEventLiveTransitionDelegate.Page("42", visible = true)
        runCurrent()
        advanceTimeBy(999)
        assertFalse(delegate.isTransitioningFlow.value)
        advanceTimeBy(2)
        assertTrue(delegate.isTransitioningFlow.value)

        // Another page state lowers it; a page left within the second never shows it.
        delegate.pageState.value = PreEventLiveTransitionDelegate.Page("42", visible = true, generation = 1)
        runCurrent()
        assertFalse(delegate.isTransitioningFlow.value)
        advanceTimeBy(500)
        delegate.pageState.value = PreEventLiveTransitionDelegate.Page("42", visible = false, generation = 1)
        advanceTimeBy(1_000)
        assertFalse(delegate.isTransitioningFlow.value)
        // Without a configured banner time the details are never polled.
        assertEquals(emptyList<String>(), fetched)
    }

    @Test
    fun anEventTheLiveFeedDoesNotListIsLeftAloneUntilItAppears() = runTest {
        val delegate = observing(delegate(bannerTimeSeconds = 5))
        delegate.pageState.value = PreEventLiveTransitionDelegate.Page("42", visible = true)
        live("7")
        advanceTimeBy(10_000)
        assertFalse(delegate.isTransitioningFlow.value)
        assertEquals(emptyList<String>(), fetched)

        live("7", "42")
        advanceTimeBy(1_001)
        assertTrue(delegate.isTransitioningFlow.value)
        assertEquals(listOf("42"), fetched)
    }

    @Test
    fun theDetailsArePolledAtTheBannerTimeUntilTheirFailureMarksTheEventLive() = runTest {
        live("42")
        val delegate = observing(delegate(bannerTimeSeconds = 5))
        delegate.pageState.value = PreEventLiveTransitionDelegate.Page("42", visible = true)
        runCurrent()
        assertEquals(1, fetched.size)
        advanceTimeBy(4_999)
        assertEquals(1, fetched.size)
        advanceTimeBy(2)
        assertEquals(2, fetched.size)
        assertNull(delegate.pendingLiveEventId.value)

        eventHasLeftPreEvent = true
        advanceTimeBy(5_000)
        assertEquals(3, fetched.size)
        assertEquals("42", delegate.pendingLiveEventId.value)
        // Once the live event is pending, polling stops.
        advanceTimeBy(20_000)
        assertEquals(3, fetched.size)
    }
}
