/*
 * Converts a stored reaction entity into the public `AmityReaction`, copying each field directly.
 * The only exception is the display name, which goes through `NullSafeUtils.safeString`.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.reaction.AmityReaction
import com.syvavia.core.utils.NullSafeUtils
import com.syvavia.ekosdk.internal.data.model.EkoReactionEntity

internal class AmityReactionMapper {

    private fun mapper(entity: EkoReactionEntity): AmityReaction {
        return AmityReaction(
            reactionId = entity.reactionId,
            referenceType = entity.referenceType,
            referenceId = entity.referenceId,
            reactionName = entity.reactionName,
            userId = entity.userId,
            userDisplayName = NullSafeUtils.safeString(entity.userDisplayName),
            createdAt = entity.createdAt
        )
    }

    /**
     * Public entry point; it just forwards to the private `mapper`.
     */
    fun map(entity: EkoReactionEntity): AmityReaction {
        return mapper(entity)
    }
}
