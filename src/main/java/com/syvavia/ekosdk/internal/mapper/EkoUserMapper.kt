/*
 * Copies a user entity's fields positionally into the public AmityUser, taking the avatar from
 * getAvatar() and passing the description through NullSafeUtils.safeString.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.core.utils.NullSafeUtils
import com.syvavia.ekosdk.UserEntity

internal class EkoUserMapper {

    private fun mapper(entity: UserEntity): AmityUser {
        // Argument order must follow the AmityUser constructor, since swapping positional
        // arguments of the same type would compile without error.
        return AmityUser(
                entity.userId,
                entity.displayName,
                entity.roles,
                entity.flagCount,
                entity.metadata,
                entity.getAvatar(),
                entity.avatarCustomUrl,
                NullSafeUtils.safeString(entity.description),
                entity.createdAt,
                entity.updatedAt,
                entity.isGlobalBan,
                entity.path
        )
    }

    fun map(entity: UserEntity): AmityUser {
        return mapper(entity)
    }
}
