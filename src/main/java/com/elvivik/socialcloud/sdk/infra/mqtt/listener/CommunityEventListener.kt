/*
 * Base class for community events. Payloads are decoded as CommunityListDto and accepted only when
 * their first community is already stored locally. Accepted payloads are then passed to the
 * community list mapper.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.CommunityListDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityListMapper
import com.syvavia.ekosdk.internal.repository.community.CommunityRepository
import kotlin.reflect.KClass

abstract class CommunityEventListener : MqttEventListener<CommunityListDto>() {
    override fun getType(): KClass<CommunityListDto> {
        return CommunityListDto::class
    }

    override fun processEvent(dto: CommunityListDto) {
        EkoCommunityListMapper.MAPPER.map(dto)
    }

    override fun shouldProcessEvent(dto: CommunityListDto): Boolean {
        val communityId = dto.communities?.firstOrNull()?.communityId
        // A null communities list, an empty list or a null id all return false, which drops the
        // event.
        return if (communityId != null) CommunityRepository().hasInLocal(communityId) else false
    }
}
