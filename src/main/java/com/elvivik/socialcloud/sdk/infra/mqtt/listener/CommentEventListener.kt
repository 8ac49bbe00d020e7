/*
 * Base class for comment events. Payloads are decoded as EkoCommentAndUserListDto and accepted
 * only when their first comment is already stored locally. Accepted payloads are then handed to
 * the comment-and-user mapper.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommentAndUserMapper
import com.syvavia.ekosdk.internal.repository.comment.CommentRepository

abstract class CommentEventListener : MqttEventListener<EkoCommentAndUserListDto>() {

    override fun getType() = EkoCommentAndUserListDto::class

    override fun processEvent(dto: EkoCommentAndUserListDto) {
        EkoCommentAndUserMapper.MAPPER.map(dto)
    }

    override fun shouldProcessEvent(dto: EkoCommentAndUserListDto): Boolean {
        val commentId = dto.comments?.firstOrNull()?.commentId
        // A missing comments list, an empty list or a null id all return false, so the event is
        // dropped.
        return if (commentId != null) CommentRepository().hasInLocal(commentId) else false
    }
}
