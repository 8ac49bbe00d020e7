/*
 * Converts a stored post entity into the public AmityPost and resolves nested data along the way.
 * Latest comments go through EkoCommentMapper, and child posts run back through this same mapper
 * recursively. User mentions are expanded into mentionee objects, with their users looked up in
 * the local user database. Only map is public; the other methods feed the AmityPost constructor
 * call in mapper.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.elvivik.socialcloud.sdk.social.feed.AmityPost
import com.syvavia.core.utils.NullSafeUtils
import com.syvavia.ekosdk.internal.PostEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper
import com.google.common.base.Function
import com.google.common.collect.FluentIterable

internal class EkoPostMapper {

    /**
     * Returns null when the user database has no row for the id, so callers must accept a missing
     * user; a found row is converted through UserRepositoryHelper.
     */
    private fun getUser(userId: String?): AmityUser? {
        val userEntity = UserDatabase.get().userDao().getByIdNow(userId)
        return if (userEntity != null)
            UserRepositoryHelper().attachDataAndMapToExternal(userEntity)
        else
            null
    }

    private fun mapComment(comments: List<CommentEntity>): List<AmityComment> {
        return EkoCommentMapper().mapList(comments)
    }

    /**
     * Each child post recurses into mapper, so a child's own children, comments and mentions are
     * converted too; toList produces an immutable list in input order.
     */
    private fun mapList(list: List<PostEntity>): List<AmityPost> {
        return FluentIterable.from(list)
                .transform(object : Function<PostEntity, AmityPost> {
                    override fun apply(postEntity: PostEntity): AmityPost {
                        // Guava's Function takes the list's (non-null) entries.
                        return mapper(postEntity)
                    }
                })
                .toList()
    }

    /**
     * Keeps only USER-type mentions and flattens each one's id list, so one DTO naming three ids
     * yields three mentionees; other types and null id lists add nothing, and an empty input gives
     * an empty list.
     */
    private fun mapMentionees(mentionees: List<EkoMentioneesDto>): List<AmityMentionee> {
        val ekoMentionees = mutableListOf<AmityMentionee>()

        for (mentionee in mentionees) {
            val type = AmityMentionType.enumOf(mentionee.type)
            if (type == AmityMentionType.USER) {
                val userIds = mentionee.userIds
                userIds?.forEach {
                    // Each id costs one database lookup; an id with no stored user still produces
                    // a mentionee, with a null user.
                    ekoMentionees.add(AmityMentionee.USER(it, getUser(it)))
                }
            }
        }

        return ekoMentionees
    }

    private fun mapper(entity: PostEntity): AmityPost {

        // Arguments are positional, so their order must match the AmityPost constructor; swapping
        // two arguments of the same type would still compile and silently misassign fields.
        val ekoPost = AmityPost(
                entity.postId,
                entity.postTarget,
                entity.parentPostId,
                NullSafeUtils.safeString(entity.postedUserId),
                entity.sharedUserId,
                entity.postDataType ?: "",
                entity.rawData,
                entity.metadata,
                entity.sharedCount,
                entity.myReactions,
                entity.getReactions(),
                entity.reactionCount,
                entity.commentCount,
                entity.flagCount,
                mapComment(entity.getLatestComments()),
                mapList(entity.children),
                entity.getPostedUser(),
                entity.getSharedUser(),
                entity.isSharedPost,
                entity.isDeleted,
                entity.communityFeedType,
                mapMentionees(entity.mentionees),
                entity.editedAt,
                entity.createdAt,
                entity.updatedAt,
                entity.path
        )
        return ekoPost
    }

    fun map(entity: PostEntity): AmityPost {
        return mapper(entity)
    }

}
