/*
 * Publishes whether recently played casino games are enabled, as a StateFlow<Boolean> behind
 * FavouritesPort. Each configuration emission is mapped to the recentlyPlayedConfig flag and
 * shared eagerly in the main scope, seeded from the cached configuration before any emission
 * arrives.
 */
package casino.di

import com.selrinix.casino.gamecollections.port.FavouritesPort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.LocalConfiguration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LocalConfigurationCasinoRecentlyPlayedAvailabilityProvider(
    private val localConfiguration: LocalConfiguration,
    coroutineScopeProvider: CoroutineScopeProvider
) : FavouritesPort {
    // Falls back to the cached configuration while the state flow holds no value yet
    private val enabledFlow = localConfiguration.configurationStateFlow.map {
        val config = it ?: localConfiguration.getCachedConfiguration()
        // Any null along the chain yields false, since only an explicit true passes the check.
        config?.casinoConfiguration?.recentlyPlayedConfig?.isEnabled == true
    }.stateIn(
        coroutineScopeProvider.mainScope,
        SharingStarted.Eagerly,
        localConfiguration.getCachedConfiguration()?.casinoConfiguration?.recentlyPlayedConfig?.isEnabled == true
    )

    override fun isEnabled(): StateFlow<Boolean> = enabledFlow
}
