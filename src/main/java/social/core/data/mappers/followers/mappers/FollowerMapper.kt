/*
 * Converts a FollowerDto into a domain Follower and replaces each absent field with a default. The
 * relationship status is resolved from the follower and following statuses with isOwner fixed to
 * false. Badges go through the static BadgeStatusMapper.map.
 */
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

    override fun convert(data: FollowerDto): Follower {

        // Absent ids and counts become 0 and absent strings become empty. An absent isPublic is
        // treated as true, so such a follower counts as public.
        return Follower(
            id = data.id ?: 0,
            alias = data.alias.orEmpty(),
            avatarPortraitUrl = data.avatarPortraitUrl.orEmpty(),
            avatarBackgroundUrl = data.avatarBackgroundUrl.orEmpty(),
            bio = data.bio.orEmpty(),
            type = UserType.fromValue(data.type),
            followersCount = data.followersCount ?: 0,
            sportsBookInfluencerPoints = data.sportsBookInfluencerPoints ?: 0,
            casinoInfluencerPoints = data.casinoInfluencerPoints ?: 0,
            relationshipStatus = RelationshipStatusMapper.resolveStatus(
                isOwner = false,
                followerStatus = data.followerStatus,
                followingStatus = data.followingStatus
            ),
            isPublic = data.isPublic ?: true,
            avatarPalette = data.avatarPalette?.let {
                // Each missing palette colour becomes an empty string. A missing palette gives
                // AvatarPalette("", "", ""), so avatarPalette is never null.
                AvatarPalette(
                    base = it.base.orEmpty(),
                    accentOne = it.accentOne.orEmpty(),
                    accentTwo = it.accentTwo.orEmpty()
                )
            } ?: AvatarPalette("", "", ""),
            badges = BadgeStatusMapper.map(data.badges)
        )
    }
}
