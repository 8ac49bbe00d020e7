/*
 * Converts a channel entity into the public `AmityChannel` by passing the entity's fields to the
 * constructor in positional order.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.syvavia.core.utils.NullSafeUtils
import com.syvavia.ekosdk.internal.EkoChannelEntity

internal class EkoChannelMapper {

    /**
     * Because this extension is declared inside the class, it can only be called with an
     * `EkoChannelMapper` as receiver in scope. The argument order must match `AmityChannel`'s
     * constructor exactly, since nothing is named. `channelType` is converted with
     * `AmityChannel.Type.enumOf`, and the mention flag comes from `hasUnreadMention()`.
     */
    fun EkoChannelEntity.mapper(): AmityChannel {

        return AmityChannel(
            channelId,
            NullSafeUtils.safeString(displayName),
            metadata,
            messageCount,
            isRateLimited,
            isMuted,
            lastActivity,
            memberCount,
            tags,
            unreadCount,
            AmityChannel.Type.enumOf(channelType),
            avatar,
            isDeleted,
            hasUnreadMention(),
            createdAt,
            updatedAt
        )

    }

}
