/*
 * Exposes a live on/off flag for the personalized recommendation setting, mapping each local
 * configuration emission to a boolean held in a state flow that is shared eagerly from the main
 * scope.
 */
package casino.di

import com.selrinix.casino.gamecollections.port.GameCollectionsPort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.LocalConfiguration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LocalConfigurationCasinoPersonalizedRecommendationsAvailabilityProvider(
    private val localConfiguration: LocalConfiguration,
    coroutineScopeProvider: CoroutineScopeProvider,
) : GameCollectionsPort {

    private val enabledFlow: StateFlow<Boolean> =
        localConfiguration.configurationStateFlow
            .map { value ->
                // A null emission falls back to the cached configuration
                val casinoConfiguration = value ?: localConfiguration.cachedConfiguration
                // Comparing with true treats both a null and a false flag as disabled, and the
                // state flow drops equal repeats, so subscribers see only changes.
                casinoConfiguration?.casinoConfiguration?.personalizedRecommendationConfig?.isEnabled == true
            }
            .stateIn(
                coroutineScopeProvider.mainScope,
                SharingStarted.Eagerly,
                initialValue = localConfiguration.cachedConfiguration
                    ?.casinoConfiguration?.personalizedRecommendationConfig?.isEnabled ?: false
            )

    /**
     * Returns the same instance on each call, so every caller shares one upstream collection.
     */
    override fun isEnabled(): StateFlow<Boolean> = enabledFlow
}
