/*
 * Lists the screens reported to analytics, each with a human-readable title.
 * AnalyticsPageTypeMapper combines the bare step values (create, select, finalize) with origin
 * pages to produce the origin-specific step constants. It falls back to UNKNOWN.
 */
package social.core.analytics.models

/**
 * title holds the display text, which does not always match the constant name word for word.
 */
enum class AnalyticsPageType(val title: String) {
    SINGLE_POST_PAGE_TYPE("Single Post Page"),
    CREATE_POST_PAGE("Create Post Page"),
    SELECT_POST_PAGE("Select Post Page"),
    FINALIZE_POST_PAGE("Finalize Post Page"),
    /**
     * The twelve constants from here through CONNECTIONS_FINALIZE_POST_PAGE are the outputs of
     * AnalyticsPageTypeMapper's converters, four for each step.
     */
    FEED_CREATE_POST_PAGE("Feed Create Post Page"),
    PROFILE_CREATE_POST_PAGE("Profile Create Post Page"),
    LEADERBOARD_CREATE_POST_PAGE("Leaderboard Create Post Page"),
    CONNECTIONS_CREATE_POST_PAGE("Connections Create Post Page"),
    FEED_SELECT_POST_PAGE("Feed Select Post Page"),
    PROFILE_SELECT_POST_PAGE("Profile Select Post Page"),
    LEADERBOARD_SELECT_POST_PAGE("Leaderboard Select Post Page"),
    CONNECTIONS_SELECT_POST_PAGE("Connections Select Post Page"),
    PROFILE_FINALIZE_POST_PAGE("Profile Finalize Post Page"),
    FEED_FINALIZE_POST_PAGE("Feed Finalize Post Page"),
    LEADERBOARD_FINALIZE_POST_PAGE("Leaderboard Finalize Post Page"),
    CONNECTIONS_FINALIZE_POST_PAGE("Connections Finalize Post Page"),
    PROFILE_UPPER_HOME_PAGE("Profile Upper Home Page"),
    PROFILE_HOME_PAGE("Profile Home Page"),
    ACTIVITY_HOME_PAGE("Profile Activity Home Page"),
    PROFILE_POSTS_HOME_PAGE("Profile Posts Home Page"),
    FEED_MAIN_PAGE("Feed Main Page"),
    CONNECTIONS_PAGE("Connections Page"),
    LEADERBOARD_PAGE("Leaderboard Page"),
    NETWORK_PAGE("Network Page"),
    /**
     * AnalyticsPageTypeMapper returns this for any step or origin it cannot combine.
     */
    UNKNOWN("Unknown Page"),
    HIGHLIGHTS_HOME_PAGE("Highlights Home Page"),
    AI_CARDS_PAGE("AI Card Page"),
    REPORT_PAGE("Report Page"),
    CATEGORY_PAGE("Category Page"),
    FOLLOW_REQUEST_PAGE("Follow Requests Page"),
    REPORT_PAGE_POST("Report Page Post"),
    REPORT_PAGE_COMMENT("Report Comment Post"),
    FEED_LIKES_PAGE_POST("Feed Likes Page Post"),
    PROFILE_LIKES_PAGE_POST("Profile Likes Page Post"),
    SINGLE_POST_FEED_LIKES_PAGE_POST("Single Post Likes Page Post"),
    PROFILE_LIKES_PAGE_COMMENT("Profile Likes Page Comment"),
    FEED_LIKES_PAGE_COMMENT("Feed Likes Page Comment"),
    SINGLE_POST_LIKES_PAGE_COMMENT("Single Post Likes Page Comment")
}
