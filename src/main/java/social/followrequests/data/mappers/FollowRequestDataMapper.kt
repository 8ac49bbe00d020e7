/*
 * Converts a network RequestProfileDto into the RequestProfile domain model. Each nullable field
 * falls back to a default: numbers become 0 and strings become an empty string. The avatar palette
 * is always built, and its three colours default to empty strings even when the DTO has no
 * palette. The user type is resolved by UserType.fromValue, and the badges are converted by
 * BadgeStatusMapper.
 */
package social.followrequests.data.mappers

import com.selrinix.network.base.Converter2
import social.core.data.mappers.badges.BadgeStatusMapper
import social.core.domain.models.user.UserType
import social.followrequests.data.models.RequestProfileDto
import social.followrequests.domain.models.RequestProfile
import social.profile.domain.models.AvatarPalette

class FollowRequestDataMapper : Converter2<RequestProfileDto, RequestProfile> {
    override fun convert(data: RequestProfileDto): RequestProfile {
        return with(data) {
            // A missing id or requestId therefore becomes 0, the same value as a real zero.
            RequestProfile(
                id = id ?: 0,
                alias = alias ?: "",
                avatarPortraitUrl = avatarPortraitUrl ?: "",
                avatarBackgroundUrl = avatarBackgroundUrl ?: "",
                type = UserType.fromValue(type),
                bio = bio ?: "",
                followersCount = followersCount ?: 0,
                sportsbookInfluencerPoints = sportsbookInfluencerPoints ?: 0,
                casinoInfluencerPoints = casinoInfluencerPoints ?: 0,
                requestId = requestId ?: 0,
                requestDate = requestDate ?: 0,
                avatarPalette = AvatarPalette(
                    base = avatarPalette?.base ?: "",
                    accentOne = avatarPalette?.accentOne ?: "",
                    accentTwo = avatarPalette?.accentTwo ?: ""
                ),
                badges = BadgeStatusMapper.map(data.badges)
            )
        }
    }
}
