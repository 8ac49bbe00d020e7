/*
 * Root of the profile configuration, which Gson fills from a JSON object whose keys match the
 * SerializedName values. Each section is a nullable nested DTO defaulting to null, so a payload
 * without that section yields null rather than an empty object. FollowConfigDto serves three keys:
 * followers, followings and mutualProfiles. profileOverviewTabs keeps the JSON array's order.
 */
package social.config.data.models.profile

import com.google.gson.annotations.SerializedName
import social.config.data.models.profile.suggested.SuggestedProfilesConfigDto

data class ProfileConfigDto(
    @SerializedName("activities")
    val activities: ActivitiesConfigDto? = null,
    @SerializedName("followers")
    val followers: FollowConfigDto? = null,
    @SerializedName("followings")
    val followings: FollowConfigDto? = null,
    @SerializedName("highlights")
    val highlights: HighlightsConfigDto? = null,
    @SerializedName("moderation")
    val moderation: ModerationDto? = null,
    @SerializedName("mutualProfiles")
    val mutualProfiles: FollowConfigDto? = null,
    @SerializedName("myFeed")
    val myFeed: FeatureConfigDto? = null,
    @SerializedName("suggestedProfiles")
    val suggestedProfiles: SuggestedProfilesConfigDto? = null,
    @SerializedName("leaderboard")
    val leaderboard: ProfileLeaderboardConfigDto? = null,
    @SerializedName("articles")
    val articles: ProfileArticlesConfigDto? = null,
    @SerializedName("profileOverviewTabs")
    val profileOverviewTabs: List<ProfileOverviewTabDto>? = null
)
