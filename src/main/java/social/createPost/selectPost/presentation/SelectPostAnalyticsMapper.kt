/*
 * Turns select-post screen events into analytics events. Every event first stamps the screen name,
 * category, previous page type and user type onto the caller's builder. Close clicks and
 * user-activity clicks then add their own action and label, and the user-activity click also adds
 * the post type. Load-more and refresh return null, so nothing is sent for them.
 */
package social.createPost.selectPost.presentation

import social.core.analytics.mappers.AnalyticsPageTypeMapper
import social.core.analytics.mappers.AnalyticsPostTypeMapper
import social.core.analytics.models.AnalyticsPageType
import social.core.presentation.analytics.mappers.AnalyticsUserTypeMapper
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.helpers.user.SocialUserRepository

class SelectPostAnalyticsMapper(
    private val socialUserHelper: SocialUserRepository,
    private val userTypeMapper: AnalyticsUserTypeMapper,
    analyticsPostTypeMapper: AnalyticsPostTypeMapper,
    selectPostPageMapper: AnalyticsPageTypeMapper,
) : AnalyticsEventMapper<SelectPostEvent, SelectPostState> {
    override fun map(
        event: SelectPostEvent,
        state: SelectPostState?,
        builder: EventTracker.EventBuilder,
    ): EventTracker.EventBuilder? {
        builder.eventName = SCREEN_NAME
        builder.setCategory(SCREEN_NAME)
        // state may be null, and then the previous page type passed in is null as well.
        // SELECT_POST_PAGE is given to resolve alongside it.
        val previousPageType =
            AnalyticsPageTypeMapper.resolve(
                state?.previousAnalyticsPageType,
                AnalyticsPageType.SELECT_POST_PAGE,
            )
        builder.setPageType(previousPageType.title)
        // The profile is looked up on every call, including calls that end by returning null.
        val profile = socialUserHelper.getSocialProfile()
        builder.putParameter(PARAM_USER_TYPE, userTypeMapper.resolveProfileType(profile).title)
        // Because SelectPostEvent is sealed, this when must cover every subclass, so adding an
        // event fails to compile until it is handled here.
        when (event) {
            SelectPostEvent.OnCloseClick -> {
                builder.setAction(ACTION_CLOSE_CLICK)
                builder.setLabel(LABEL_CLOSE_CLICK)
            }

            is SelectPostEvent.OnUserActivityClick -> {
                builder.setAction(ACTION_USER_ACTIVITY_CLICK)
                builder.setLabel(LABEL_USER_ACTIVITY_CLICK)
                builder.putParameter(
                    PARAM_POST_TYPE,
                    AnalyticsPostTypeMapper.toAnalyticsPostType(event.postType).title,
                )
            }

            // These events are not tracked.
            is SelectPostEvent.OnLoadMore,
            SelectPostEvent.Refresh -> return null
        }
        // Returns the same builder instance the caller passed in, now filled in.
        return builder
    }

    /**
     * These literals are the exact names and values that reporting receives, so renaming any of
     * them changes the tracked data.
     */
    private companion object {
        const val SCREEN_NAME = "SelectPostPage"
        const val ACTION_CLOSE_CLICK = "Select Post Page Close"
        const val LABEL_CLOSE_CLICK = "X Button Click"
        const val ACTION_USER_ACTIVITY_CLICK = "Select Post Options"
        const val LABEL_USER_ACTIVITY_CLICK = "Select Post Click"
        const val PARAM_USER_TYPE = "userType"
        const val PARAM_POST_TYPE = "postType"
    }
}
