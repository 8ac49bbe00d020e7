package gr.valdelor.sportsbook.live.danae

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import arch.states.ViewState
import com.google.gson.Gson
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.network.utils.PollingManager
import com.selrinix.sportsbook.danae.model.LiveOverviewConfig
import com.selrinix.sportsbook.danae.model.SubscriptionChange
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.repositories.ConfigurationRepository
import common.services.ConfigurationService
import java.lang.reflect.Proxy
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetSportsUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    // The use case's main thread: its work runs when the test lets the queue run, as posted work does.
    private val mainQueue = ArrayDeque<Runnable>()
    private val main = DispatcherProvider(Executor { mainQueue.add(it) }.asCoroutineDispatcher(), Dispatchers.Unconfined, Dispatchers.Unconfined)

    private fun runMain() {
        while (mainQueue.isNotEmpty()) mainQueue.removeFirst().run()
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    private val config = RealTimeConfigurationHelper(
        ConfigurationRepository(unused<ConfigurationService>()), PollingManager(dispatchers, 1_000L), Gson(), dispatchers,
        DefaultDataStoreHelper(context, SharedPrefsStore(context, "getSports"), CoroutineScopeProvider(dispatchers)),
        ServiceUrlBuilder(unused<ServiceUrlProvider>()),
    )

    private class Listener : DanaeLiveListener {
        val updates = MutableStateFlow<Any>(ViewState.Success("first"))
        val calls = mutableListOf<String>()
        val invocations = mutableListOf<SubscriptionChange>()
        override fun onEventAdded(eventId: String) { calls += "added $eventId" }
        override fun onEventUpdated(eventId: String, isVisible: Boolean) { calls += "updated $eventId $isVisible" }
        override fun onEventRemoved(eventId: String): Unit? { calls += "removed $eventId"; return Unit }
        override fun onInvocationChanged(invocationChange: SubscriptionChange) { invocations += invocationChange }
        override fun getUpdatesFlow(): StateFlow<*> = updates
    }

    @Test
    fun theSportsFollowTheLiveUpdatesUntilTheSubscriptionChangesAndAgainAfterTheNextInitialCall() {
        val listener = Listener()
        val useCase = GetSportsUseCase(listener, config, main)
        assertEquals(ViewState.Loading(), useCase.sportsState.value)

        useCase.initialCall("overview")
        runMain()
        assertEquals(ViewState.Success("first"), useCase.sportsState.value)
        listener.updates.value = ViewState.Success("second")
        runMain()
        assertEquals(ViewState.Success("second"), useCase.sportsState.value)

        useCase.updateSubscription("overview", false)
        listener.updates.value = ViewState.Success("third")
        runMain()
        assertEquals(ViewState.Success("second"), useCase.sportsState.value)

        useCase.initialCall("overview")
        // A new call starts from loading until the live updates answer.
        assertEquals(ViewState.Loading(), useCase.sportsState.value)
        runMain()
        assertEquals(ViewState.Success("third"), useCase.sportsState.value)
        assertEquals(listOf("removed overview", "updated overview false", "removed overview"), listener.calls)
    }

    @Test
    fun groupChangesReachTheDataSourceOnlyWhileTheHubIsUsedWithoutPollingAndTheSportsAreCollected() {
        val listener = Listener()
        val useCase = GetSportsUseCase(listener, config, main)
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { useCase.sportsData.collect {} }
        fun change(config: LiveOverviewConfig) {
            this.config.updateLiveOverviewConfig(config)
            runMain()
        }
        runMain()

        // The live feed is off by default, or polls: the changes stay with the configuration.
        change(LiveOverviewConfig(_includeVirtuals = true))
        change(LiveOverviewConfig(_danaeStatus = true, _includeVirtuals = true, _fallbackPollEnabled = true))
        change(LiveOverviewConfig(_danaeStatus = true, _fallbackPollEnabled = true))
        assertEquals(emptyList<SubscriptionChange>(), listener.invocations)

        change(LiveOverviewConfig(_danaeStatus = true, _includeVirtuals = true))
        assertEquals(listOf(SubscriptionChange.ChangeSubscriptionParameters(true, false)), listener.invocations)

        collecting.cancel()
        change(LiveOverviewConfig(_danaeStatus = true))
        assertEquals(1, listener.invocations.size)
    }
}
