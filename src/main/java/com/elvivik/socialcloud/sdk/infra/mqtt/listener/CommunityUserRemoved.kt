/*
 * Handles community.userRemoved by marking the first community as not joined when the current
 * user's entry has no membership or a NONE membership. It then runs the base mapping.
 */
package com.elvivik.socialcloud.sdk.infra.mqtt.listener

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.syvavia.ekosdk.internal.api.dto.CommunityListDto

class CommunityUserRemoved : CommunityEventListener() {
    override fun processEvent(dto: CommunityListDto) {
        val communityUserDto = dto.communityUsers?.find { communityUserDto -> communityUserDto.userId == AmityCoreClient.getUserId() }
        // This is false when the current user is not among communityUsers, so removing another
        // member leaves isJoined untouched.
        val isUserNotMember = communityUserDto != null && ((communityUserDto.communityMembership == null) || communityUserDto.communityMembership == AmityMembershipType.NONE.apiKey)
        if (isUserNotMember) {
            dto.communities?.firstOrNull()?.isJoined = false
        }
        super.processEvent(dto)
    }
    override fun getEventName(): String {
        return "community.userRemoved"
    }

}
