/*
 * Converts a message entity into the public `AmityMessage`, copying most fields unchanged. The
 * sender is resolved through `EkoUserMapper`, and mentionees are built with one user-database
 * lookup per mentioned id. Mentions here also cover whole-channel mentions, which the comment
 * mapper's mention handling does not produce.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.chat.message.AmityMessage
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionType
import com.elvivik.socialcloud.sdk.core.mention.AmityMentionee
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.EkoMessageEntity
import com.syvavia.ekosdk.internal.api.dto.EkoMentioneesDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal class EkoMessageMapper {

    private fun getUser(userId: String): AmityUser? {
        return UserDatabase.get().userDao().getByIdNow(userId)?.let { UserRepositoryHelper().attachDataAndMapToExternal(it) }
    }

    private fun mapEkoUser(userEntity: UserEntity?): AmityUser? {
        return userEntity?.let { EkoUserMapper().map(it) }
    }

    /**
     * A CHANNEL item adds the single `AmityMentionee.CHANNEL` and ignores its `userIds`. Any other
     * type with non-null `userIds` adds one USER entry per id, without checking that the type is
     * USER. For example, `[{channel},{user,[u1]}]` gives `CHANNEL`, `USER(u1)`.
     */
    private fun mapMentionees(mentionees: List<EkoMentioneesDto>): List<AmityMentionee> {
        val mentionList = arrayListOf<AmityMentionee>()
        for (item in mentionees) {
            if (AmityMentionType.enumOf(item.type) == AmityMentionType.CHANNEL)
            {
                mentionList.add(AmityMentionee.CHANNEL)
            }
            else if (item.userIds != null)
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
     * Timestamps are renamed on the way: `createdAt` becomes `creationDate` and `updatedAt`
     * becomes `activityDate`. Only `user` and `mentionees` are transformed; every other field is
     * passed through as is.
     */
    private fun mapper(entity: EkoMessageEntity): AmityMessage {
        return AmityMessage(
                                messageId = entity.messageId,
                                channelId = entity.channelId,
                                userId = entity.userId,
                                parentId = entity.parentId,
                                channelSegment = entity.channelSegment,
                                childrenNumber = entity.childrenNumber,
                                editedAt = entity.editedAt,
                                isDeleted = entity.isDeleted,
                                readByCount = entity.readByCount,
                                flagCount = entity.flagCount,
                                tags = entity.tags,
                                myReactions = entity.myReactions,
                                reactions = entity.reactions,
                                reactionCount = entity.reactionCount,
                                user = mapEkoUser(entity.user),
                                dataType = entity.dataType,
                                data = entity.rawData,
                                syncState = entity.syncState,
                                creationDate = entity.createdAt,
                                activityDate = entity.updatedAt,
                                metadata = entity.metadata,
                                mentionees = mapMentionees(entity.mentionees)
        )
    }

    fun map(entity: EkoMessageEntity) = mapper(entity)
}
