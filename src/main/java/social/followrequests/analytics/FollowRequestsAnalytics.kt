/*
 * Maps follow-requests screen events to analytics events. Each call first stamps the shared event
 * name, category and page type on the builder. It then sets an action and label for each handled
 * event type, and the item-click branch also adds the user type. Event types without a branch
 * return null instead of the builder.
 */
package social.followrequests.analytics

import social.core.analytics.models.AnalyticsPageType
import social.followrequests.FollowRequestsEvent
import social.followrequests.FollowRequestsState
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker

internal class FollowRequestsAnalytics: AnalyticsEventMapper<FollowRequestsEvent, FollowRequestsState> {
    override fun map(
        event: FollowRequestsEvent,
        state: FollowRequestsState?,
        builder: EventTracker.EventBuilder
    ): EventTracker.EventBuilder? {
        // These fields are set before the when, so the builder is already modified even when the
        // method then returns null.
        builder.apply {
            setEventName("SocialProfile")
            setCategory("SocialProfile")
            setPageType(AnalyticsPageType.FOLLOW_REQUEST_PAGE.title)
        }
        when (event) {
            is FollowRequestsEvent.OnCloseClick -> {
                builder.apply {
                    setAction("Connection Page Close")
                    setLabel("X Button Click")
                }
            }

            is FollowRequestsEvent.OnAcceptButtonClick -> {
                builder.apply {
                    setAction("Request Status")
                    setLabel("Accept Request")
                }
            }

            is FollowRequestsEvent.OnRejectButtonClick -> {
                builder.apply {
                    setAction("Request Status")
                    setLabel("Reject Request")
                }
            }

            is FollowRequestsEvent.OnFollowRequestItemClicked -> {
                val userType = event.usertype
                builder.apply {
                    setAction("Profile Visit")
                    setLabel("Profile Visit")
                    putParameter("userType", userType.title)
                }
            }

            else -> return null
        }
        return builder
    }
}
