/*
 * Base class for post events. Payloads are decoded as EkoPostQueryDto and accepted only when their
 * first post is already stored locally. Accepted payloads are then passed to the post-and-user
 * mapper.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoPostQueryDto
import com.syvavia.ekosdk.internal.api.mapper.EkoPostAndUserMapper
import com.syvavia.ekosdk.internal.repository.post.PostRepository

abstract class PostEventListener : MqttEventListener<EkoPostQueryDto>() {

    override fun getType() = EkoPostQueryDto::class

    override fun processEvent(dto: EkoPostQueryDto) {
        EkoPostAndUserMapper.MAPPER.map(dto)
    }

    override fun shouldProcessEvent(dto: EkoPostQueryDto): Boolean {
        val postId = dto.posts?.firstOrNull()?.postId

        // A null posts list, an empty list or a null id returns false, so the event is ignored.
        return if (postId != null) PostRepository().hasInLocal(postId) else false
    }
}
