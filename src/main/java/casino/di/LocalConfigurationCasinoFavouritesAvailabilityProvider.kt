/*
 * Derives whether casino favourites are enabled from the local configuration, using each emitted
 * configuration and falling back to the cached one when the emission is null. One eagerly started
 * state flow on the main scope serves both implemented interfaces.
 */
package casino.di

import com.selrinix.casino.gamecollections.domain.usecase.FavouritesAvailabilityObserver
import com.selrinix.casino.gamecollections.port.HotColdFeaturePort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.LocalConfiguration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class LocalConfigurationCasinoFavouritesAvailabilityProvider(
    private val localConfiguration: LocalConfiguration,
    coroutineScopeProvider: CoroutineScopeProvider
) : HotColdFeaturePort, FavouritesAvailabilityObserver {

    private val isEnabledFlow = localConfiguration.configurationStateFlow
        .map { configuration ->
            if (configuration != null) {
                // The == true check turns a null at any level into false; for example, a
                // configuration without casinoConfiguration yields false.
                configuration.casinoConfiguration?.favouritesConfig?.isEnabled == true
            } else {
                // No emitted configuration yet: fall back to the cached one
                localConfiguration.getCachedConfiguration()?.casinoConfiguration?.favouritesConfig?.isEnabled == true
            }
        }
        .stateIn(
            scope = coroutineScopeProvider.mainScope,
            started = SharingStarted.Eagerly,
            initialValue = localConfiguration.getCachedConfiguration()?.casinoConfiguration?.favouritesConfig?.isEnabled == true
        )

    override fun isEnabled(): StateFlow<Boolean> = isEnabledFlow

    /**
     * Returns the same flow instance as isEnabled, so callers of either interface observe
     * identical values.
     */
    override fun invoke(): StateFlow<Boolean> = isEnabledFlow
}
