/*
 * Reports whether casino top winners are enabled, judged from local configuration. The result is a
 * StateFlow shared eagerly in the main scope, so it stays current even with no collectors.
 */
package casino.di

import com.selrinix.casino.topwins.port.TopWinnersPort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.LocalConfiguration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LocalConfigurationCasinoTopWinnersAvailabilityProvider(
    private val localConfiguration: LocalConfiguration,
    coroutineScopeProvider: CoroutineScopeProvider,
) : TopWinnersPort {
    /**
     * Any null along the configuration chain yields false. The initial value reads the cache, so
     * readers see the cached setting before the first emission.
     */
    private val isEnabledFlow: StateFlow<Boolean> = localConfiguration
        .configurationStateFlow
        // A null emission falls back to the cached configuration
        .map { it ?: localConfiguration.getCachedConfiguration() }
        .map { it?.casinoConfiguration?.topWinnersConfig?.isEnabled == true }
        .stateIn(
            scope = coroutineScopeProvider.mainScope,
            started = SharingStarted.Eagerly,
            initialValue = localConfiguration.getCachedConfiguration()?.casinoConfiguration?.topWinnersConfig?.isEnabled == true,
        )

    override fun isEnabled(): StateFlow<Boolean> = isEnabledFlow
}
