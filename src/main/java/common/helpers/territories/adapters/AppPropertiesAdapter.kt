package common.helpers.territories.adapters

import common.helpers.ActivityHolder

/**
 * Ends the app through the current activity, which shows the error code on the finish screen.
 */
class AppPropertiesAdapter (
    private val appProperties: ActivityHolder
) : AppTerminationPort {
    override fun finishApp(errorCode: String) {
        appProperties.getCurrentActivity()?.showError(errorCode)
    }
}
