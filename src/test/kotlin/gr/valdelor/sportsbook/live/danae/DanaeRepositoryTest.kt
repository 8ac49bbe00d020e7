package gr.valdelor.sportsbook.live.danae

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selrinix.android_utils.chronos.TimeRemaining
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.network.utils.PollingManager
import com.selrinix.sportsbook.danae.model.LiveEventConfig
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import com.selrinix.utils.concurrency.Timer
import common.helpers.DefaultDataStoreHelper
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.repositories.ConfigurationRepository
import common.services.ConfigurationService
import gr.valdelor.sportsbook.models.danae.DanaeMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestCoroutineScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The live repositories' message queue (the base of the overview, event and availabilities
 * repositories): which queued messages are applied, which reset their event, when a redraw is
 * emitted, and the fallback polling.
 */
@RunWith(RobolectricTestRunner::class)
class DanaeRepositoryTest {

    private val scheduler = TestCoroutineScheduler()
    private val testDispatcher = StandardTestDispatcher(scheduler)
    private val dispatchers = DispatcherProvider(testDispatcher, testDispatcher, testDispatcher)

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val unconfined = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val configHelper = RealTimeConfigurationHelper(
        ConfigurationRepository(unused<ConfigurationService>()), PollingManager(unconfined, 1_000L), Gson(), unconfined,
        DefaultDataStoreHelper(context, SharedPrefsStore(context, "danaeRepositoryTest"), CoroutineScopeProvider(unconfined)),
        ServiceUrlBuilder(unused<ServiceUrlProvider>()),
    )

    /** A repository whose state is the versions by event; it records what the base asks of it. */
    private inner class Repo(grace: Long = 0L) :
        DanaeRepository<MutableMap<Long, Long>>(dispatchers, TimeRemaining(), configHelper, Timer(dispatchers)) {
        val applied = mutableListOf<Pair<Long, Long>>()
        val resets = mutableListOf<Pair<Long, Long>>()
        val redraws = mutableListOf<Boolean>()
        val fetches = mutableListOf<List<String>>()

        init { gracePeriodMillis = grace }

        fun giveState(versions: MutableMap<Long, Long>) { state = versions }

        override fun getLatestVersion(message: DanaeMessage, state: MutableMap<Long, Long>) = state[message.eventId] ?: 0L
        override fun applyMessage(message: DanaeMessage, state: MutableMap<Long, Long>) {
            applied += message.eventId to message.version
            state[message.eventId] = message.version
        }
        override fun resetEvent(message: DanaeMessage) { resets += message.eventId to message.version }
        override fun emitRedraw(withNetworkCall: Boolean) {
            redraws += withNetworkCall
            lastRedrawTime = System.currentTimeMillis()
        }
        override fun fetchLatestData(vararg eventId: String) { fetches += eventId.toList() }
    }

    private fun msg(eventId: Long, version: Long) = DanaeMessage(version = version, eventId = eventId)

    private val repos = mutableListOf<Repo>()
    private fun repo(grace: Long = 0L) = Repo(grace).also { repos += it }

    @After
    fun tearDown() = repos.forEach { it.reset(); it.pollingJob?.cancel() }

    @Test
    fun aBatchIsAppliedByVersionThenRedrawnOnce() {
        val repo = repo()
        repo.giveState(mutableMapOf(1L to 5L))

        repo.addMessageBatchToQueue(
            listOf(msg(1, 6), msg(1, 6), msg(1, 4), msg(1, 9), msg(2, 3), msg(2, 4)),
            shouldEmitAfterBatch = false,
        )
        scheduler.runCurrent()

        // The next version is applied, the same or an older one skipped, a gap resets the event;
        // a new event is applied from any version and then follows its own versions.
        assertEquals(listOf(1L to 6L, 2L to 3L, 2L to 4L), repo.applied)
        assertEquals(listOf(1L to 9L), repo.resets)
        // The batch's redraw marker comes last, once the queue is drained.
        assertEquals(listOf(false), repo.redraws)

        Thread.sleep(5) // past the last redraw's millisecond (no grace period here)
        repo.addMessageBatchToQueue(listOf(msg(2, 5)), shouldEmitAfterBatch = true)
        scheduler.runCurrent()
        assertEquals(2L to 5L, repo.applied.last())
        // A batch that asks for it is also redrawn with a network call after its own redraw.
        assertEquals(listOf(false, false, true), repo.redraws)
    }

    @Test
    fun messagesWaitWithoutStateAndAreAppliedFirstOnceItComes() {
        val repo = repo()
        repo.addMessageBatchToQueue(listOf(msg(1, 1), msg(1, 2)), shouldEmitAfterBatch = false)
        scheduler.runCurrent()
        assertEquals(emptyList<Pair<Long, Long>>(), repo.applied)
        assertEquals(emptyList<Boolean>(), repo.redraws)

        repo.giveState(mutableMapOf())
        repo.addMessageBatchToQueue(listOf(msg(1, 3)), shouldEmitAfterBatch = false)
        scheduler.runCurrent()
        assertEquals(listOf(1L to 1L, 1L to 2L, 1L to 3L), repo.applied)
        assertEquals(listOf(false), repo.redraws)
    }

    @Test
    fun aRedrawWithinTheGracePeriodWaitsUntilItHasPassed() {
        val grace = 300L
        val repo = repo(grace)
        repo.giveState(mutableMapOf())
        repo.addMessageBatchToQueue(listOf(msg(1, 1)), shouldEmitAfterBatch = false)
        scheduler.runCurrent()
        assertEquals(listOf(false), repo.redraws)

        repo.addMessageBatchToQueue(listOf(msg(1, 2)), shouldEmitAfterBatch = false)
        scheduler.runCurrent()
        assertEquals(listOf(1L to 1L, 1L to 2L), repo.applied)
        assertEquals(listOf(false), repo.redraws)

        Thread.sleep(grace + 100)
        scheduler.advanceTimeBy(grace + 1)
        scheduler.runCurrent()
        assertEquals(listOf(false, false), repo.redraws)
    }

    @Test
    fun pollingFetchesAtTheConfiguredIntervalAndIgnoresASecondStart() {
        configHelper.liveEventConfig = LiveEventConfig(_fallbackPollIntervalMillis = 1_000L)
        val repo = repo()
        repo.startPollingLatestData("7")
        repo.startPollingLatestData("8")
        scheduler.runCurrent()
        assertEquals(listOf(listOf("7")), repo.fetches)

        scheduler.advanceTimeBy(2_500L)
        assertEquals(3, repo.fetches.size)

        configHelper.liveEventConfig = LiveEventConfig(_fallbackPollIntervalMillis = null)
        scheduler.advanceTimeBy(501L)
        assertEquals(4, repo.fetches.size)
        // Without a configured interval the next fetch comes 6 seconds later.
        scheduler.advanceTimeBy(5_998L)
        assertEquals(4, repo.fetches.size)
        scheduler.advanceTimeBy(2L)
        assertEquals(5, repo.fetches.size)
        assertEquals(setOf(listOf("7")), repo.fetches.toSet())
    }
}
