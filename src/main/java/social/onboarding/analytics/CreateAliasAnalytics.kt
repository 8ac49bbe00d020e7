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
            setAction("Onboarding Events")
            setCategory("SocialOnboarding")
            putParameter("pageType", "Nickname Page")
        }
        when (event) {
            is CreateAliasEvent.OnAliasChanged -> return null
            is CreateAliasEvent.OnTermsAcceptanceChanged -> {
                // Only ticking the terms box is tracked; unticking returns null.
                if (event.accepted) {
                    builder.setLabel("Terms and Conditions Check")
                } else return null
            }

            // Privacy toggles and opening the privacy policy are not tracked at all, in either
            // direction.
            CreateAliasEvent.OnBackClick -> return null
            is CreateAliasEvent.OnNextClick -> {
                builder.setLabel("Next Button Click")
            }

            CreateAliasEvent.OnOpenTermsAndConditions -> {
                builder.setLabel("Terms and Conditions Click")
            }

            CreateAliasEvent.OnCloseOnboardingClick -> {
                builder.setLabel("Close Button Click")
            }

            CreateAliasEvent.OnTextFieldFocus -> {
                builder.setLabel("Click on Text Bar")
            }

            CreateAliasEvent.OnCloseTc -> {
                builder.setLabel("Terms and Conditions Close Button")
            }

            CreateAliasEvent.OnOpenPrivacyPolicy -> return null
        }
        return builder
    }
}
