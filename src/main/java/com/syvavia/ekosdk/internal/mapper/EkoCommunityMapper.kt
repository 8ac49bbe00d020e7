/*
 * Converts a community entity into the public `AmityCommunity`, defaulting nullable scalars
 * through `NullSafeUtils`. Nested values go through their own mappers: categories through
 * `EkoCommunityCategoryMapper`, the creator through `EkoUserMapper`, and the avatar file through
 * `AmityFilePropertiesMapper`.
 */
package com.syvavia.ekosdk.internal.mapper

import com.elvivik.socialcloud.sdk.core.file.AmityImage
import com.elvivik.socialcloud.sdk.core.user.AmityUser
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.core.utils.NullSafeUtils
import com.syvavia.ekosdk.UserEntity
import com.syvavia.ekosdk.community.category.EkoCommunityCategoryMapper
import com.syvavia.ekosdk.internal.EkoFileEntity
import com.syvavia.ekosdk.internal.entity.CommunityEntity

internal class EkoCommunityMapper {

    /**
     * A null file entity gives a null image. A non-null entity always gives an image, even without
     * attributes, because the entity overload of `AmityFilePropertiesMapper.map` then fills in
     * defaults.
     */
    private fun getAvatar(fileEntity: EkoFileEntity?): AmityImage? {
        val ekoFile = AmityFilePropertiesMapper().map(fileEntity)
        return ekoFile?.let {
            AmityImage(it)
        }
    }

    private fun mapEkoUser(userEntity: UserEntity?): AmityUser?{
        return userEntity?.let {EkoUserMapper().map(it) }
    }

    /**
     * `avatarFileId` and `avatarImage` are filled independently, so one can be set while the other
     * is empty or null. `isPostReviewEnabled` is taken from `needApprovalOnPostCreation`.
     */
    private fun mapper(entity: CommunityEntity): AmityCommunity {
        return AmityCommunity(
            communityId = entity.communityId,
            channelId = NullSafeUtils.safeString(entity.channelId),
            userId = NullSafeUtils.safeString(entity.userId),
            displayName = NullSafeUtils.safeString(entity.displayName),
            description = NullSafeUtils.safeString(entity.description),
            avatarFileId = NullSafeUtils.safeString(entity.avatarFileId),
            isOfficial = NullSafeUtils.safeBoolean(entity.isOfficial),
            isPublic = NullSafeUtils.safeBoolean(entity.isPublic),
            onlyAdminCanPost = NullSafeUtils.safeBoolean(entity.onlyAdminCanPost),
            tags = entity.tags,
            metadata = entity.metadata,
            postsCount = NullSafeUtils.safeInt(entity.postsCount),
            membersCount = NullSafeUtils.safeInt(entity.membersCount),
            isJoined = NullSafeUtils.safeBoolean(entity.isJoined),
            isDeleted = NullSafeUtils.safeBoolean(entity.isDeleted),
            categories = entity.categories
                .map(EkoCommunityCategoryMapper()::map),
            user = mapEkoUser(entity.user),
            avatarImage = getAvatar(entity.avatarFile),
            isPostReviewEnabled = NullSafeUtils.safeBoolean(entity.needApprovalOnPostCreation),
            createdAt = NullSafeUtils.safeDateTime(entity.createdAt),
            updatedAt = NullSafeUtils.safeDateTime(entity.updatedAt),
            path = entity.path
        )
    }

    fun map(entity: CommunityEntity) = mapper(entity)
}
