package gr.valdelor.sportsbook.live.danae

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.network.utils.ErrorResult
import com.selrinix.network.utils.NetworkTag
import com.selrinix.network.utils.PollingManager
import com.selrinix.network.utils.SuccessResult
import com.selrinix.sportsbook.danae.model.LiveEventConfig
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.repositories.ConfigurationRepository
import common.services.ConfigurationService
import gr.valdelor.sportsbook.helpers.EmptyHelper
import gr.valdelor.sportsbook.live.danae.network.DanaeService
import gr.valdelor.sportsbook.models.danae.DanaeLiveEventState
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventDanaeApiCallsUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    private val config = RealTimeConfigurationHelper(
        ConfigurationRepository(proxy<ConfigurationService> { _, _ -> error("not called") }), PollingManager(dispatchers, 1_000L), Gson(), dispatchers,
        DefaultDataStoreHelper(context, SharedPrefsStore(context, "eventDanae"), CoroutineScopeProvider(dispatchers)),
        ServiceUrlBuilder(proxy<ServiceUrlProvider> { _, _ -> null }),
    )

    // The calls the service got: url and headers, answered by `answer`.
    private val calls = mutableListOf<Pair<String, Map<*, *>>>()
    private var answer: Any = SuccessResult(DanaeLiveEventState(version = 7L))

    private val service = proxy<DanaeService> { name, args ->
        assertEquals("fetchLiveEventLatest", name)
        calls += args[0] as String to args[1] as Map<*, *>
        answer
    }

    private val useCase = EventDanaeApiCallsUseCase(
        config, service, EmptyHelper(),
        ServiceUrlBuilder(proxy<ServiceUrlProvider> { name, _ -> if (name == "getBaseUrl") "https://live/" else null }),
    )

    @Test
    fun theLatestEventIsAskedForAtTheConfiguredPathWithItsEventIdAndMarketsOnlyWhenWanted() = runBlocking {
        config.liveEventConfig = LiveEventConfig(
            _latestEventApiPath = "api/{eventId}/latest?id={eventId}&includeMarkets=true",
            _language = 3, _operator = 9,
        )

        assertEquals(DanaeLiveEventState(version = 7L), useCase.fetchLiveEventWithDefaults("42", includeMarkets = true))
        useCase.fetchLiveEventWithDefaults("42", includeMarkets = false)

        assertEquals(
            listOf(
                "https://live/api/42/latest?id=42&includeMarkets=true",
                "https://live/api/42/latest?id=42&includeMarkets=false",
            ),
            calls.map { it.first },
        )
        assertEquals(mapOf("X-Language" to "3", "X-Operator" to "9"), calls.first().second)
    }

    @Test
    fun aMissingLanguageOrOperatorIsSentAsTheDefaultOneAndSixAndAFailedCallGivesNoState() = runBlocking {
        config.liveEventConfig = LiveEventConfig(_latestEventApiPath = "api/{eventId}", _language = null, _operator = null)
        answer = ErrorResult<Unit>(object : NetworkTag {})

        assertNull(useCase.fetchLiveEventWithDefaults("5", includeMarkets = false))
        assertEquals("https://live/api/5" to mapOf("X-Language" to "1", "X-Operator" to "6"), calls.single())
    }
}
