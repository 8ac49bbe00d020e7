/*
 * Decides from the territory configuration whether the responsible-gaming welcome pop-up shows.
 * resolveState returns Visible, carrying an RGWelcomePopUpConfiguration built from the config's
 * fields, or Hidden.
 */
package common.services.responsible_gaming.top_notification.use_case

import common.helpers.TerritoryManager
import common.services.responsible_gaming.top_notification.model.RGWelcomePopUpConfiguration

class WelcomePopUpFeatureFlagUseCase(
    private val localConfiguration: TerritoryManager,
) {

    /**
     * Returns Hidden when there is no configuration or no welcomePopUpConfig, when isEnabled is
     * false, or when sections has a "lastLogin" key. Only an enabled config without that key gives
     * Visible.
     */
    fun resolveState(): WelcomePopUpState {
        val welcomePopUpConfig = localConfiguration.getConfiguration()?.welcomePopUpConfig
        if (welcomePopUpConfig != null) {
            // A configured "lastLogin" section keeps the welcome pop-up hidden
            return if (welcomePopUpConfig.isEnabled && !welcomePopUpConfig.sections.keys.contains("lastLogin")) {
                WelcomePopUpState.Visible(
                    RGWelcomePopUpConfiguration(
                        title = welcomePopUpConfig.title,
                        description = welcomePopUpConfig.description,
                        actionTitle = welcomePopUpConfig.actionTitle,
                        actionLink = welcomePopUpConfig.responsibleGamingPageLink,
                        isEnabled = welcomePopUpConfig.isEnabled,
                        expirationInSeconds = welcomePopUpConfig.expirationSeconds,
                    )
                )
            } else {
                WelcomePopUpState.Hidden
            }
        }
        return WelcomePopUpState.Hidden
    }

    sealed class WelcomePopUpState {
        data class Visible(val configuration: RGWelcomePopUpConfiguration) : WelcomePopUpState()
        object Hidden : WelcomePopUpState()
    }
}
