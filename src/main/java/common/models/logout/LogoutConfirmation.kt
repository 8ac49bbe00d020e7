/*
 * Pairs a logout confirmation configuration with a no-argument continuation callback.
 */
package common.models.logout

data class LogoutConfirmation(
    val configurationDto: LogoutConfirmationConfigurationDto,
    val callbackContinuation: () -> Unit
)
