/*
 * Converts internal user and follow entities into the public Amity models returned to callers. For
 * users, the avatar file is looked up in the local UserDatabase by avatarFileId and set on the
 * entity, and then EkoUserMapper runs. Follow-status entities go straight through
 * EkoUserFollowStatusMapper, and follow-count entities are built into follow-info objects
 * directly, with each null count read as 0. The class holds no state, so its methods can be called
 * in any order.
 */
package com.syvavia.ekosdk.internal.repository.user.helper

import com.elvivik.socialcloud.sdk.core.user.AmityFollowRelationship
import com.elvivik.socialcloud.sdk.core.user.AmityMyFollowInfo
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.core.user.AmityUserFollowInfo
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.model.EkoFollowCountEntity
import com.syvavia.ekosdk.internal.data.model.EkoUserFollowStatusEntity
import com.syvavia.ekosdk.internal.mapper.EkoUserFollowStatusMapper
import com.syvavia.ekosdk.internal.mapper.EkoUserMapper

class UserRepositoryHelper {

    private fun attachDataToUser(user: UserEntity): UserEntity {
        // If no file is found, the user is returned as is. Otherwise the same entity is changed in
        // place, so anyone holding it also sees avatarFile set.
        val fileEntity = UserDatabase.get().fileDao().getByIdNow(user.avatarFileId) ?: return user
        user.avatarFile = fileEntity
        return user
    }

    private fun UserEntity.mapToExternalModel(): AmityUser {
        return EkoUserMapper().map(this)
    }

    fun attachDataAndMapToExternal(entity: UserEntity): AmityUser {
        return attachDataToUser(entity).mapToExternalModel()
    }

    fun attachMyFollowInfoDataAndMapToExternal(entity: EkoFollowCountEntity): AmityMyFollowInfo {
        return AmityMyFollowInfo(
                entity.followerCount ?: 0,
                entity.followingCount ?: 0,
                entity.pendingCount ?: 0
        )
    }

    fun attachUserFollowInfoDataAndMapToExternal(
            followRelationship: AmityFollowRelationship,
            followCountEntity: EkoFollowCountEntity
    ): AmityUserFollowInfo {
        return AmityUserFollowInfo(
                followRelationship.status,
                followCountEntity.followingCount ?: 0,
                followCountEntity.followerCount ?: 0
        )
    }

    private fun EkoUserFollowStatusEntity.mapToExternalModel(): AmityFollowRelationship {
        return EkoUserFollowStatusMapper().map(this)
    }

    fun attachDataAndMapToExternal(entity: EkoUserFollowStatusEntity): AmityFollowRelationship {
        return entity.mapToExternalModel()
    }

}
