/*
 * Maps onboarding completion events to analytics events for the completion page. The shared
 * onboarding fields are set on the builder first, and the label then follows the event: completing
 * is logged as the next button and closing as the close button. The state is not read, and the
 * same builder is always returned, never null.
 */
package social.onboarding.analytics

import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.onboarding.presentation.onboardingCompletion.OnboardingCompletionEvent
import social.onboarding.presentation.onboardingCompletion.OnboardingCompletionState

class OnboardingCompletionAnalytics :
    AnalyticsEventMapper<OnboardingCompletionEvent, OnboardingCompletionState> {
    override fun map(
        event: OnboardingCompletionEvent,
        state: OnboardingCompletionState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder {
        builder.apply {
            eventName = "SocialOnboarding"
            setAction("Onboarding Events")
            setCategory("SocialOnboarding")
            putParameter("pageType", "Completion Page")
        }
        when (event) {
            is OnboardingCompletionEvent.OnComplete -> {
                builder.setLabel("Next Button")
            }

            is OnboardingCompletionEvent.OnCloseOnboarding -> {
                builder.setLabel("Close Button")
            }
        }
        return builder
    }
}
