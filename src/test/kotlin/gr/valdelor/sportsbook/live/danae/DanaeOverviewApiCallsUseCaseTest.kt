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
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import common.helpers.coroutines.RealTimeConfigurationHelper
import common.repositories.ConfigurationRepository
import common.services.ConfigurationService
import gr.valdelor.sportsbook.helpers.EmptyHelper
import gr.valdelor.sportsbook.live.danae.network.DanaeService
import gr.valdelor.sportsbook.models.danae.LiveOverviewState
import gr.valdelor.sportsbook.models.danae.Sports
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DanaeOverviewApiCallsUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)

    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args ?: emptyArray()) } as T

    private val config = RealTimeConfigurationHelper(
        ConfigurationRepository(proxy<ConfigurationService> { _, _ -> error("not called") }), PollingManager(dispatchers, 1_000L), Gson(), dispatchers,
        DefaultDataStoreHelper(context, SharedPrefsStore(context, "danaeOverview"), CoroutineScopeProvider(dispatchers)),
        ServiceUrlBuilder(proxy<ServiceUrlProvider> { _, _ -> null }),
    )

    private val overview = LiveOverviewState(mutableMapOf(), mutableMapOf(), null, null, Sports(mutableListOf(), mutableMapOf(), mutableMapOf()), 3L, mutableMapOf())

    // The calls the service got: method, url and headers, each answered by `answer`.
    private val calls = mutableListOf<Triple<String, String, Map<*, *>>>()
    private var answer: Any = SuccessResult(overview)

    private val useCase = DanaeOverviewApiCallsUseCase(
        config,
        proxy<DanaeService> { name, args -> calls += Triple(name, args[0] as String, args[1] as Map<*, *>); answer },
        EmptyHelper(),
        ServiceUrlBuilder(proxy<ServiceUrlProvider> { name, _ -> if (name == "getBaseUrl") "https://live/" else null }),
    )

    @Test
    fun overviewAttemptsAskForAFullOverviewFromTheLastAttemptOn() = runBlocking {
        for (attempt in 0..3) {
            useCase.fetchLiveOverviewAttempt(attempt, 3, "api/overview", "12", attempt == 0, "2", "6")
        }

        assertEquals(
            listOf(
                "https://live/api/overview/12?isInit=false&includeVirtuals=true",
                "https://live/api/overview/12?isInit=false&includeVirtuals=false",
                "https://live/api/overview/12?isInit=true&includeVirtuals=false",
                "https://live/api/overview/12?isInit=true&includeVirtuals=false",
            ),
            calls.map { it.second },
        )
        assertEquals(setOf("fetchLiveOverview"), calls.map { it.first }.toSet())
        assertEquals(mapOf("X-Language" to "2", "X-Operator" to "6"), calls.first().third)
    }

    @Test
    fun anEventIsSyncedByItsIdAndTheMessageVersion() = runBlocking {
        answer = ErrorResult<Unit>(object : NetworkTag {})

        useCase.syncEventByVersionId("api/sync", 77L, "9", "1", "4")

        assertEquals(Triple("syncSingleDanaeEvent", "https://live/api/sync/77?version=9", mapOf("X-Language" to "1", "X-Operator" to "4")), calls.single())
    }

    @Test
    fun theLatestOverviewAlwaysSaysWhetherVirtualsAreIncludedAndAFailedCallGivesNone() = runBlocking {
        assertEquals(overview, useCase.fetchLiveOverviewLatest("api/latest", "1", "6", includeVirtuals = false))
        answer = ErrorResult<Unit>(object : NetworkTag {})
        assertNull(useCase.fetchLiveOverviewLatest("api/latest", "1", "6", includeVirtuals = true))

        assertEquals(
            listOf("https://live/api/latest?includeVirtuals=false", "https://live/api/latest?includeVirtuals=true"),
            calls.map { it.second },
        )
        assertEquals(setOf("fetchLiveOverviewLatest"), calls.map { it.first }.toSet())
        assertEquals(mapOf("X-Language" to "1", "X-Operator" to "6"), calls.last().third)
    }
}
