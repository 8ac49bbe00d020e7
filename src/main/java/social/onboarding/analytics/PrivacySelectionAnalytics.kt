/*
 * Maps privacy selection intents to social onboarding analytics events for the visibility settings
 * page. After the shared fields are set, next and dismiss are both labelled as a next click, while
 * a visibility change adds a parameter instead of a label. The builder is returned in every case.
 */
package social.onboarding.analytics

import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.onboarding.presentation.privacySelection.PrivacySelectionContract.ProfileVisibility
import social.onboarding.presentation.privacySelection.PrivacySelectionIntent
import social.onboarding.presentation.privacySelection.PrivacySelectionState

class PrivacySelectionAnalytics :
    AnalyticsEventMapper<PrivacySelectionIntent, PrivacySelectionState> {
    override fun map(
        event: PrivacySelectionIntent,
        state: PrivacySelectionState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder {
        builder.apply {
            eventName = "SocialOnboarding"
            setAction("Onboarding Events")
            setCategory("SocialOnboarding")
            putParameter("pageType", "Visibility Settings Page")
        }
        when (event) {
            PrivacySelectionIntent.OnCLickNext -> {
                builder.setLabel("Click Next")
            }

            is PrivacySelectionIntent.OnProfileVisibilityChanged -> {
                // The option is read from the passed state, not from the intent. A null state, or
                // a visibility other than the two listed, leaves the parameter out; for example,
                // PUBLIC gives optionSelected = Public.
                val optionSelected =
                    when (state?.profileVisibility) {
                        ProfileVisibility.PRIVATE -> "Private"
                        ProfileVisibility.PUBLIC -> "Public"
                        else -> null
                    }
                if (optionSelected != null) {
                    builder.putParameter("optionSelected", optionSelected)
                }
            }

            PrivacySelectionIntent.OnDismiss -> {
                builder.setLabel("Click Next")
            }
        }
        return builder
    }
}
