/*
 * Holds the profile screen's configuration as one settings object per section, plus the list of
 * overview tabs. Followers and followings share the FollowersConfig type, so both carry the same
 * kind of settings.
 */
package social.config.domain.models

data class ProfileConfigModel(
    val followersConfig: FollowersConfig,
    val followingsConfig: FollowersConfig,
    val mutualProfilesConfig: MutualConfig,
    val suggestedProfilesConfig: SuggestedProfilesConfig,
    val myFeedConfig: FeatureConfig,
    val activitiesConfig: ActivitiesConfig,
    val highlightsConfig: HighlightsConfig,
    val leaderboardConfig: ProfileLeaderboardConfig,
    val moderationConfig: ModerationConfig,
    val articlesConfig: ArticlesConfig,
    val profileOverviewTabs: List<ProfileOverviewTabConfigModel>,
)
