/*
 * Converts a community membership entity into the public `AmityCommunityMember`, defaulting
 * nullable strings, the ban flag, roles and permissions through `NullSafeUtils`. The member's user
 * is mapped through `EkoUserMapper`.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.syvavia.core.utils.NullSafeUtils
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

internal class EkoCommunityMembershipMapper {

    private fun mapEkoUser(userEntity: UserEntity?): AmityUser? {
        return userEntity?.let { EkoUserMapper().map(it) }
    }

    /**
     * The user comes from `getUser()` on the entity, and a null user stays null in the result.
     */
    private fun mapper(commentEntity: CommunityMembershipEntity): AmityCommunityMember {
        return AmityCommunityMember(
                communityId = NullSafeUtils.safeString(commentEntity.communityId),
                userId = NullSafeUtils.safeString(commentEntity.userId),
                channelId = NullSafeUtils.safeString(commentEntity.channelId),
                isBanned = NullSafeUtils.safeBoolean(commentEntity.isBanned),
                roles = NullSafeUtils.safeRoles(commentEntity.roles),
                permissions = NullSafeUtils.safePermissions(commentEntity.permissions),
                user = mapEkoUser(commentEntity.getUser())
        )
    }

    fun map(entity: CommunityMembershipEntity) = mapper(entity)

}
