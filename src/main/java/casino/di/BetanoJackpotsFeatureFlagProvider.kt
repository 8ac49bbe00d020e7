/*
 * Exposes a Jackpots feature state that follows whether the build is debuggable, recomputed each
 * time the configuration flow emits.
 */
package casino.di

import com.selrinix.casino.betanojackpots.port.BetanoJackpotsPort
import com.selrinix.utils.concurrency.CoroutineScopeProvider
import common.helpers.DebugBuildChecker
import common.helpers.LocalConfiguration
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * Provides the feature flag status for Betano Jackpots, as reported by the build configuration.
 * The value is re-evaluated on every configuration update.
 */
internal class BetanoJackpotsFeatureFlagProvider(
    localConfiguration: LocalConfiguration,
    private val buildConfigWrapper: DebugBuildChecker,
    coroutineScopeProvider: CoroutineScopeProvider
) : BetanoJackpotsPort {

    /**
     * The emitted configuration is ignored, and each emission only re-reads isDebuggable. The
     * eager start on the main scope begins collecting at construction, and the initial value lets
     * isActive answer before any emission.
     */
    private val isEnabledFlow = localConfiguration.configurationStateFlow
        .map { _ ->
            buildConfigWrapper.isDebuggable
        }
        .stateIn(
            scope = coroutineScopeProvider.mainScope,
            started = SharingStarted.Eagerly,
            initialValue = buildConfigWrapper.isDebuggable
        )

    /**
     * Returns a synchronous snapshot of the state flow's current value.
     */
    override fun isActive(): Boolean = isEnabledFlow.value

    override fun isEnabled(): StateFlow<Boolean> = isEnabledFlow
}
