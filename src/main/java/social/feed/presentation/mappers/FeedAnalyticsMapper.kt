/*
 * Turns feed actions into analytics events by filling the EventTracker.EventBuilder it is given,
 * returning that builder when the action is tracked and null when it is not. Each call first
 * stamps the event name, the SocialFeed category and the feed main page type. Each action type
 * then adds its own action, label and parameters, and onboarding dialog actions replace the
 * category. Post, menu and dialog actions hand the builder to PostAnalyticsTracker, which fills
 * it.
 */
package social.feed.presentation.mappers

import social.core.analytics.models.AnalyticsPageType
import social.feed.presentation.FeedAction2
import social.feed.presentation.FeedState
import social.feed.presentation.models.PrivacyAcknowledgedClickableTextType
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.helpers.analytics.PostAnalyticsTracker
import social.ui.components.posts.common.PostsEvent

class FeedAnalyticsMapper(
    private val postsAnalyticsEventsMapper: PostAnalyticsTracker
) : AnalyticsEventMapper<FeedAction2, FeedState> {

    /**
     * Mutates and returns the same builder it receives and never reads state; a null result means
     * the action is not logged.
     */
    override fun map(
        event: FeedAction2,
        state: FeedState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder? {

        builder.eventName = "SocialFeed"

        // The onboarding dialog branches below overwrite this with SocialOnboarding.
        builder.setCategory("SocialFeed")

        // Held in a value because OnGenericPostEvent also passes it to trackPostEvent.
        val analyticsPageType = AnalyticsPageType.FEED_MAIN_PAGE
        builder.setPageType(analyticsPageType.title)

        when (event) {
            is FeedAction2.ScreenShown -> {

                val parent = event.parent

                val filter = event.filter

                // Both branches set the label from the filter key when filter and key are
                // non-null, so a landing with no filter has no label.
                when (event.parent == null) {
                    true -> {
                        if (filter != null) {
                            filter.key?.let {
                                builder.setLabel(it)
                            }
                        }
                    }

                    false -> {
                        if (filter != null) {
                            filter.key?.let {
                                builder.setLabel(it)
                            }
                        }
                        // Reached only after event.parent was checked non-null.
                        builder.putParameter("optionSelected", parent!!.key)
                    }
                }

                builder.setAction("Feed Page Landing")
                return builder
            }

            is FeedAction2.OnPostsFilterSelected -> {
                val parent = event.parent
                // With no parent the choice is first level, so Feed Filters Level 1 is used; with
                // a parent it is Level 2 and the parent's key goes in optionSelected.
                when(event.parent == null){
                    true -> {
                        builder.setAction("Feed Filters Level 1")
                    }

                    else -> {
                        builder.setAction("Feed Filters Level 2")
                        builder.putParameter("optionSelected", parent!!.key)
                    }
                }
                builder.setLabel(event.filter.key)
                builder.putParameter("userType", event.postOwnerType.title)
                return builder
            }

            is FeedAction2.OnGenericPostEvent -> {

                // Likes are never logged; other post events are logged only when their tracked
                // flag is set, otherwise null drops them.
                when (event.postEvent) {
                    is PostsEvent.LikePost -> {
                        // not tracked
                        return null
                    }

                    else -> {
                        if (event.postEvent.tracked) {
                            postsAnalyticsEventsMapper.trackPostEvent(
                                event.postEvent,
                                analyticsPageType,
                                builder
                            )
                            return builder
                        }
                        return null
                    }
                }
            }

            is FeedAction2.OnPostMenuItemClick -> {
                // Falls through to the final return, so menu clicks always return the builder.
                postsAnalyticsEventsMapper.trackMenuOption(
                    event.option,
                    event.postType,
                    event.postOwnerType,
                    builder
                )
            }

            is FeedAction2.OnCloseDialogClicked -> {
                // With a null option nothing is added, yet the builder is still returned, carrying
                // only the name, category and page type set above.
                if (event.option != null) {
                    postsAnalyticsEventsMapper.trackDialogAction(
                        event.option,
                        builder,
                        isConfirm = false
                    )
                }
            }

            is FeedAction2.DeleteAction -> {
                // Unlike closing a dialog, a delete is reported as a confirmation.
                postsAnalyticsEventsMapper.trackDialogAction(event.option, builder, isConfirm = true)
            }

            is FeedAction2.OnAwarenessDialogTextClicked -> {
                builder.setCategory("SocialOnboarding")
                builder.setAction("Onboarding Events")
                // UNKNOWN leaves the label unset but keeps the onboarding category and action.
                when (event.type) {
                    PrivacyAcknowledgedClickableTextType.PRIVACY_POLICY -> {
                        builder.setLabel("Visibility Settings Pop Up Privacy Notice Click")
                    }

                    PrivacyAcknowledgedClickableTextType.ACCOUNT_SETTINGS -> {
                        builder.setLabel("Visibility Settings Pop Up Account Settings Click")
                    }

                    else -> {}
                }
            }


            FeedAction2.OnAwarenessDialogDisplayed -> {
                builder.setCategory("SocialOnboarding")
                builder.setAction("Onboarding Events")
                builder.setLabel("Visibility Settings Pop Up Appears")
            }

            FeedAction2.PrivacySettingsConsents -> {
                builder.setCategory("SocialOnboarding")
                builder.setAction("Onboarding Events")
                builder.setLabel("Visibility Settings Pop Up CTA Click")
            }

            else -> return null
        }

        return builder
    }
}
