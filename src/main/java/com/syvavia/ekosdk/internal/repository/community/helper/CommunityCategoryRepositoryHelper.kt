/*
 * Turns a stored community category into the public category type. First it looks up the file row
 * named by the category's avatar file id and attaches it, then a new mapper converts the entity.
 */
package com.syvavia.ekosdk.internal.repository.community.helper

import androidx.arch.core.util.Function

import com.elvivik.socialcloud.sdk.social.community.AmityCommunityCategory
import com.syvavia.ekosdk.community.category.CommunityCategoryEntity
import com.syvavia.ekosdk.community.category.EkoCommunityCategoryMapper
import com.syvavia.ekosdk.internal.data.UserDatabase

internal object CommunityCategoryRepositoryHelper {

    val factoryMapper: Function<CommunityCategoryEntity, AmityCommunityCategory> =
        Function {
            mapToEkoCommunityCategory(attachDataToCommunityCategory(it))
        }

    fun attachDataToCommunityCategory(
            entity: CommunityCategoryEntity
    ): CommunityCategoryEntity {
        // If no file row matches, the entity is returned unchanged and is mapped without an
        // avatar.
        UserDatabase.get().fileDao().getByIdNow(entity.avatarFileId)?.run { entity.setAvatarFile(this) }
        return entity
    }

    fun mapToEkoCommunityCategory(entity: CommunityCategoryEntity): AmityCommunityCategory {
        return EkoCommunityCategoryMapper().map(entity)
    }

}
