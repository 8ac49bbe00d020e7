/*
 * Turns reaction intents into analytics events. Every intent gets the configured name and
 * category. The follow and profile-visit clicks add page type, action, label and a userType
 * parameter, and the close-modal click adds page type, action and label. Refresh and load-more
 * leave only name and category set. The builder is returned in every branch and never null, so the
 * tracker sends an event for those intents too.
 */
package social.helpers.analytics

import social.core.presentation.delegates.reaction.ReactionIntent
import social.core.presentation.delegates.reaction.ReactionState
import social.profile.presentation.models.RelationshipButtonType

class ReactionEventMapper(
    private val eventName: String,
    private val eventCategory: String
) : AnalyticsEventMapper<ReactionIntent, ReactionState> {

    override fun map(
        event: ReactionIntent,
        state: ReactionState?,
        builder: EventTracker.EventBuilder
    ): EventTracker.EventBuilder {
        builder.setEventName(eventName)
        builder.setCategory(eventCategory)

        when (event) {
            is ReactionIntent.OnFollowButtonClick -> {
                builder.setPageType(event.analyticsPageType.title)
                builder.setAction("Follow Status")
                builder.putParameter("userType", event.userType.title)
                // Only FOLLOW and FOLLOW_BACK get a label; any other button type sends a follow
                // event with no event_label.
                when (event.type) {
                    RelationshipButtonType.FOLLOW -> {
                        builder.setLabel("Follow Click")
                    }
                    RelationshipButtonType.FOLLOW_BACK -> {
                        builder.setLabel("Follow Back Click")
                    }
                    else -> {
                        /* no-op */
                    }
                }
            }
            is ReactionIntent.OnProfileClick -> {
                builder.setPageType(event.analyticsPageType.title)
                builder.setAction("Profile Visit")
                builder.setLabel("Profile Visit")
                builder.putParameter("userType", event.userType.title)
            }
            is ReactionIntent.OnCloseModal -> {
                builder.setPageType(event.analyticsPageType.title)
                builder.setAction("Likes Page Close")
                builder.setLabel("X Button Click")
            }
            is ReactionIntent.Refresh, is ReactionIntent.OnLoadMoreReactions -> {
                // do nothing
            }
        }

        return builder
    }
}
