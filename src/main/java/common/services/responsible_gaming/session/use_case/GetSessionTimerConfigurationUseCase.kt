/*
 * Fetches the latest session timer settings from the sportsbook API and turns the response into
 * one of four ConfigurationResult outcomes. A network error gives Failure. A success with no
 * payload, or with no nested configuration, gives Disabled. Otherwise the remote fields are copied
 * into a SessionTimerConfiguration, and the result is picked from its customer push and enabled
 * flags.
 */
package common.services.responsible_gaming.session.use_case

import com.selrinix.network.states.ResultState
import common.services.responsible_gaming.session.model.SessionTimerConfiguration
import gr.valdelor.sportsbook.interfaces.SportsbookApi

class GetSessionTimerConfigurationUseCase(
    private val networkServiceControllerIf: SportsbookApi,
) {

    suspend operator fun invoke(): ConfigurationResult {
        return when (val result = networkServiceControllerIf.getSessionTimerLatest()) {
            is ResultState.ErrorState -> GetSessionTimerConfigurationUseCase.ConfigurationResult.Failure
            is ResultState.SuccessState -> {
                val remoteConfig = result.data
                // A missing payload or configuration means the timer is treated as disabled
                val sessionTimerConfiguration = remoteConfig?.sessionTimerConfiguration?.run {
                    // Only the popup skip flag (defaulting to false) and the player protection
                    // message, link text and URL (defaulting to empty strings) get defaults here;
                    // the other fields are passed on as the remote configuration provides them.
                    SessionTimerConfiguration(
                        isEnabled = this.isEnabled(),
                        intervalInSeconds = this.interval,
                        repeatIntervalInSeconds = this.repeatedInterval,
                        shouldShowLoginTimer = this.showLoginTimer(),
                        shouldShowLogoutAction = this.shouldLogout(),
                        isProfitAndLossEnabled = this.isProfitAndLossEnabled(),
                        shouldLogoutAfterCountdown = this.isAutomaticLogoutEnabled(),
                        dialogInactivityLogoutInSeconds = this.popupInactivityInterval,
                        skipSessionInfoLogoutPopup = this.skipSessionInfoLogoutPopup ?: false,
                        showPlayerProtectionHint = this.showPlayerProtectionHint,
                        playerProtectionHintMessage = this.playerProtectionHintMessage ?: "",
                        playerProtectionHintLinkText = this.playerProtectionHintLinkText ?: "",
                        playerProtectionUrl = this.playerProtectionUrl ?: "",
                        buttonsInactivityInterval = this.buttonsInactivityInterval,
                        isCustomerPushEnabled = this.isCustomerPushEnabled(),
                        moreThanXMinutesMessage = this.moreThanXMinutesMessage,
                        showSessionStartTime = this.showSessionStartTime(),
                        displaySessionTimerBottomSheet = this.displaySessionTimerBottomSheet,
                    )
                } ?: return GetSessionTimerConfigurationUseCase.ConfigurationResult.Disabled
                // Order matters: customer push is checked first, so a configuration with
                // isCustomerPushEnabled true becomes EnabledCustomerPush even when isEnabled is
                // false, and one with both flags true never reaches Enabled.
                when {
                    sessionTimerConfiguration.isCustomerPushEnabled -> GetSessionTimerConfigurationUseCase.ConfigurationResult.EnabledCustomerPush(
                        sessionTimerConfiguration
                    )

                    sessionTimerConfiguration.isEnabled -> GetSessionTimerConfigurationUseCase.ConfigurationResult.Enabled(
                        sessionTimerConfiguration
                    )

                    else -> GetSessionTimerConfigurationUseCase.ConfigurationResult.Disabled
                }
            }
        }
    }

    /**
     * Failure is kept apart from Disabled so a network error can be told from a timer that is
     * switched off or has no configuration.
     */
    sealed class ConfigurationResult {
        data object Failure : ConfigurationResult()
        data object Disabled : ConfigurationResult()
        /**
         * Enabled is a plain class, so two instances with equal configurations are not equal under
         * ==, unlike the data class EnabledCustomerPush.
         */
        class Enabled(val sessionTimerConfiguration: SessionTimerConfiguration) : ConfigurationResult()
        data class EnabledCustomerPush(val sessionTimerConfiguration: SessionTimerConfiguration) : ConfigurationResult()
    }
}
