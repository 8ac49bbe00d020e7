/*
 * Gson-mapped profile entry in a follow-request list. Every field is nullable and defaults to
 * null, so a JSON key that is absent leaves its field null. It nests avatar-palette and badge
 * DTOs.
 */
package social.followrequests.data.models

import com.google.gson.annotations.SerializedName
import social.core.data.models.badges.BadgesDto
import social.profile.data.models.AvatarPaletteDto

/**
 * Unlike RequestProfile, this also carries followingStatus and followerStatus, and it keeps type
 * as a raw Int rather than a UserType.
 */
data class RequestProfileDto(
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
	val sportsbookInfluencerPoints: Int? = null,
	@SerializedName("casinoInfluencerPoints")
	val casinoInfluencerPoints: Int? = null,
	@SerializedName("followingStatus")
	val followingStatus: Int? = null,
	@SerializedName("followerStatus")
	val followerStatus: Int? = null,
	@SerializedName("requestId")
	val requestId: Int? = null,
	@SerializedName("requestDate")
	val requestDate: Int? = null,
	@SerializedName("avatarPalette")
	val avatarPalette: AvatarPaletteDto? = null,
	@SerializedName("badges")
	val badges: BadgesDto? = null
) {
	/**
	 * Hand-written toString prints every field in declaration order, but labels
	 * sportsbookInfluencerPoints as sportsBookInfluencerPoints, so text searches over logged
	 * output must use that spelling.
	 */
	override fun toString(): String {
		return "RequestProfileDto(id=$id, alias=$alias, avatarPortraitUrl=$avatarPortraitUrl, avatarBackgroundUrl=$avatarBackgroundUrl, type=$type, bio=$bio, followersCount=$followersCount, sportsBookInfluencerPoints=$sportsbookInfluencerPoints, casinoInfluencerPoints=$casinoInfluencerPoints, followingStatus=$followingStatus, followerStatus=$followerStatus, requestId=$requestId, requestDate=$requestDate, avatarPalette=$avatarPalette, badges=$badges)"
	}
}
