/*
 * Domain form of a follow-request profile. Every field is non-null and type is a UserType, so any
 * code that builds it from RequestProfileDto must replace nulls and convert the raw type Int.
 */
package social.followrequests.domain.models

import social.core.domain.models.badges.Badges
import social.core.domain.models.user.UserType
import social.profile.domain.models.AvatarPalette

data class RequestProfile(
    val id: Long,
    val alias: String,
    val avatarPortraitUrl: String,
    val avatarBackgroundUrl: String,
    val type: UserType,
    val bio: String,
    val followersCount: Int,
    val sportsbookInfluencerPoints: Int,
    val casinoInfluencerPoints: Int,
    val requestId: Int,
    val requestDate: Int,
    val avatarPalette: AvatarPalette,
    val badges: Badges
) {
    /**
     * Prints every constructor field, using the same sportsBookInfluencerPoints label as
     * RequestProfileDto's toString.
     */
    override fun toString(): String {
        return "RequestProfile(id=$id, alias=$alias, avatarPortraitUrl=$avatarPortraitUrl, avatarBackgroundUrl=$avatarBackgroundUrl, type=$type, bio=$bio, followersCount=$followersCount, sportsBookInfluencerPoints=$sportsbookInfluencerPoints, casinoInfluencerPoints=$casinoInfluencerPoints, requestId=$requestId, requestDate=$requestDate, avatarPalette=$avatarPalette, badges=$badges)"
    }
}
