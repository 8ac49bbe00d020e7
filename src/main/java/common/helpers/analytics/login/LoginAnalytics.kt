/*
 * Builds the login redirection event, with a fixed action and category.
 */
package common.helpers.analytics.login

import com.selrinix.analytics.model.AnalyticsEvent

class LoginAnalytics: AnalyticsEvent() {

    object Factory {

        fun buildRedirection(form: String, to: String): LoginAnalytics = LoginAnalytics().apply {
            eventName = "Login"
            properties.apply {
                putString("event_action", "Redirection Started")
                // The label joins the two names around "to" with no spaces, so "Home" and "Bets"
                // give "HometoBets".
                putString("event_label", form+"to"+to)
                putString("event_category", "Login")
            }
        }
    }

}
