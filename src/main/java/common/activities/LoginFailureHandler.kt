/*
 * Handles a failed login result string in four steps. It clears the request flag, then records a
 * "Login"/"Failure" analytics event carrying the message. It then turns off the loading state.
 * Finally it shows the message as a toast, unless the message is exactly "captcha".
 */
package common.activities

import common.helpers.ResultCallbackTask
import common.helpers.analytics.login.LoginAnalytics

class LoginFailureHandler(val activity: LoginActivity) : ResultCallbackTask<String>() {

    override fun onResult(result: String) {
        val s = result
        val loginActivity = activity
        // The in-progress flag is reset before analytics runs.
        loginActivity.userHelper.requestInProgress.set(false)
        val analytics = loginActivity.analyticsTracker2
        val loginMethod = loginActivity.loginPreferences.getLoginIdMethod()

        val event = LoginAnalytics()
        event.eventName = "Login"
        event.properties.apply {
            putString("event_action", "Failure")
            putString("event_category", "Login")
            putString("errorMessage", s)
            // The event_label property is left out entirely when no login id method is stored.
            if (loginMethod != null) {
                putString("event_label", loginMethod.label)
            }
        }
        analytics.onEvent(event)
        loginActivity.setLoadingState(false)
        if (s != "captcha") {
            loginActivity.showErrorToast(s)
        }
    }
}
