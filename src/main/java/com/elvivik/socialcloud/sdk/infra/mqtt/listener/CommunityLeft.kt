/*
 * Handles community.left by marking the first community as not joined when the current user's
 * entry in the payload has no membership or a NONE membership. It then runs the base mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto

class CommunityLeft: CommunityEventListener() {
    override fun processEvent(dto: CommunityListDto) {
        val communityUserDto = dto.communityUsers?.find { communityUserDto -> communityUserDto.userId == AmityCoreClient.getUserId() }
        // If the current user has no entry in communityUsers, this is false and isJoined keeps the
        // value it was sent with.
        val isUserNotMember = communityUserDto != null && ((communityUserDto.communityMembership == null) || communityUserDto.communityMembership == AmityMembershipType.NONE.apiKey)
        if (isUserNotMember) {
            dto.communities?.firstOrNull()?.isJoined = false
        }
        // Runs after the flag change so that the mapper stores the corrected isJoined value.
        super.processEvent(dto)
    }

    override fun getEventName(): String {
        return "community.left"
    }
}
