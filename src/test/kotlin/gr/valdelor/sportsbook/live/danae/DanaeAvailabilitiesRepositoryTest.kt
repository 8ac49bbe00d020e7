package gr.valdelor.sportsbook.live.danae

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.PollingManager
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure
import com.selrinix.sportsbook.danae.model.LiveAvailabilitiesConfig
import com.selrinix.sportsbook.network.model.LiveAvailabilitiesDto
import com.selrinix.sportsbook.network.model.LiveAvailabilityChangeDto
import com.selrinix.sportsbook.network.model.StreamCoverageDto
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import common.helpers.DefaultDataStoreHelper
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.repositories.ConfigurationRepository
import common.services.ConfigurationService
import gr.valdelor.sportsbook.helpers.EmptyHelper
import gr.valdelor.sportsbook.live.danae.network.DanaeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The live availabilities repository through its DanaeRepository members: the latest snapshot fetched
 * once while no state is held and published as events (sport and league), stream coverage and the
 * loaded flag; the resync for the version before the one given, retried, the last attempt an init
 * request, each call with the configured language and operator headers.
 */
@RunWith(RobolectricTestRunner::class)
class DanaeAvailabilitiesRepositoryTest {

    private val scheduler = TestCoroutineScheduler()
    private val testDispatcher = StandardTestDispatcher(scheduler)
    private val dispatchers = DispatcherProvider(testDispatcher, testDispatcher, testDispatcher)

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val unconfined = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val urls = ServiceUrlBuilder(object : ServiceUrlProvider {
        override fun getBaseUrl() = "https://sb.example/"
        override fun getFallbackUrl(): String? = null
    })
    private val configHelper = RealTimeConfigurationHelper(
        ConfigurationRepository(unused<ConfigurationService>()), PollingManager(unconfined, 1_000L), Gson(), unconfined,
        DefaultDataStoreHelper(context, SharedPrefsStore(context, "danaeAvailabilitiesTest"), CoroutineScopeProvider(unconfined)),
        urls,
    )

    /** The network service: answers from a queue and records each request. */
    private val answers = ArrayDeque<Outcome<LiveAvailabilitiesDto, Unit>>()
    private val requests = mutableListOf<Pair<String, Map<String, String>>>()
    private val service = object : DanaeService by unused<DanaeService>() {
        override suspend fun fetchLiveAvailabilities(url: String, headers: Map<String, String>): Outcome<LiveAvailabilitiesDto, Unit> {
            requests += url to headers
            return answers.removeFirst()
        }
    }

    private val repository = DanaeAvailabilitiesRepository(
        DanaeAvailabilitiesApiCallsUseCase(configHelper, service, EmptyHelper(), urls),
        dispatchers, TimeRemaining(), configHelper, Timer(dispatchers),
    )

    @After
    fun tearDown() = repository.reset()

    private fun change(eventId: Int, sportId: String, leagueId: Int, streams: List<Int>?) =
        LiveAvailabilityChangeDto(eventId, sportId, leagueId, streams?.map { StreamCoverageDto(it) }, null, null)

    private val snapshot = LiveAvailabilitiesDto(
        version = 41L,
        liveEventIds = listOf(11, 12),
        liveEvents = mapOf("11" to change(11, "FOOT", 5, listOf(3, 8)), "12" to change(12, "BASK", 7, emptyList())),
    )

    @Test
    fun theLatestSnapshotIsPublishedWhileNoStateIsHeld() {
        configHelper.liveAvailabilitiesConfig = LiveAvailabilitiesConfig(language = 2, operator = 9)
        answers += ErrorResult(UnknownFailure("down"))
        repository.fetchLatestData()
        scheduler.runCurrent()
        // A failed call publishes nothing.
        assertFalse(repository.isLoaded.value)
        assertEquals(emptyMap<String, Pair<String, Int>>(), repository.events.value)

        answers += SuccessResult(snapshot)
        repository.fetchLatestData()
        scheduler.runCurrent()

        assertEquals(
            "https://sb.example/danae-webapi/api/live/availabilities/latest" to mapOf("X-Language" to "2", "X-Operator" to "9"),
            requests.last(),
        )
        assertEquals(mapOf("11" to ("FOOT" to 5), "12" to ("BASK" to 7)), repository.events.value)
        // An event without streams has no stream coverage entry.
        assertEquals(mapOf("11" to listOf(3, 8)), repository.streamCoverage.value)
        assertTrue(repository.isLoaded.value)
    }

    @Test
    fun aResyncAsksForThePreviousVersionAndThenServesRedrawsFromItsState() {
        configHelper.liveAvailabilitiesConfig =
            LiveAvailabilitiesConfig(latestInitialDataApiMaxRetries = 3, versionDataApiIntervalMillis = 100L)
        answers += ErrorResult(UnknownFailure("busy"))
        answers += ErrorResult(UnknownFailure("busy"))
        answers += SuccessResult(snapshot)

        repository.initializeData("42")
        scheduler.advanceUntilIdle()

        val base = "https://sb.example/danae-webapi/api/live/availabilities/41"
        assertEquals(
            listOf("$base?isInit=false", "$base?isInit=false", "$base?isInit=true"),
            requests.map { it.first },
        )
        assertEquals(setOf(mapOf("X-Language" to "1", "X-Operator" to "4")), requests.map { it.second }.toSet())
        assertEquals(mapOf("11" to ("FOOT" to 5), "12" to ("BASK" to 7)), repository.events.value)
        assertTrue(repository.isLoaded.value)

        // With a state held, a latest-data fetch makes no call.
        repository.fetchLatestData()
        scheduler.advanceUntilIdle()
        assertEquals(3, requests.size)

        // A reset clears the coverage and the loaded flag, and the next fetch calls again.
        repository.reset()
        assertFalse(repository.isLoaded.value)
        assertEquals(emptyMap<String, List<Int>>(), repository.streamCoverage.value)
        answers += SuccessResult(snapshot)
        repository.fetchLatestData()
        scheduler.advanceUntilIdle()
        assertEquals(4, requests.size)
        assertTrue(repository.isLoaded.value)
    }
}
