/*
 * Exposes a live on/off flag for the operator recommendation setting: each local configuration
 * emission is mapped to a boolean and held in a hot state flow that callers read through
 * isEnabled.
 */
package casino.di

import com.selrinix.casino.gamecollections.port.RecentlyPlayedPort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.LocalConfiguration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LocalConfigurationCasinoOperatorRecommendationsAvailabilityProvider(
    private val localConfiguration: LocalConfiguration,
    coroutineScopeProvider: CoroutineScopeProvider,
) : RecentlyPlayedPort {

    /**
     * Collection starts at construction in the main scope and runs for that scope's life; until
     * the first mapped emission, readers see the value derived from the cached configuration.
     */
    private val enabledFlow: StateFlow<Boolean> =
        localConfiguration.configurationStateFlow
            .map { value ->
                // A null emission falls back to the cached configuration
                val casinoConfiguration = value ?: localConfiguration.cachedConfiguration
                // Any null link in the chain yields false, so a null emission with no cached
                // configuration reads as disabled.
                casinoConfiguration?.casinoConfiguration?.operatorRecommendationConfig?.isEnabled ?: false
            }
            .stateIn(
                coroutineScopeProvider.mainScope,
                SharingStarted.Eagerly,
                initialValue = localConfiguration.cachedConfiguration
                    ?.casinoConfiguration?.operatorRecommendationConfig?.isEnabled ?: false
            )

    override fun isEnabled(): StateFlow<Boolean> = enabledFlow
}
