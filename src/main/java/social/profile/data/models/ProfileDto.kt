/*
 * Gson maps a profile response into one flat DTO whose nested objects are the palette,
 * edit-permission, consent, visibility and badges DTOs. Every property is nullable and defaults to
 * null, so a key missing from the JSON leaves null rather than failing. Statuses, type and request
 * ids stay raw Ints, with no meaning attached at this layer.
 */
package social.profile.data.models

import social.accountSettings.data.models.ActivityVisibilityDto
import social.accountSettings.data.models.HighlightsVisibilityDto
import social.core.data.models.badges.BadgesDto
import com.google.gson.annotations.SerializedName

/**
 * Gson binds by the SerializedName strings, not by the Kotlin names, and several differ. For
 * example followerStatus fills followStatus, followersCount fills totalFollowers, followingsCount
 * fills totalFollowings, postsCount fills totalPosts, and sportsbookInfluencerPoints fills
 * sportsBookInfluencerPoints. A property can be renamed without touching the wire format, but
 * editing an annotation string changes which JSON key is read. With a misspelled key the property
 * quietly stays null.
 */
data class ProfileDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("avatarId")
    val avatarId: String? = null,
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("avatarPortraitUrl")
    val avatarPortraitUrl: String? = null,
    @SerializedName("avatarBackgroundUrl")
    val avatarBackgroundUrl: String? = null,
    @SerializedName("avatarHalfBodyUrl")
    val avatarHalfBodyUrl: String? = null,
    @SerializedName("avatarFullBodyUrl")
    val avatarFullBodyUrl: String? = null,
    @SerializedName("avatarPalette")
    val avatarPalette: AvatarPaletteDto? = null,
    @SerializedName("followingStatus")
    val followingStatus: Int? = null,
    @SerializedName("followerStatus")
    val followStatus: Int? = null,
    @SerializedName("isPublic")
    val isPublic: Boolean? = null,
    @SerializedName("activityVisibilitySettings")
    val activityVisibilitySettings: ActivityVisibilityDto? = null,
    @SerializedName("highlightsVisibilitySettings")
    val highlightsVisibilitySettings: HighlightsVisibilityDto? = null,
    @SerializedName("isOwner")
    val isOwner: Boolean? = null,
    @SerializedName("profileUrl")
    val profileUrl: String? = null,
    @SerializedName("followersCount")
    val totalFollowers: Int? = null,
    @SerializedName("followingsCount")
    val totalFollowings: Int? = null,
    @SerializedName("totalPendingFollowers")
    val totalPendingFollowers: Int? = null,
    @SerializedName("totalPendingFollowings")
    val totalPendingFollowings: Int? = null,
    @SerializedName("postsCount")
    val totalPosts: Int? = null,
    @SerializedName("sportsbookInfluencerPoints")
    val sportsBookInfluencerPoints: Int? = null,
    @SerializedName("casinoInfluencerPoints")
    val casinoInfluencerPoints: Int? = null,
    @SerializedName("followingRequestId")
    val followingRequestId: Int? = null,
    @SerializedName("followerRequestId")
    val followerRequestId: Int? = null,
    @SerializedName("shareUrl")
    val shareUrl: String? = null,
    @SerializedName("canEditAlias")
    val canEditAlias: CanEditAliasDto? = null,
    @SerializedName("canEditAvatar")
    val canEditAvatar: CanEditAvatarDto? = null,
    @SerializedName("consents")
    val consents: Consents? = null,
    @SerializedName("profileFollowStatus")
    val profileFollowStatus: ProfileFollowStatus? = null,
    @SerializedName("completedTours")
    val completedTours: List<Int>? = null,
    @SerializedName("badges")
    val badges: BadgesDto? = null,
)
