/*
 * Handles the comment.created event and accepts every payload, so a new comment is mapped even
 * when no local copy exists yet.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto

class CommentCreated : CommentEventListener() {
    override fun getEventName(): String {
        return "comment.created"
    }

    override fun shouldProcessEvent(dto: EkoCommentAndUserListDto): Boolean {
        return true
    }
}
