/*
 * Publishes whether the casino live feed is enabled as a StateFlow, mapped from the local
 * configuration's state flow and shared eagerly in the main scope.
 */
package casino.di

import com.selrinix.casino.livefeed.port.LiveFeedPort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.LocalConfiguration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LocalConfigurationCasinoLiveFeedAvailabilityProvider(
    localConfiguration: LocalConfiguration,
    coroutineScopeProvider: CoroutineScopeProvider
) : LiveFeedPort {

    /**
     * A null configuration, or any missing level, gives false; the cached configuration is never
     * consulted. The initial value comes from the configuration flow's current value.
     */
    private val enabledFlow = localConfiguration.configurationStateFlow
        .map {
            it?.casinoConfiguration?.liveFeedConfig?.isEnabled == true
        }
        .stateIn(
            coroutineScopeProvider.mainScope,
            SharingStarted.Eagerly,
            localConfiguration.configurationStateFlow.value
                ?.casinoConfiguration
                ?.liveFeedConfig
                ?.isEnabled == true
        )

    override fun isEnabled(): StateFlow<Boolean?> = enabledFlow
}
