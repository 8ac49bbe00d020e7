package social.onboarding.analytics

import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.onboarding.presentation.createAlias.AliasScreenState
import social.onboarding.presentation.createAlias.CreateAliasEvent

/**
 * Returns null for events that should not be tracked, so typing and consent toggles stay out of
 * analytics.
 */
class CreateAliasAnalytics :
    AnalyticsEventMapper<CreateAliasEvent, AliasScreenState> {
    override fun map(
        event: CreateAliasEvent,
        state: AliasScreenState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder? {
        // These fields are set even when null is returned below; the builder passed in is still
        // modified.
        builder.apply {
            eventName = "SocialOnboarding"
            action = "Onboarding Events"
            category = "SocialOnboarding"
            putParameter("pageType", "Nickname Page")
        }
        when (event) {
            is CreateAliasEvent.OnAliasChanged -> return null
            is CreateAliasEvent.OnTermsAcceptanceChanged -> {
                // Only ticking the terms box is tracked; unticking returns null.
                if (event.accepted) {
                    builder.label = "Terms and Conditions Check"
                } else return null
            }

            // Privacy toggles and opening the privacy policy are not tracked at all, in either
            // direction.
            CreateAliasEvent.OnPrivacyAcceptanceChanged -> return null
            is CreateAliasEvent.OnNextClick -> {
                builder.label = "Next Button Click"
            }

            CreateAliasEvent.OnOpenTermsAndConditions -> {
                builder.label = "Terms and Conditions Click"
            }

            CreateAliasEvent.OnCloseOnboardingClick -> {
                builder.label = "Close Button Click"
            }

            CreateAliasEvent.OnTextFieldFocus -> {
                builder.label = "Click on Text Bar"
            }

            CreateAliasEvent.OnCloseTc -> {
                builder.label = "Terms and Conditions Close Button"
            }

            CreateAliasEvent.OnOpenPrivacyPolicy -> return null
        }
        return builder
    }
}
