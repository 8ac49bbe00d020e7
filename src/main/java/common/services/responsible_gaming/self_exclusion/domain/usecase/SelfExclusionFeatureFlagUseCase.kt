/*
 * Reads the cached territory configuration and exposes the panic-button settings as a ConfigState.
 * getConfiguration returns Enabled, with a SelfExclusionConfiguration mapped field by field, only
 * when the panic-button section exists and its isEnabled flag is true. A missing cached
 * configuration, a missing section or a false flag all yield Disabled.
 */
package common.services.responsible_gaming.self_exclusion.domain.usecase

import common.helpers.TerritoryManager
import common.services.responsible_gaming.self_exclusion.domain.model.SelfExclusionConfiguration

class SelfExclusionFeatureFlagUseCase(
    private val localConfiguration: TerritoryManager) {

    sealed class ConfigState {
        data object Disabled : ConfigState()
        data class Enabled(val configuration: SelfExclusionConfiguration) : ConfigState()
    }

    /**
     * Reads the cache on every call and stores nothing, so the result always reflects what the
     * manager holds at that moment.
     */
    fun getConfiguration(): ConfigState {
        val panicButtonFromConfig =
            localConfiguration.getCachedConfiguration()?.panicButtonConfiguration

        // Because takeIf filters on isEnabled, an Enabled state always carries isEnabled true;
        // isLongTouchEnabled is set to the inverse of the source's isLongPressDisabled.
        return panicButtonFromConfig?.takeIf { it.isEnabled }?.let {
            ConfigState.Enabled(
                configuration = SelfExclusionConfiguration(
                    isEnabled = it.isEnabled,
                    exclusionDurationInHours = it.exclusionDurationHours,
                    longPressDelayInMillis = it.longPressDelayInMillis,
                    shouldForceLogout = it.forceLogoutAfterActivation,
                    shouldShowPreConfirmation = it.isPreConfirmationEnabled,
                    shouldShowSuccessConfirmation = it.isConfirmationEnabled,
                    shouldPlaceInHeader = it.isHeader,
                    panicButtonMessage = it.panicButtonMessage,
                    title = it.panicButtonTitle,
                    subtitle = it.panicButtonSubtitle,
                    isLongTouchEnabled = !it.isLongPressDisabled,
                    redirectPath = it.redirectPath
                )
            )
        } ?: ConfigState.Disabled
    }
}
