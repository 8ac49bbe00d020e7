/*
 * Base for user events: payloads are typed as EkoUserListDto, and each accepted payload is handed
 * to EkoUserListMapper.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.EkoUserListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoUserListMapper
import com.syvavia.ekosdk.internal.repository.user.UserRepository
import kotlin.reflect.KClass

abstract class UserEventListener: MqttEventListener<EkoUserListDto>() {
    override fun getType(): KClass<EkoUserListDto> = EkoUserListDto::class

    override fun processEvent(dto: EkoUserListDto) {
        EkoUserListMapper.MAPPER.map(dto)
    }

    override fun shouldProcessEvent(dto: EkoUserListDto): Boolean {
        // Only the first user's id is checked. Events are dropped when that user is not already
        // stored locally, or when there are no users or no userId.
        val userId = dto.users?.firstOrNull()?.userId
        return userId?.let { UserRepository().hasInLocal(it) } ?: false
    }
}
