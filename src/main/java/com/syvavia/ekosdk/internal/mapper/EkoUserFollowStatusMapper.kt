/*
 * Builds a follow relationship from a stored follow-status row by resolving both user ids against
 * the local user database and parsing the status through AmityFollowStatus.enumOf.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityFollowStatus
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal class EkoUserFollowStatusMapper {

    /**
     * Returns null when no user row exists for the id, so either side of the resulting
     * relationship can be null.
     */
    private fun getUser(userId: String?): AmityUser? {
        val userEntity = UserDatabase.get().userDao().getByIdNow(userId)
        return if (userEntity != null)
            UserRepositoryHelper().attachDataAndMapToExternal(userEntity)
        else
            null
    }

    /**
     * Each call makes two database lookups, one for the source user and one for the target user.
     */
    private fun mapper(entity: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return AmityFollowRelationship(
                getUser(entity.sourceUserId),
                getUser(entity.targetUserId),
                AmityFollowStatus.enumOf(entity.status)
        )
    }

    fun map(entity: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return mapper(entity)
    }
}
