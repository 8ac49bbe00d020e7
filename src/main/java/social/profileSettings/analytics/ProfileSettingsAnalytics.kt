/*
 * Builds the SocialProfile analytics event, tagged as the settings page viewed by its owner.
 */
package social.profileSettings.analytics

import com.selrinix.analytics.model.AnalyticsEvent

internal class ProfileSettingsAnalytics : AnalyticsEvent() {
    init {
        eventName = "SocialProfile"

        properties.putString("event_category", "SocialProfile")
        properties.putString("pageType", "Settings Page")
        properties.putString("userType", "OWNER")
    }
}
