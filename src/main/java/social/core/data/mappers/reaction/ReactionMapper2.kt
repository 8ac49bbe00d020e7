/*
 * Converts a nullable reaction DTO into a Reaction domain model without failing on missing data.
 * Absent ids and type values become -1, and absent ownership becomes false. Follow statuses and
 * the profile are passed on as they are, even when null.
 */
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
     * A null input still yields a Reaction. Every id and the post id become -1, the type comes
     * from ReactionType.fromValue(-1), and the relationship status is resolved with isOwner false
     * and both statuses null.
     */
    override fun convert(input: ReactionDto?): Reaction {
       return Reaction(
           id = input?.id ?: -1,
           type = ReactionType.fromValue(input?.type ?: - 1),
           userProfile = userProfileMapper.convert(input?.profile),
           relationshipStatus = RelationshipStatusMapper.resolveStatus(
               isOwner = input?.profile?.isOwner ?: false,
               followerStatus = input?.profile?.profileFollowStatus?.followerStatus,
               followingStatus = input?.profile?.profileFollowStatus?.followingStatus,
           ),
           followingRequestId = input?.profile?.profileFollowStatus?.followingRequestId ?: -1,
           followerRequestId = input?.profile?.profileFollowStatus?.followerRequestId ?: -1,
            postId = input?.postId ?: -1,

       )
    }
}
