/*
 * Builds account settings analytics events: init sets a fixed event name, category, page type and
 * owner user type on every instance, and the factory adds the action, the toggle label and the
 * on/off choice.
 */
package social.accountSettings.analytics

import com.selrinix.analytics.model.AnalyticsEvent
import social.core.presentation.analytics.AnalyticsUserType

class AccountSettingsAnalytics : AnalyticsEvent() {

    /**
     * Each label is sent verbatim as the event_label value.
     */
    enum class ToggleType(val label: String) {
        PUBLIC_ACCOUNT("Public Account Toggle"),
        ACTIVITY_SECTION("Activity Section Toggle"),
        WINNINGS_STAKES_AMOUNT("Display Wining and Stakes Amount Toggle"),
        HIGHLIGHTS_SECTION("Highlights Section Toggle"),
        YIELD_AMOUNT("Display Yield Amount Toggle")
    }

    init {
        eventName = "SocialProfile"
        properties.putString("event_category", "SocialProfile")
        properties.putString("pageType", "Account settings")
        properties.putString("userType", AnalyticsUserType.OWNER_PROFILE.title)
    }

    object ToggleAnalyticsFactory {
        fun create(type: ToggleType, isOn: Boolean): AccountSettingsAnalytics {
            // apply runs after init, so these keys are added on top of the shared base properties.
            return AccountSettingsAnalytics().apply {
                properties.putString("event_action", "Account Settings Options")
                properties.putString("event_label", type.label)
                properties.putString("optionSelected", if (isOn) "on" else "off")
            }
        }
    }
}
