/*
 * Turns an info-card intent and the current card state into an analytics event, or null when
 * nothing should be sent. Every tracked event has the same name, category and action, a page type
 * taken from the card's origin, and the viewed user's type. The intent then chooses the label.
 * When map returns null partway through, the builder passed in has already been changed, but it is
 * not handed back.
 */
package social.accountInfoCard.presentation.mappers

import social.accountInfoCard.presentation.AccountInfoCardIntent
import social.accountInfoCard.presentation.AccountInfoCardState
import social.accountInfoCard.presentation.models.AccountInfoCardOrigin
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.analytics.models.AnalyticsPageType
import social.followers.presentation.models.FollowerTabItem
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.profile.domain.models.RelationshipStatus

class AccountInfoCardAnalyticsMapper :
    AnalyticsEventMapper<AccountInfoCardIntent, AccountInfoCardState> {
    override fun map(
        event: AccountInfoCardIntent,
        s: AccountInfoCardState?,
        builder: EventTracker.EventBuilder
    ): EventTracker.EventBuilder? {
        // Without loaded content there is no user type to report, so no event is built; this also
        // covers a null state.
        val content = s?.content ?: return null

        builder.apply {
            eventName = "SocialProfile"

            setCategory("SocialProfile")
            setAction("Profile Info Card")

            // Covers every enum value plus null, so a new origin must be mapped here before this
            // compiles; a state with no origin reports UNKNOWN.
            val pageType = when (s.origin) {
                AccountInfoCardOrigin.FEED -> AnalyticsPageType.FEED_MAIN_PAGE
                AccountInfoCardOrigin.WALL -> AnalyticsPageType.PROFILE_POSTS_HOME_PAGE
                AccountInfoCardOrigin.COMMENTS -> AnalyticsPageType.SINGLE_POST_PAGE_TYPE
                AccountInfoCardOrigin.CONNECTIONS_TAB -> AnalyticsPageType.CONNECTIONS_PAGE
                AccountInfoCardOrigin.SUGGESTIONS_TAB -> AnalyticsPageType.NETWORK_PAGE
                AccountInfoCardOrigin.FOLLOW_REQUESTS -> AnalyticsPageType.FOLLOW_REQUEST_PAGE
                null -> AnalyticsPageType.UNKNOWN
            }
            setPageType(pageType.title)
            putParameter("userType", content.analyticsType.title)

            // The postType parameter is added only when the state carries a post type; otherwise
            // it is left out of the event.
            s.postType?.let {
                putParameter("postType", AnalyticsPostTypeMapper.toAnalyticsPostType(it).title)
            }

            when (event) {
                AccountInfoCardIntent.OnCardViewed -> {
                    setLabel("Info Card Viewed")
                }

                is AccountInfoCardIntent.OnConnectionsClicked -> {
                    // Only the mutual-connections tab is tracked; selecting any other tab makes
                    // map return null.
                    if (event.selectedItem == FollowerTabItem.MUTUAL_CONNECTIONS) {
                        setLabel("Common Friends Click")
                    } else {
                        // No analytics event should be tracked for other tabs.
                        return null
                    }
                }

                is AccountInfoCardIntent.OnFollowProfileClicked -> {
                    // The label comes from the status at the moment of the tap:
                    // NOT_FOLLOWING_FOLLOWED gives "Follow Back Click", and the two other
                    // NOT_FOLLOWING statuses give "Follow Click". Any other status yields null,
                    // and the elvis then returns null from map.
                    setLabel(when (event.relationshipStatus) {
                        RelationshipStatus.NOT_FOLLOWING_FOLLOWED -> "Follow Back Click"
                        RelationshipStatus.NOT_FOLLOWING_NOT_FOLLOWED,
                        RelationshipStatus.NOT_FOLLOWING_REQUESTED -> "Follow Click"

                        else -> null
                    } ?: return null)
                }

                AccountInfoCardIntent.OnProfileClicked -> {
                    setLabel("Avatar Click")
                }

                AccountInfoCardIntent.OnRetryClicked,
                AccountInfoCardIntent.OnProfileSettingsClicked,
                is AccountInfoCardIntent.OnCardRequested -> {
                    // No analytics event should be tracked for these cases.
                    return null
                }
            }
        }

        return builder
    }
}
