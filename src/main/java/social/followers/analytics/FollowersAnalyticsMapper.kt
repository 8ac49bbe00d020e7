/*
 * Turns followers-screen events into analytics events by filling the builder it is given. Every
 * call first stamps the shared event name, category, connections page type and a userType taken
 * from the state. A per-event branch then adds action, label and sometimes the selected tab. State
 * may be null: userType then falls back to other-private and selectedTab becomes an empty string.
 * Events without a branch return null, although the common fields were already written to the
 * builder.
 */
package social.followers.analytics

import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.analytics.AnalyticsUserType
import social.followers.FollowersEvent
import social.followers.FollowersState
import social.followers.presentation.models.FollowerTabItem
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.profile.presentation.models.RelationshipButtonType

internal class FollowersAnalyticsMapper: AnalyticsEventMapper<FollowersEvent, FollowersState> {
    override fun map(
        event: FollowersEvent,
        state: FollowersState?,
        builder: EventTracker.EventBuilder
    ): EventTracker.EventBuilder? {
        builder.eventName = "SocialProfile"
        builder.setCategory("SocialProfile")
        builder.setPageType(AnalyticsPageType.CONNECTIONS_PAGE.title)
        val isPublic = state?.isPublic
        val isOwner = state?.isOwner
        // Owner is checked before visibility, so an owner of a public profile reports
        // OWNER_PROFILE. A null state makes both checks false and yields OTHER_PRIVATE.
        builder.putParameter("userType", when {
            isOwner == true -> AnalyticsUserType.OWNER_PROFILE.title
            isPublic == true -> AnalyticsUserType.OTHER_PUBLIC.title
            else -> AnalyticsUserType.OTHER_PRIVATE.title
        })
        // Each branch returns the same builder instance it mutated, not a copy.
        return when (event) {
            is FollowersEvent.OnCloseClick -> {
                builder.setAction("Connection Page Close")
                builder.setLabel("X Button Click")
                builder
            }

            is FollowersEvent.OnFollowButtonClick -> {
                // A missing state or tab still puts the parameter, with an empty value.
                val selectedTab = state?.selectedTab?.analyticsName ?: ""
                val buttonType = event.buttonType
                builder.setAction("Follow Status")
                builder.putParameter("selectedTab", selectedTab)
                // Only FOLLOW and FOLLOW_BACK get a label. Any other button type still returns the
                // builder, with the action and selectedTab but no label from this branch.
                when (buttonType) {
                    RelationshipButtonType.FOLLOW -> {
                        builder.setLabel("Follow Click")
                    }
                    RelationshipButtonType.FOLLOW_BACK -> {
                        builder.setLabel("Follow Back Click")
                    }
                    else -> {}
                }
                builder
            }

            is FollowersEvent.OnFollowRequestClick -> {
                builder.setAction("Follow Requests")
                builder.setLabel("Follow Requests Click")
                builder
            }

            is FollowersEvent.OnFollowerItemClick -> {
                val userType = event.analyticsUserType
                builder.setAction("Profile Visit")
                builder.setLabel("Profile Visit")
                val selectedTab = state?.selectedTab?.analyticsName ?: ""
                builder.putParameter("selectedTab", selectedTab)
                // Puts userType a second time, now from the clicked item's user type rather than
                // from the screen's owner and visibility flags.
                builder.putParameter("userType", userType.title)
                builder
            }

            is FollowersEvent.OnSearchBarClicked -> {
                builder.setAction("Search bar")
                builder.setLabel("Search bar click")
                // Takes the tab from the event itself, not from state.selectedTab, so it works
                // even when the state is null.
                builder.putParameter("selectedTab", event.tab.analyticsName)
                builder
            }

            is FollowersEvent.OnSearchFinished -> {
                builder.setAction("Search bar")
                builder.setLabel("Clear Search bar")
                builder
            }

            is FollowersEvent.OnTabChanged -> {
                builder.setAction("Menu Navigation")
                // Covers all three tab values, so every tab change gets a label.
                when (event.type) {
                    FollowerTabItem.FOLLOWERS -> builder.setLabel("Followers")
                    FollowerTabItem.FOLLOWINGS -> builder.setLabel("Following")
                    FollowerTabItem.MUTUAL_CONNECTIONS -> builder.setLabel("Mutual Followers")
                }
                builder
            }

            else -> null
        }
    }

}
