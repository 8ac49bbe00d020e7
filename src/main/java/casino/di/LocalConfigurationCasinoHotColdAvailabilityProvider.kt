/*
 * Publishes whether the hot/cold casino feature is enabled as a StateFlow of Boolean, mapped from
 * the local configuration's state flow. Sharing starts eagerly in the main scope, so the value
 * stays current even before anyone collects it.
 */
package casino.di

import com.selrinix.casino.gamecollections.port.OperatorRecommendationsPort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.LocalConfiguration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LocalConfigurationCasinoHotColdAvailabilityProvider(
    private val localConfiguration: LocalConfiguration,
    coroutineScopeProvider: CoroutineScopeProvider
) : OperatorRecommendationsPort {
    /**
     * Any missing level in the configuration chain gives false, so the flow never holds null. The
     * initial value reads the cache directly, so isEnabled has a value before the first emission.
     */
    private val enabledFlow = localConfiguration.configurationStateFlow
        .map {
            // A null emission falls back to the cached configuration
            (it ?: localConfiguration.getCachedConfiguration())
                ?.casinoConfiguration
                ?.hotColdConfig
                ?.isEnabled == true
        }
        .stateIn(
            coroutineScopeProvider.mainScope,
            SharingStarted.Eagerly,
            localConfiguration.getCachedConfiguration()?.casinoConfiguration?.hotColdConfig?.isEnabled == true
        )

    override fun isEnabled(): StateFlow<Boolean> = enabledFlow
}
