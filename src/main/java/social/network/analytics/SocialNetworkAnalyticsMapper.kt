/*
 * Turns social-network UI actions into analytics events by filling in the EventTracker builder it
 * is given. Only OnSocialNetworkEvent actions add their own action, label and parameters; any
 * other action skips straight to the shared fields. Search-text changes return null, which
 * produces no event. Every non-null result gets the same event name, category and page type at the
 * end. The state argument is never read.
 */
package social.network.analytics

import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.models.suggestions.SuggestionsType
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.network.presentation.SearchState
import social.network.presentation.SocialNetworkAction
import social.network.presentation.SocialNetworkEvent
import social.profile.presentation.models.RelationshipButtonType

class SocialNetworkAnalyticsMapper : AnalyticsEventMapper<SocialNetworkAction, SearchState> {
    /**
     * Returns the same builder it received after changing it, or null to suppress the event.
     */
    override fun map(event: SocialNetworkAction, state: SearchState?, builder: EventTracker.EventBuilder): EventTracker.EventBuilder? {
        when (event) {
            is SocialNetworkAction.OnSocialNetworkEvent -> {
                // The inner branches only add event-specific fields, and the shared fields are
                // still set below. The one exception is OnSearchTextChanged, which returns null
                // before those shared fields are reached.
                when (val socialNetModel = event.event) {
                    is SocialNetworkEvent.OnFollowButtonClick -> {
                        val action = socialNetModel.type
                        val analyticsUserType = socialNetModel.analyticsUserType
                        builder.setAction("Follow Status")
                        builder.putParameter("userType", analyticsUserType.title)
                        // Only FOLLOW and FOLLOW_BACK set a label. Any other button type still
                        // produces a "Follow Status" event with the userType parameter, but with
                        // no label.
                        when (action) {
                            RelationshipButtonType.FOLLOW -> {
                                builder.setLabel("Follow Click")
                            }

                            RelationshipButtonType.FOLLOW_BACK -> {
                                builder.setLabel("Follow Back Click")
                            }

                            else -> {}
                        }
                    }

                    is SocialNetworkEvent.OnFollowerItemClick -> {
                        builder.setAction("Profile Visit")
                        builder.setLabel("Profile Visit")
                        builder.putParameter("userType", socialNetModel.analyticsUserType.title)
                    }

                    is SocialNetworkEvent.OnSuggestionsViewAllClicked -> {
                        // This when is exhaustive over SuggestionsType, so adding an enum value
                        // forces a new label here. UNKOWN sends an empty optionSelected parameter
                        // rather than dropping the event.
                        val label = when (socialNetModel.suggestionsType) {
                            SuggestionsType.INFLUENCERS -> "Influencers"
                            SuggestionsType.SECOND_DEGREE_RELATION -> "Friends of friends"
                            SuggestionsType.MOST_RISING -> "Trending this week"
                            SuggestionsType.MOST_ENGAGED -> "Catching attention this week"
                            SuggestionsType.MOST_POPULAR -> "People that are Popular"
                            SuggestionsType.UNKOWN -> ""
                        }
                        builder.setAction("View All Button")
                        builder.setLabel("View All Button Click")
                        builder.putParameter("optionSelected", label)
                    }

                    is SocialNetworkEvent.OnSearchTextChanged -> return null
                }
            }

            else -> {}
        }

        // These run after the branch-specific setters. So every returned event carries this name,
        // category and NETWORK_PAGE page type, even actions that set nothing else.
        builder.eventName = "SocialProfile"
        builder.setCategory("SocialProfile")
        builder.setPageType(AnalyticsPageType.NETWORK_PAGE.title)
        return builder
    }
}
