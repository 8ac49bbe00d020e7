/*
 * Converts a poll entity into the public `AmityPoll`, copying its fields unchanged except answer
 * type and status.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.social.feed.AmityPoll
import com.syvavia.ekosdk.internal.entity.PollEntity

internal class EkoPollMapper {

    /**
     * `answerType` and `status` are stored as API keys and turned into enums through each enum's
     * `fromApiKey`.
     */
    private fun mapper(entity: PollEntity): AmityPoll {
        return AmityPoll(
            pollId = entity.pollId,
            userId = entity.userId,
            question = entity.question,
            answers = entity.answers,
            answerType = AmityPoll.AnswerType.fromApiKey(entity.answerType),
            status = AmityPoll.Status.fromApiKey(entity.status),
            closedAt = entity.closedAt,
            isDeleted = entity.isDeleted,
            isVoted = entity.isVoted,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt
        )
    }

    fun map(entity: PollEntity) = mapper(entity)

}
