/*
 * Converts a CommunityCategoryEntity into the public AmityCommunityCategory. It copies the id,
 * name, metadata, deleted flag and timestamps, and takes the avatar image that the entity builds
 * from its attached file.
 */
package com.syvavia.ekosdk.community.category

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory

class EkoCommunityCategoryMapper {

    private fun mapper(entity: CommunityCategoryEntity): AmityCommunityCategory {
        return AmityCommunityCategory(
            categoryId = entity.categoryId,
            name = entity.name,
            avatar = entity.avatar,
            metadata = entity.metadata,
            isDeleted = entity.isDeleted,
            createdAt = entity.createdAt,
            updatedAt = entity.updatedAt
        )
    }

    fun map(entity: CommunityCategoryEntity): AmityCommunityCategory {
        return mapper(entity)
    }
}
