/*
 * Supplies the recently searched casino feature's settings through ItemLimitPort: an entry limit
 * and an enabled flag published as a StateFlow<Boolean>. The flag follows configuration emissions,
 * shared eagerly in the main scope and seeded from the cached configuration.
 */
package casino.di

import com.selrinix.casino.gamecollections.port.ItemLimitPort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.LocalConfiguration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LocalConfigurationCasinoRecentlySearchedAvailabilityProvider(
    private val localConfiguration: LocalConfiguration,
    coroutineScopeProvider: CoroutineScopeProvider
) : ItemLimitPort {

    /**
     * Read from the cached configuration on every call rather than from the flow; a missing
     * configuration or maxEntries gives 20.
     */
    override fun getItemLimit(): Int =
        localConfiguration.getCachedConfiguration()?.casinoConfiguration?.recentlySearchedConfig?.maxEntries ?: 20

    // Falls back to the cached configuration while the state flow holds no value yet
    private val enabledFlow = localConfiguration.configurationStateFlow.map {
        val config = it ?: localConfiguration.getCachedConfiguration()
        // A null anywhere in the chain yields false.
        config?.casinoConfiguration?.recentlySearchedConfig?.isEnabled == true
    }.stateIn(
        coroutineScopeProvider.mainScope,
        SharingStarted.Eagerly,
        localConfiguration.getCachedConfiguration()?.casinoConfiguration?.recentlySearchedConfig?.isEnabled == true,
    )

    override fun isEnabled(): StateFlow<Boolean> = enabledFlow
}
