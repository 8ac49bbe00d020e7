package social.profile.presentation.models

import social.core.presentation.models.badges.BadgesUiModel
import social.leaderboardPoints.presentation.models.ConnectionsUiModel

/**
 * This model represents the structured UI data used by the profile card composable.
 * It includes all user-related attributes and states required to display social profile information,
 * engagement metrics, and available user actions.
 *
 * @property profileId Unique identifier of the profile's owner.
 * @property alias The profile's display name or username.
 * @property bio A short user-defined biography or description.
 * @property isOwner Indicates whether the profile belongs to the current user.
 * @property isPublic Whether the user page is publicly accessible.
 * @property isAdmin Whether the current user has administrative privileges over this user page.
 * @property totalPosts Formatted total number of posts published by the user.
 * @property totalFollowers Formatted number of followers associated with this profile.
 * @property totalFollowings Formatted number of other profiles this user follows.
 * @property isConnectionsEnabled Whether the UI should display connections data for this profile.
 * @property mutualAvatars Data representing mutual connections available to the current user.
 * @property actionButtonUiModel Primary action button displayed on the profile.
 * @property menuOptionsIcon Optional icon for menu options, if applicable.
 * @property isPostsVisible Whether the user page's posts should be displayed.
 * @property isFollowersVisible Whether the user page's followers list should be displayed.
 * @property isFollowingsVisible Whether the user page's followings list should be displayed.
 * @property isMutualConnectionsVisible Whether mutual connections should be visible in the UI.
 * @property isInfluencer Whether this profile is classified as an influencer.
 * @property badges Badges shown in the header.
 * @property totalPostsCount Number of posts published by the user.
 * @property totalFollowersCount Number of followers of this profile.
 * @property totalFollowingsCount Number of profiles this user follows.
 */
data class ProfileMainCardUiModel(
    val profileId: Long,
    val alias: String,
    val bio: String,
    val isOwner: Boolean,
    val isPublic: Boolean,
    val isAdmin: Boolean,
    val totalPosts: String,
    val totalFollowers: String,
    val totalFollowings: String,
    val isConnectionsEnabled: Boolean,
    val mutualAvatars: ConnectionsUiModel,
    val actionButtonUiModel: RelationshipButtonUiModel,
    val menuOptionsIcon: Int?,
    val isPostsVisible: Boolean,
    val isFollowersVisible: Boolean,
    val isFollowingsVisible: Boolean,
    val isMutualConnectionsVisible: Boolean,
    val isInfluencer: Boolean,
    val badges: BadgesUiModel,
    val totalPostsCount: Int,
    val totalFollowersCount: Int,
    val totalFollowingsCount: Int
)
