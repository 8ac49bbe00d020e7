/*
 * Turns host-level social events into analytics event builders for navigation menu, app bar and
 * create-post interactions. map first stamps the builder with the navigation-menu event name,
 * category and owner-profile userType, then branches on the event to fill in action, label and
 * page type, sometimes replacing name and category. A null return drops the event and a builder
 * return sends it. trackNavigationClick and trackCreatePost hold logic shared by the app bar and
 * nav menu branches.
 */
package social.host.analytics

import social.core.analytics.mappers.AnalyticsPageTypeMapper
import social.core.analytics.models.AnalyticsPageType
import social.core.analytics.models.AnalyticsPostType
import social.core.presentation.analytics.AnalyticsUserType
import social.core.presentation.models.common.appBar.AppBarItemType
import social.core.presentation.models.posts.CreatePostOption
import social.helpers.analytics.AnalyticsEventMapper
import social.helpers.analytics.EventTracker
import social.host.SocialHostEvent
import social.host.SocialHostState

class NavigationMenuAnalyticsMapper :
    AnalyticsEventMapper<SocialHostEvent, SocialHostState> {
    override fun map(
        event: SocialHostEvent,
        state: SocialHostState?,
        builder: EventTracker.EventBuilder
    ): EventTracker.EventBuilder? {
        // These defaults are set before branching, so a returned builder keeps them unless a
        // branch overwrites them, and the userType parameter is never overwritten.
        builder.eventName = EVENT_CATEGORY
        builder.setCategory(EVENT_CATEGORY)
        builder.putParameter(PARAM_USER_TYPE, AnalyticsUserType.OWNER_PROFILE.title)

        // The when covers each event type, and the null branches drop the event even though the
        // defaults above have already been written to the builder.
        when (event) {
            is SocialHostEvent.OnNavMenuForceClose -> return null

            is SocialHostEvent.OnAppBarItemClick ->
                trackNavigationClick(builder, event.item.type, event.previousScreen)

            is SocialHostEvent.OnProfileMainCardCreatePostClick -> {
                // This branch replaces the default navigation-menu name and category with the post
                // category, so profile card create-post clicks are grouped with the other post
                // events.
                builder.eventName = EVENT_CATEGORY_POST
                builder.setCategory(EVENT_CATEGORY_POST)
                builder.setAction(ACTION_SCREEN_PROFILE_INFO)
                builder.setLabel(LABEL_OPTION_CLICK)
                builder.setPageType(event.currentPage.title)
            }

            is SocialHostEvent.OnCreatePostDismiss -> return null

            is SocialHostEvent.OnCreatePostMenuItemClick -> {
                // Event name and category stay on the navigation-menu defaults here, unlike the
                // other create-post branches, which switch to the post category.
                builder.setAction(ACTION_CREATE_POST_OPTIONS)
                builder.setLabel(LABEL_OPTION_CLICK)
                // This when has no else branch, so a new CreatePostOption will not compile until
                // it is mapped to a post type.
                val postType = when (event.createPostOption) {
                    CreatePostOption.CreateOpenBetPost ->
                        AnalyticsPostType.OPEN_BETS

                    CreatePostOption.CreateSettledBetPost ->
                        AnalyticsPostType.SETTLE_BETS

                    CreatePostOption.CreateCasinoActivityPost ->
                        AnalyticsPostType.CASINO_ACTIVITY

                    CreatePostOption.CreateCasinoWinPost ->
                        AnalyticsPostType.CASINO_WIN

                    CreatePostOption.CreateAiCardPost ->
                        AnalyticsPostType.AI_CARD

                    CreatePostOption.CreateBetAnalysisPost ->
                        AnalyticsPostType.BET_ANALYSIS
                }
                builder.putParameter(PARAM_POST_TYPE, postType.title)
                // The page type comes from AnalyticsPageTypeMapper with CREATE_POST_PAGE passed as
                // the current page, not straight from event.currentPage.
                val pageType = AnalyticsPageTypeMapper.resolve(
                    type = event.currentPage,
                    currentPage = AnalyticsPageType.CREATE_POST_PAGE
                )
                builder.setPageType(pageType.title)
            }

            is SocialHostEvent.OnNavMenuItemClick -> {
                trackNavigationClick(builder, event.type, event.previousScreen)
            }

            is SocialHostEvent.OnNavMenuCreateClick -> {
                trackCreatePost(builder, event.previousScreen)
            }

            is SocialHostEvent.OnNavMenuProfileCardClick -> {
                builder.setAction(ACTION_SCREEN)
                builder.setLabel(LABEL_PROFILE_ENTRY_CLICK)
                builder.setPageType(event.previousScreen.title)
            }

            is SocialHostEvent.OnAvatarClick -> {
                builder.setAction(ACTION_SCREEN)
                builder.setLabel("Navigation Menu Open")
                builder.setPageType(event.currentPage.title)
            }

            is SocialHostEvent.OnNavMenuDismiss -> {
                builder.setAction(ACTION_SCREEN)
                builder.setLabel("Navigation Menu Close")
                builder.setPageType(event.currentPage.title)
            }

            // Refresh and visibility events are sent with only the defaults (name, category,
            // userType), and no action, label or page type is set.
            SocialHostEvent.OnSocialRefreshClick -> return builder

            SocialHostEvent.OnSocialVisible -> return builder

            is SocialHostEvent.OnDestinationChanged -> return null

            SocialHostEvent.OnBackClick -> return null
        }
        return builder
    }

    /**
     * Both app bar and nav menu item clicks pass through here. Every destination except CreatePost
     * records ACTION_SCREEN with a label for that destination and the previous screen as page
     * type.
     */
    private fun trackNavigationClick(
        builder: EventTracker.EventBuilder,
        item: AppBarItemType,
        previousScreen: AnalyticsPageType?
    ) {
        when (item) {
            AppBarItemType.Leaderboard -> {
                builder.setAction(ACTION_SCREEN)
                builder.setLabel(LABEL_LEADERBOARD_CLICK)
                // previousScreen must not be null for Leaderboard, Profile, Feed and CreatePost,
                // because a null throws NullPointerException here. Only SearchUserScreen has a
                // fallback.
                builder.setPageType(previousScreen!!.title)
            }

            AppBarItemType.Profile -> {
                builder.setAction(ACTION_SCREEN)
                builder.setLabel(LABEL_PROFILE_ENTRY_CLICK)
                builder.setPageType(previousScreen!!.title)
            }

            AppBarItemType.Feed -> {
                builder.setAction(ACTION_SCREEN)
                builder.setLabel(LABEL_FEED_CLICK)
                builder.setPageType(previousScreen!!.title)
            }

            AppBarItemType.SearchUserScreen -> {
                builder.setAction(ACTION_SCREEN)
                builder.setLabel(LABEL_USERS_CONNECTIONS_CLICK)
                // A missing previous screen is reported as the UNKNOWN page title.
                builder.setPageType(
                    (previousScreen?.title ?: AnalyticsPageType.UNKNOWN.title)
                )
            }

            // CreatePost goes to the shared create-post logic, so the nav menu's name and category
            // are replaced with the post ones.
            AppBarItemType.CreatePost -> trackCreatePost(builder, previousScreen!!)
        }
    }

    /**
     * Used by nav menu create clicks and the app bar CreatePost item. It overwrites the defaults
     * from map with the post name and category and records the navigation-menu action.
     */
    private fun trackCreatePost(
        builder: EventTracker.EventBuilder,
        previousScreen: AnalyticsPageType
    ) {
        builder.eventName = EVENT_CATEGORY_POST
        builder.setCategory(EVENT_CATEGORY_POST)
        builder.setAction(ACTION_SCREEN_NAV_MENU)
        builder.setLabel(LABEL_OPTION_CLICK)
        builder.setPageType(previousScreen.title)
    }

    private companion object {
        /**
         * Each event name is also its category, so both are set to the same value wherever they
         * change.
         */
        const val EVENT_CATEGORY= "SocialNavigationMenu"
        const val EVENT_CATEGORY_POST= "SocialPost"

        const val LABEL_OPTION_CLICK = "Create post click"

        const val ACTION_SCREEN_PROFILE_INFO = "Profile Info"

        const val ACTION_SCREEN_NAV_MENU = "Navigation Menu"

        const val ACTION_SCREEN = "Navigation Events"

        const val ACTION_CREATE_POST_OPTIONS = "Create Post Options"

        const val LABEL_PROFILE_ENTRY_CLICK = "Profile Entry Point Click"

        const val LABEL_FEED_CLICK = "Feed Click"

        const val LABEL_LEADERBOARD_CLICK = "Leaderboard Click"

        const val LABEL_USERS_CONNECTIONS_CLICK = "Users Connections Click"

        const val PARAM_USER_TYPE = "userType"

        const val PARAM_POST_TYPE = "postType"
    }
}
