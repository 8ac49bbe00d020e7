/*
 * Decides from the cached territory configuration whether player-status info is shown. It returns
 * Hidden when there is no cached configuration, no player-status section or the section is
 * disabled. Otherwise it returns Visible, carrying the section's polling interval and texts.
 */
package common.services.responsible_gaming.lugas_germany.use_case

import common.helpers.TerritoryManager
import common.services.responsible_gaming.lugas_germany.model.ActiveSessionConfiguration

class GetPlayerStatusInfoUseCase(private val localConfiguration: TerritoryManager) {

    operator fun invoke(): PlayerStatusInfoResult {
        val config = localConfiguration.getCachedConfiguration()?.dePlayerStatusConfig
            ?: return PlayerStatusInfoResult.Hidden

        return if (config.enabled) {
            val configuration = config.run {
                // The config fields are renamed on the way in: pollingInterval becomes the
                // inactive polling interval in seconds, infoMsg the description, actionMsg the
                // button text and deactivationErrorMessage the error text.
                ActiveSessionConfiguration(
                    inactivePollingIntervalInSeconds = pollingInterval,
                    textDescription = infoMsg,
                    buttonText = actionMsg,
                    errorText = deactivationErrorMessage,
                )
            }
            PlayerStatusInfoResult.Visible(configuration)
        } else {
            PlayerStatusInfoResult.Hidden
        }
    }

    sealed class PlayerStatusInfoResult {
        object Hidden : PlayerStatusInfoResult()
        class Visible(val configuration: ActiveSessionConfiguration) : PlayerStatusInfoResult()
    }
}
