package common.services.responsible_gaming.top_notification.use_case

import common.helpers.TerritoryManager
import common.services.responsible_gaming.top_notification.model.RgWelcomePopUpConfiguration

class WelcomePopUpFeatureFlagUseCase(
    private val localConfiguration: TerritoryManager,
) {

    /**
     * A missing welcome pop-up configuration yields Hidden, the same as a disabled one.
     */
    fun resolveState(): WelcomePopUpState {
        val welcomePopUpConfig = localConfiguration.getConfiguration().welcomePopUpConfig
        if (welcomePopUpConfig != null) {
            // A configured "lastLogin" section keeps the welcome pop-up hidden
            return if (welcomePopUpConfig.isEnabled && !welcomePopUpConfig.sections.keys.contains("lastLogin")) {
                // Copies the fields one by one, so the isEnabled passed here is always true.
                WelcomePopUpState.Visible(
                    RgWelcomePopUpConfiguration(
                        welcomePopUpConfig.title,
                        welcomePopUpConfig.description,
                        welcomePopUpConfig.actionTitle,
                        welcomePopUpConfig.responsibleGamingPageLink,
                        welcomePopUpConfig.isEnabled,
                        welcomePopUpConfig.expirationSeconds,
                    )
                )
            } else {
                WelcomePopUpState.Hidden
            }
        }
        return WelcomePopUpState.Hidden
    }

    sealed class WelcomePopUpState {
        data class Visible(val configuration: RgWelcomePopUpConfiguration) : WelcomePopUpState()
        object Hidden : WelcomePopUpState()
    }
}
