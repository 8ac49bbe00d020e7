/*
 * Maps welcome screen intents to social onboarding analytics events for the begin page. The shared
 * fields are set first. Each intent is then matched by equality against its single INSTANCE to
 * pick a label for begin, dismiss or scroll. The state is not read.
 */
package social.onboarding.analytics

import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.onboarding.presentation.welcome.WelcomeIntent
import social.onboarding.presentation.welcome.WelcomeState

class WelcomeAnalytics :
    AnalyticsEventMapper<WelcomeIntent, WelcomeState> {
    override fun map(
        event: WelcomeIntent,
        state: WelcomeState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder? {
        builder.apply {
            eventName = "SocialOnboarding"
            setAction("Onboarding Events")
            setCategory("SocialOnboarding")
            putParameter("pageType", "Begin Page")
        }
        when (event) {
            // Refreshing the pages returns null rather than the builder, even though the shared
            // fields are already on it.
            WelcomeIntent.RefreshWelcomePages.INSTANCE -> return null
            WelcomeIntent.OnClickedBegin.INSTANCE -> {
                builder.setLabel("Begin Button Click")
            }

            WelcomeIntent.OnClickedDismiss.INSTANCE -> {
                builder.setLabel("Close Button Click")
            }

            WelcomeIntent.OnWelcomePagesScroll.INSTANCE -> {
                builder.setLabel("Scroll")
            }
        }
        return builder
    }
}
