/*
 * Handles comment.addReaction by first recording the reactor's reaction in the local reaction
 * store and then running the base comment mapping. The inherited local-copy check still decides
 * whether either step runs.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoCommentAndUserListDto
import com.syvavia.ekosdk.internal.repository.ReactionRepository

class CommentReactionAdded : CommentEventListener() {
    override fun getEventName() = "comment.addReaction"

    private fun updateMyReactions(dto: EkoCommentAndUserListDto) {
        // A missing comment or a null id becomes an empty string, which the check below treats as
        // nothing to record, as does a null reactor.
        val commentId = dto.comments?.firstOrNull()?.commentId ?: ""
        val reactor = dto.reactor
        if (commentId.isNotEmpty() && reactor != null) {
            ReactionRepository().addMyReaction(ReactionReferenceType.COMMENT, commentId, reactor.reactionName)
        }
    }

    override fun processEvent(dto: EkoCommentAndUserListDto) {
        updateMyReactions(dto)
        super.processEvent(dto)
    }

    override fun shouldProcessEvent(dto: EkoCommentAndUserListDto): Boolean {
        return super.shouldProcessEvent(dto)
    }
}
