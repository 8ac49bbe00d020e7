package social.core.data.mappers.reaction

import com.selrinix.network.base.Converter2
import social.core.data.models.reaction.ReactionDto
import social.core.domain.models.reaction.Reaction
import social.core.domain.models.reaction.ReactionType
import social.profile.data.mappers.ProfileMapper
import social.profile.data.mappers.RelationshipStatusMapper

class ReactionMapper2 (

    private val userProfileMapper: ProfileMapper,
    relationshipStatusMapper: RelationshipStatusMapper,

    ): Converter2<ReactionDto?, Reaction> {

    /**
     * A null DTO still gives a Reaction, with -1 for every missing number and whatever the profile
     * mapper makes of a null profile.
     */
    override fun convert(input: ReactionDto?): Reaction {
       return Reaction(
           id = input?.id ?: -1,
           type = ReactionType.fromValue(input?.type ?: - 1),
           user = userProfileMapper.map(input?.profile),
           followState = RelationshipStatusMapper.resolveStatus(
               hasRequestId = false,
               followerStatus = input?.profile?.profileFollowStatus?.followerStatus,
               followingStatus = input?.profile?.profileFollowStatus?.followingStatus,
           ),
           requestedFollowingRequestId = input?.profile?.profileFollowStatus?.followingRequestId ?: -1,
           requestedFollowerRequestId = input?.profile?.profileFollowStatus?.followerRequestId ?: -1,
            postId = input?.postId ?: -1,

       )
    }
}
