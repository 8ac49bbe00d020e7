/*
 * Converts a stored channel membership into the public AmityChannelMember, passing ids, roles and
 * permissions through NullSafeUtils and mapping the embedded user when one is present.
 */
package com.syvavia.ekosdk.internal.repository.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMember
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.core.utils.NullSafeUtils
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity
import com.syvavia.ekosdk.internal.mapper.EkoUserMapper

internal class EkoChannelMembershipMapper {

    /**
     * A missing user entity yields a null user on the member.
     */
    private fun mapEkoUser(entity: UserEntity?): AmityUser? {
        return entity?.let { EkoUserMapper().map(it) }
    }

    /**
     * isMuted and isBanned must be non-null on the entity, because the non-null assertions throw
     * NullPointerException otherwise.
     */
    private fun mapper(entity: ChannelMembershipEntity): AmityChannelMember {
        return AmityChannelMember(
            userId = NullSafeUtils.safeString(entity.userId),
            channelId = NullSafeUtils.safeString(entity.channelId),
            isMuted = entity.isMuted!!,
            isBanned = entity.isBanned!!,
            roles = NullSafeUtils.safeRoles(entity.roles),
            permissions = NullSafeUtils.safePermissions(entity.permissions),
            user = mapEkoUser(entity.user)
        )
    }

    fun map(entity: ChannelMembershipEntity): AmityChannelMember {
        return mapper(entity)
    }
}
