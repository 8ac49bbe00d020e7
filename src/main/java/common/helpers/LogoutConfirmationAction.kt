/*
 * Publishes a logout confirmation, built from the given configuration, to the helper's shared
 * logoutConfirmation stream.
 */
package common.helpers

import common.models.logout.LogoutConfirmation
import common.models.logout.LogoutConfirmationConfigurationDto

class LogoutConfirmationAction(
    val configuration: LogoutConfirmationConfigurationDto,
    val helper:SbCasinoUserHelper,
    val callback:()->Unit,
) {
    suspend operator  fun invoke() {
        // Wraps callback so that it runs when the confirmation calls it.
        helper.logoutConfirmation.emit(LogoutConfirmation(configuration) { callback() })
    }
}
