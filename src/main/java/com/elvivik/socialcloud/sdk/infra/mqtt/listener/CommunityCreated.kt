/*
 * Handles community.created and accepts every payload, so a new community is mapped without first
 * being stored locally.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.syvavia.ekosdk.internal.api.dto.CommunityListDto

class CommunityCreated : CommunityEventListener() {
    override fun shouldProcessEvent(dto: CommunityListDto): Boolean {
        return true
    }

    override fun getEventName(): String {
        return "community.created"
    }
}
