/*
 * Maps avatar preset screen intents to social onboarding analytics events for the avatar selection
 * page. map sets the shared name, action, category and page type, then labels the intent as a
 * preset click, a next click or a close click. It returns the same builder in every case.
 */
package social.onboarding.analytics

import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.onboarding.presentation.presets.AvatarPresetsIntent
import social.onboarding.presentation.presets.AvatarPresetsState

class PresetsAnalytics :
    AnalyticsEventMapper<AvatarPresetsIntent, AvatarPresetsState> {
    override fun map(
        event: AvatarPresetsIntent,
        state: AvatarPresetsState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder {
        builder.apply {
            eventName = "SocialOnboarding"
            setAction("Onboarding Events")
            setCategory("SocialOnboarding")
            putParameter("pageType", "Avatar Selection Page")
        }
        when (event) {
            is AvatarPresetsIntent.OnPresetSelected -> {
                builder.setLabel("Predefined Avatar Click")
            }

            AvatarPresetsIntent.OnCLickNext -> {
                builder.setLabel("Next Button Click")
            }

            AvatarPresetsIntent.OnCloseOnboarding -> {
                builder.setLabel("Close Button Click")
            }
        }
        return builder
    }
}
