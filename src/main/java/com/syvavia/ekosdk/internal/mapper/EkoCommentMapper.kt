/*
 * Converts comment entities into public `AmityComment` objects, replacing nullable fields with
 * defaults. It resolves the author through `EkoUserMapper` and each mentioned user through a
 * direct `UserDatabase` lookup. Latest replies are mapped through the same `mapList`, so reply
 * lists are converted recursively.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.comment.AmityComment
import com.syvavia.core.utils.NullSafeUtils
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.AmityReactionMap
import com.syvavia.ekosdk.internal.entity.CommentEntity
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper
import com.google.common.collect.FluentIterable

internal class EkoCommentMapper {

    /**
     * Reads the user straight from the user DAO and maps it through `UserRepositoryHelper`. It
     * returns null when no row exists for the id.
     */
    private fun getUser(userId: String): AmityUser? {
        return UserDatabase.get().userDao().getByIdNow(userId)?.let { UserRepositoryHelper().attachDataAndMapToExternal(it) }
    }

    private fun mapEkoUser(userEntity: UserEntity?): AmityUser? {
        return userEntity?.let { EkoUserMapper().map(it) }
    }

    /**
     * Keeps only items whose type maps to USER and whose `userIds` is non-null; every other item
     * is dropped. For example, `[{user,[a,b]},{channel}]` gives `USER(a)`, `USER(b)`. Each id
     * costs one database read.
     */
    private fun mapMentionees(mentionees: List<EkoMentioneesDto>): List<AmityMentionee> {
        val mentionList = arrayListOf<AmityMentionee>()
        for (item in mentionees) {
            if (AmityMentionType.enumOf(item.type) == AmityMentionType.USER && item.userIds != null)
            {
                for (userId in item.userIds!!)
                {
                    mentionList.add(AmityMentionee.USER(userId, getUser(userId)))
                }
            }
        }
        return mentionList
    }

    /**
     * Null strings, counts and booleans become defaults through `NullSafeUtils`. Missing reactions
     * become an empty `AmityReactionMap`, and a null `syncState` is treated as SYNCED.
     */
    private fun mapper(commentEntity: CommentEntity): AmityComment {

        return AmityComment(
            commentId = commentEntity.commentId,
            referenceType = NullSafeUtils.safeString(commentEntity.referenceType),
            referenceId = NullSafeUtils.safeString(commentEntity.referenceId),
            userId = NullSafeUtils.safeString(commentEntity.userId),
            parentId = commentEntity.parentId,
            rootId = commentEntity.rootId,
            dataType = NullSafeUtils.safeString(commentEntity.dataType),
            data = commentEntity.rawData,
            metadata = NullSafeUtils.safeJsonObject(commentEntity.metadata),
            childrenNumber = NullSafeUtils.safeInt(commentEntity.childrenNumber),
            latestReplies = mapList(commentEntity.latestReplies),
            flagCount = NullSafeUtils.safeInt(commentEntity.flagCount),
            myReactions = commentEntity.myReactions,
            reactionCount = NullSafeUtils.safeInt(commentEntity.reactionCount),
            reactions = commentEntity.reactions ?: AmityReactionMap(),
            isDeleted = NullSafeUtils.safeBoolean(commentEntity.isDeleted),
            editedAt = commentEntity.editedAt,
            createdAt = commentEntity.createdAt,
            updatedAt = commentEntity.updatedAt,
            syncState = commentEntity.syncState ?: AmityComment.State.SYNCED.stateName,
            user = mapEkoUser(commentEntity.user),
            mentionees = mapMentionees(commentEntity.mentionees),
            path = commentEntity.path
        )

    }

    fun map(entity: CommentEntity) = mapper(entity)

    /**
     * Maps the items one by one, keeping the input order.
     */
    fun mapList(items: List<CommentEntity>): List<AmityComment> {
        return FluentIterable.from(items)
            .transform { input -> if (input != null) mapper(input) else null }.toList()
    }
}
