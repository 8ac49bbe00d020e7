package common.helpers.coroutines

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.network.helpers.serviceurl.ServiceUrlBuilder
import com.selrinix.network.helpers.serviceurl.ServiceUrlProvider
import com.selrinix.network.utils.PollingManager
import com.selrinix.sportsbook.danae.model.DanaeConfig
import com.selrinix.sportsbook.danae.model.LiveOverviewConfig
import com.selrinix.sportsbook.danae.model.SubscriptionChange
import com.selrinix.sportsbook.danae.network.model.response.DanaeConfigDto
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.helpers.DefaultDataStoreHelper
import common.repositories.ConfigurationRepository
import common.services.ConfigurationService
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class RealTimeConfigurationHelperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dispatchers = DispatcherProvider(Dispatchers.Unconfined, Dispatchers.Unconfined, Dispatchers.Unconfined)
    private val store = DefaultDataStoreHelper(context, SharedPrefsStore(context, "realTimeConfig"), CoroutineScopeProvider(dispatchers))

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not called") } as T

    private fun helper() = RealTimeConfigurationHelper(
        ConfigurationRepository(unused<ConfigurationService>()), PollingManager(dispatchers, 1_000L),
        Gson(), dispatchers, store, ServiceUrlBuilder(unused<ServiceUrlProvider>()),
    )

    @Test
    fun anAppliedLiveConfigurationIsRestoredOnTheNextStart() {
        val dto = Gson().fromJson(
            """{"commonSettings":{"enabled":true,"hubPath":"livehub"},"liveOverviewSettings":{"includeVirtuals":true}}""",
            DanaeConfigDto::class.java
        )
        val applied = helper().also { it.applyDanaeConfig(dto) }
        // The configuration is stored in the background: the next start comes once it is there.
        var waited = 0
        while (store.getString("danae_config", null) == null && waited++ < 500) Thread.sleep(10)

        val restarted = helper()

        assertNotEquals(DanaeConfig(), restarted.danaeConfigState.value)
        assertEquals(applied.danaeConfigState.value, restarted.danaeConfigState.value)
        assertEquals(true, restarted.liveOverviewConfig.includeVirtuals)
        assertEquals(SubscriptionChange.ChangeSubscriptionParameters(true, false), restarted.liveOverviewGroupChanges.value)
    }

    @Test
    fun aRenamedGroupMethodResubscribesAndOutranksAVirtualsChange() {
        val helper = helper()
        helper.updateLiveOverviewConfig(LiveOverviewConfig(_hubJoinInvokeMethodWithOptions = "joinV2", _includeVirtuals = true))

        assertEquals(
            SubscriptionChange.ChangeSubscriptions("joinV2", "leaveLiveOverviewGroupWithOptions", "leaveLiveOverviewGroupWithOptions"),
            helper.liveOverviewGroupChanges.value
        )

        helper.updateLiveOverviewConfig(LiveOverviewConfig(_hubJoinInvokeMethodWithOptions = "joinV2", _includeVirtuals = true))
        helper.updateLiveEventConfig(helper.liveEventConfig)
        assertEquals(SubscriptionChange.Unchanged, helper.liveEventGroupChanges.value)
    }
}
