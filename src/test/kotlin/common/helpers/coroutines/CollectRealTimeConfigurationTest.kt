package common.helpers.coroutines

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.Outcome
import com.selrinix.network.utils.SuccessResult
import com.selrinix.network.utils.UnknownFailure
import com.selrinix.network.utils.PollingManager
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import common.models.BaseResponse
import common.models.RealTimeConfigurationDto
import common.repositories.ConfigurationRepository
import common.services.ConfigurationService
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import kotlinx.coroutines.test.runCurrent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CollectRealTimeConfigurationTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatcher = StandardTestDispatcher()
    private val scope = TestScope(dispatcher)
    private val dispatchers = DispatcherProvider(dispatcher, dispatcher, dispatcher)
    private val polling = PollingManager(dispatchers, 1_000L)

    /** Answers the polls in turn, the last answer again once they run out. */
    private class Service(private vararg val answers: () -> Outcome<BaseResponse<RealTimeConfigurationDto>, Unit>) : ConfigurationService {
        var calls = 0
        override suspend fun getRealTimeConfiguration(resourceVersion: String) =
            answers[minOf(calls++, answers.size - 1)]()
    }

    private fun config(json: String): () -> Outcome<BaseResponse<RealTimeConfigurationDto>, Unit> = {
        SuccessResult(BaseResponse<RealTimeConfigurationDto>().apply { data = Gson().fromJson(json, RealTimeConfigurationDto::class.java) })
    }

    private fun started(service: Service): RealTimeConfigurationHelper {
        val unusedUrls = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ServiceUrlProvider::class.java)) { _, _, _ -> error("not called") }
        val helper = RealTimeConfigurationHelper(
            ConfigurationRepository(service), polling, Gson(), dispatchers,
            DefaultDataStoreHelper(context, SharedPrefsStore(context, "collectRealTime"), CoroutineScopeProvider(dispatchers)),
            ServiceUrlBuilder(unusedUrls as ServiceUrlProvider),
        )
        scope.launch { helper.startLiveConfigService() }
        scope.runCurrent()
        return helper
    }

    private fun push(hubEnabled: Boolean) =
        """{"customerPushConfig":{"hubEnabled":$hubEnabled,"pushCashoutConfig":{"enabled":true},""" +
            """"pushBetslipConfig":{"enabled":true,"pollingIntervalMilliseconds":4000}},""" +
            """"generalSettings":{"pollConfigurationSeconds":5},"openBetsPollingShort":15000}"""

    @Test
    fun aPolledConfigurationTurnsCashoutAndBetslipPushOnOnlyWithTheHubAndSetsTheIntervals() {
        val service = Service(config(push(hubEnabled = true)), config(push(hubEnabled = false)))
        val helper = started(service)

        val withHub = helper.liveEventStatusState.value!!
        assertEquals(true, withHub.cashoutConfig.cashoutEnabled)
        assertEquals(true, withHub.betslipConfig.betslipEnabled)
        assertEquals(4_000L, withHub.betslipConfig.betslipPollingIntervalMilliSeconds)
        // The server's seconds become the poll's milliseconds; the open bets interval is passed on.
        assertEquals(5_000L, polling.interval)
        assertEquals(15_000L, helper.pollingInterval.value)

        scope.advanceTimeBy(5_001)
        scope.runCurrent()
        assertEquals(2, service.calls)
        val withoutHub = helper.liveEventStatusState.value!!
        assertEquals(false, withoutHub.enabled)
        assertEquals(false, withoutHub.cashoutConfig.cashoutEnabled)
        assertEquals(false, withoutHub.betslipConfig.betslipEnabled)
        scope.coroutineContext.cancelChildren()
    }

    @Test
    fun aFailedPollFallsBackToThirtySecondsUntilASuccessSetsTheServersInterval() {
        val service = Service({ ErrorResult(UnknownFailure("down")) }, config(push(hubEnabled = true)))
        val helper = started(service)

        assertEquals(1, service.calls)
        assertEquals(30_000L, polling.interval)
        // Nothing was applied from the failure.
        assertEquals(null, helper.liveEventStatusState.value)

        scope.advanceTimeBy(30_001)
        scope.runCurrent()
        assertEquals(2, service.calls)
        assertEquals(5_000L, polling.interval)
        scope.coroutineContext.cancelChildren()
    }
}
