/*
 * Handles "post.addReaction": it records the reactor's reaction name as one of my reactions on the
 * payload's first post, then passes the payload to the inherited post handling.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.core.reaction.ReactionReferenceType
import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.repository.ReactionRepository

class PostReactionAdded : PostEventListener() {

    override fun getEventName() = "post.addReaction"

    override fun processEvent(dto: EkoPostQueryDto) {
        // Runs before super.processEvent, so the reaction record is written before the base post
        // processing starts.
        updateMyReactions(dto)
        super.processEvent(dto)
    }

    override fun shouldProcessEvent(dto: EkoPostQueryDto): Boolean {
        return super.shouldProcessEvent(dto)
    }

    private fun updateMyReactions(dto: EkoPostQueryDto) {
        // A missing post list, an empty list or a null postId all become an empty string, which
        // skips the update below; so does a null reactor.
        val postId = dto.posts?.firstOrNull()?.postId ?: ""
        val reactor = dto.reactor
        if (postId.isNotEmpty() && reactor != null) {
            ReactionRepository().addMyReaction(ReactionReferenceType.POST, postId, reactor.reactionName)
        }
    }
}
