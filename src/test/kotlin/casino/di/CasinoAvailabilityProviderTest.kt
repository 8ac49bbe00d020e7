package casino.di

import com.selrinix.territories.domain.model.Territory
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import com.selrinix.utils.concurrency.DispatcherProvider
import common.configuration.SbCasinoConfigHolder
import common.helpers.LocalConfiguration
import common.models.CommonSbCasinoConfiguration
import common.models.casino.CasinoConfigurationDto
import common.models.casino.HotColdConfigDto
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CasinoAvailabilityProviderTest {

    private class HolderConfiguration(private val holder: SbCasinoConfigHolder) : LocalConfiguration() {
        override fun getCurrentTerritory(): Territory? = null
        override fun getConfiguration(): CommonSbCasinoConfiguration? = holder.configuration
        override fun getCachedConfiguration(): CommonSbCasinoConfiguration? = holder.configuration
        override fun getConfigurationHolder(): SbCasinoConfigHolder = holder
        override fun getBaseUrl(): String = ""
        override fun getArticlesUrl(): String? = null
        override fun isOffersDesignEnabled(): Boolean = false
        override fun checkTerritoryStaleness() {}
        override fun getLocale(): java.util.Locale = java.util.Locale.ROOT
    }

    private fun configuration(hotColdEnabled: Boolean) = CommonSbCasinoConfiguration().apply {
        casinoConfiguration = CasinoConfigurationDto(_hotColdConfig = HotColdConfigDto(hotColdEnabled))
    }

    @Test
    fun hotColdFlagFollowsEachNewConfiguration() {
        val holder = SbCasinoConfigHolder()
        val unconfined = Dispatchers.Unconfined
        val provider = LocalConfigurationCasinoHotColdAvailabilityProvider(
            HolderConfiguration(holder),
            CoroutineScopeProvider(DispatcherProvider(unconfined, unconfined, unconfined)),
        )
        assertFalse(provider.isEnabled().value == true)
        holder.configuration = configuration(hotColdEnabled = true)
        assertTrue(provider.isEnabled().value == true)
        holder.configuration = configuration(hotColdEnabled = false)
        assertFalse(provider.isEnabled().value == true)
    }
}
