package social.core.data.mappers.comments

import com.selrinix.network.base.Converter2
import social.core.data.mappers.reaction.ReactionMapper
import social.core.data.mappers.reaction.ReactionMapper2
import social.core.data.models.comments.CommentDto
import social.core.domain.models.comments.Comment
import social.profile.data.mappers.ProfileMapper

class CommentMapper(
    private val profileMapper: ProfileMapper,
    private val reactionMapper: ReactionMapper2,
    reactionCountMapper: ReactionMapper,
) : Converter2<CommentDto?, Comment> {
    /**
     * A null input still yields a Comment: id and postId -1, createdAt and updatedAt 0, empty text
     * and no reactions.
     */
    override fun convert(input: CommentDto?): Comment {
        // profileMapper.convert is called even when the input or its profile is null, so it
        // receives null in that case. totalReactions is summed from the raw DTO counts, with a
        // null count taken as 0; for example, counts 3, null and 2 give 5.
        return Comment(
            id = input?.id ?: -1,
            userProfile = profileMapper.convert(input?.profile),
            text = input?.text.orEmpty(),
            updatedAt = input?.updatedAt ?: 0,
            createdAt = input?.createdAt ?: 0,
            userReaction = input?.userReaction?.let { reactionMapper.convert(it) },
            postId = input?.postId ?: -1,
            reactionCounts = input?.reactionCounts?.map {
                ReactionMapper.toDomain(
                    it
                )
            } ?: emptyList(),
            totalReactions = input?.reactionCounts?.sumOf { it.count ?: 0 } ?: 0
        )
    }
}
