/*
 * Holds one user profile parsed by Gson from JSON, including a nested avatar palette and badges
 * taken from other model packages.
 */
package social.core.data.models.followers

import com.google.gson.annotations.SerializedName

import social.core.data.models.badges.BadgesDto
import social.profile.data.models.AvatarPaletteDto

/**
 * All properties are nullable with null defaults, so a missing key leaves its field null and
 * readers must allow for that. The property sportsBookInfluencerPoints is spelled differently from
 * its key sportsbookInfluencerPoints; the annotation decides the key.
 */
data class FollowerDto(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("alias")
    val alias: String? = null,
    @SerializedName("avatarPortraitUrl")
    val avatarPortraitUrl: String? = null,
    @SerializedName("avatarBackgroundUrl")
    val avatarBackgroundUrl: String? = null,
    @SerializedName("type")
    val type: Int? = null,
    @SerializedName("bio")
    val bio: String? = null,
    @SerializedName("followersCount")
    val followersCount: Int? = null,
    @SerializedName("sportsbookInfluencerPoints")
    val sportsBookInfluencerPoints: Int? = null,
    @SerializedName("casinoInfluencerPoints")
    val casinoInfluencerPoints: Int? = null,
    @SerializedName("followingStatus")
    val followingStatus: Int? = null,
    @SerializedName("followerStatus")
    val followerStatus: Int? = null,
    @SerializedName("avatarPalette")
    val avatarPalette: AvatarPaletteDto? = null,
    @SerializedName("isPublic")
    val isPublic: Boolean? = null,
    @SerializedName("badges")
    val badges: BadgesDto? = null
)
