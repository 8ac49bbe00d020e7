package casino.helpers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.selrinix.datastore.SharedPrefsStore
import com.selrinix.territories.domain.model.Territory
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.configuration.SbCasinoConfigHolder
import common.helpers.DefaultDataStoreHelper
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import common.models.casino.CasinoConfigurationDto
import common.models.casino.CasinoGameInfoConfigDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasinoSessionHelperTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dataStore = DefaultDataStoreHelper(
        context, SharedPrefsStore(context, "defaultDataStore"),
        CoroutineScopeProvider(DispatcherProvider(Dispatchers.Unconfined, Dispatchers.IO, Dispatchers.Default)),
    )

    private class Configured(private val configuration: CommonSbCasinoConfiguration?) : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration? = configuration
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration? = configuration
        override fun getConfigurationHolder(): SbCasinoConfigHolder = SbCasinoConfigHolder()
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    private fun helper(enabled: Boolean = true, onBoarding: Boolean = true, times: Int = 2) = CasinoSessionHelper(
        dataStore,
        Configured(CommonSbCasinoConfiguration().apply {
            setCasinoConfiguration(CasinoConfigurationDto(_gameInfoConfig = CasinoGameInfoConfigDto(enabled, onBoarding, "", "", times)))
        }),
    )

    private fun views() = runBlocking { dataStore.getIntAsync("game_info_onboarding_view_count") }

    @Test
    fun theOnboardingShowsOncePerSessionUntilTheStoredViewsReachTheLimit() = runBlocking {
        val first = helper()
        assertTrue(first.userShouldSeeGameInfoOnboarding())
        first.userSawGameInfoOnboardingOnCurrentSession()
        assertEquals(1, views())
        assertFalse(first.userShouldSeeGameInfoOnboarding())

        val second = helper()
        assertTrue(second.userShouldSeeGameInfoOnboarding())
        second.userSawGameInfoOnboardingOnCurrentSession()
        assertEquals(2, views())

        val third = helper()
        assertFalse(third.userShouldSeeGameInfoOnboarding())
        assertTrue(third.onboardingLimitReached)
    }

    @Test
    fun aDisabledGameInfoOrOnboardingOrNoConfigurationShowsNothing() = runBlocking {
        assertFalse(helper(enabled = false).userShouldSeeGameInfoOnboarding())
        assertFalse(helper(onBoarding = false).userShouldSeeGameInfoOnboarding())
        assertFalse(CasinoSessionHelper(dataStore, Configured(null)).userShouldSeeGameInfoOnboarding())
        assertEquals(0, views())
    }
}
