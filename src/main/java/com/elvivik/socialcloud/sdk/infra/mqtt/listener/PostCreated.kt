/*
 * Handles post.created and accepts every payload, so a new post is mapped without a local copy.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto

class PostCreated : PostEventListener() {
    override fun getEventName(): String {
        return "post.created"
    }

    override fun shouldProcessEvent(dto: EkoPostQueryDto): Boolean {
        return true
    }
}
