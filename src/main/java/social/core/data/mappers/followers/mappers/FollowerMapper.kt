package social.core.data.mappers.followers.mappers

import com.selrinix.network.base.Converter2
import social.core.data.mappers.badges.BadgeStatusMapper
import social.core.data.models.followers.FollowerDto
import social.core.domain.models.followers.Follower
import social.core.domain.models.user.UserType
import social.profile.data.mappers.RelationshipStatusMapper
import social.profile.domain.models.AvatarPalette

class FollowerMapper(
    relationshipStatusMapper: RelationshipStatusMapper,
    badgesMapper: BadgeStatusMapper) : Converter2<FollowerDto, Follower> {

    /**
     * Missing counts and points become 0, missing strings become empty, and a missing isPublic
     * makes the follower public.
     */
    override fun convert(data: FollowerDto): Follower {

        return Follower(
            userId = data.userId ?: 0,
            alias = data.alias.orEmpty(),
            avatarPortraitUrl = data.avatarPortraitUrl.orEmpty(),
            avatarBackgroundUrl = data.avatarBackgroundUrl.orEmpty(),
            bio = data.bio.orEmpty(),
            userType = UserType.fromValue(data.type),
            followersCount = data.followersCount ?: 0,
            sportsbookInfluencerPoints = data.sportsbookInfluencerPoints ?: 0,
            casinoInfluencerPoints = data.casinoInfluencerPoints ?: 0,
            relationshipStatus = RelationshipStatusMapper.resolveStatus(
                isFollowing = false,
                followerStatus = data.followerStatus,
                followingStatus = data.followingStatus
            ),
            isPublic = data.isPublic ?: true,
            avatarPalette = data.avatarPalette?.let {
                // Each palette colour falls back to an empty string on its own; a missing palette
                // gives three empty strings.
                AvatarPalette(
                    base = it.base.orEmpty(),
                    accentOne = it.accentOne.orEmpty(),
                    accentTwo = it.accentTwo.orEmpty()
                )
            } ?: AvatarPalette("", "", ""),
            badges = BadgeStatusMapper.toDomain(data.badges)
        )
    }
}
