package gr.valdelor.sportsbook.live.danae

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import arch.states.ViewState
import com.google.gson.Gson
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.network.utils.PollingManager
import com.selrinix.sportsbook.danae.model.LiveOverviewContentConfig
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
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GetSportsContentUseCaseTest {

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
        DefaultDataStoreHelper(context, SharedPrefsStore(context, "getSportsContent"), CoroutineScopeProvider(dispatchers)),
        ServiceUrlBuilder(unused<ServiceUrlProvider>()),
    )

    private class Source : LiveEventStateSource {
        val state = MutableStateFlow<Any>(ViewState.Success("first"))
        var initialized = 0
        val invocations = mutableListOf<SubscriptionChange>()
        override fun initialize(): Unit? { initialized++; return Unit }
        override fun subscribe(target: String) {}
        override fun unsubscribe(target: String, useDelay: Boolean) {}
        override fun setSubscribed(target: String, subscribed: Boolean) {}
        override fun onInvocationChange(invocationChange: SubscriptionChange) { invocations += invocationChange }
        override fun stateFlow(): StateFlow<*> = state
    }

    @Test
    fun theSportsContentStartsLoadingThenFollowsTheSourceOnceCollectingStarts() {
        val source = Source()
        val useCase = GetSportsContentUseCase(source, config, main)
        val seen = mutableListOf<ViewState<*>>()
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { useCase.sportsData.collect { seen += it } }

        useCase.initialCall()
        runMain()
        assertEquals(1, source.initialized)
        assertEquals(listOf<ViewState<*>>(ViewState.Loading()), seen)

        useCase.startCollecting()
        runMain()
        source.state.value = ViewState.Success("second")
        runMain()
        assertEquals(listOf(ViewState.Loading(), ViewState.Success("first"), ViewState.Success("second")), seen)
        collecting.cancel()
    }

    @Test
    fun groupChangesReachTheSourceOnlyWhileTheHubIsUsedWithoutPollingAndTheContentIsCollected() {
        val source = Source()
        val useCase = GetSportsContentUseCase(source, config, main)
        val collecting = CoroutineScope(Dispatchers.Unconfined).launch { useCase.sportsData.collect {} }
        fun change(config: LiveOverviewContentConfig) {
            this.config.updateLiveOverviewContentConfig(config)
            runMain()
        }
        runMain()

        // The live feed is off by default, or polls: the changes stay with the configuration.
        change(LiveOverviewContentConfig(_includeVirtuals = true))
        change(LiveOverviewContentConfig(_danaeStatus = true, _includeVirtuals = true, _fallbackPollEnabled = true))
        change(LiveOverviewContentConfig(_danaeStatus = true, _fallbackPollEnabled = true))
        assertEquals(emptyList<SubscriptionChange>(), source.invocations)

        change(LiveOverviewContentConfig(_danaeStatus = true, _includeVirtuals = true))
        assertEquals(listOf(SubscriptionChange.ChangeSubscriptionParameters(true, false)), source.invocations)

        collecting.cancel()
        runMain()
        change(LiveOverviewContentConfig(_danaeStatus = true))
        assertEquals(1, source.invocations.size)
    }

    @Test
    fun groupChangesStillReachTheSourceWhileAnotherCollectorRemains() {
        val source = Source()
        val useCase = GetSportsContentUseCase(source, config, main)
        val first = CoroutineScope(Dispatchers.Unconfined).launch { useCase.sportsData.collect {} }
        val second = CoroutineScope(Dispatchers.Unconfined).launch { useCase.sportsData.collect {} }
        runMain()

        first.cancel()
        runMain()
        config.updateLiveOverviewContentConfig(LiveOverviewContentConfig(_danaeStatus = true, _includeVirtuals = true))
        runMain()
        assertEquals(listOf(SubscriptionChange.ChangeSubscriptionParameters(true, false)), source.invocations)
        second.cancel()
    }
}
