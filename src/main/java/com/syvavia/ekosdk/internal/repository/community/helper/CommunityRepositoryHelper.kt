/*
 * Builds public community objects from stored community rows. Before mapping, each row is enriched
 * in place with its owner user, avatar file and categories, all read synchronously from the local
 * database. Two mapper fields apply this attach-then-map step for androidx and RxJava callers. A
 * third takes an API list response, reads the first community's id, loads that row from the
 * database and maps it.
 */
package com.syvavia.ekosdk.internal.repository.community.helper

import androidx.arch.core.util.Function

import com.elvivik.socialcloud.sdk.core.error.AmityError
import com.elvivik.socialcloud.sdk.core.error.AmityException
import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.mapper.EkoCommunityMapper
import com.syvavia.ekosdk.internal.repository.user.helper.UserRepositoryHelper

internal object CommunityRepositoryHelper {

    val factoryMapper: Function<CommunityEntity, AmityCommunity> = Function {
        mapToEkoCommunity(attachDataToCommunity(it))
    }

    val queryMapper: io.reactivex.functions.Function<CommunityEntity, AmityCommunity> = io.reactivex.functions.Function {
        mapToEkoCommunity(attachDataToCommunity(it))
    }

    val singleRequestMapper: io.reactivex.functions.Function<CommunityListQueryDto, AmityCommunity> = io.reactivex.functions.Function { dto ->
        val communityId = dto.communities?.firstOrNull()?.communityId
        // A response with no communities, or whose first entry has a null or empty id, fails with
        // an AmityException before any database lookup.
        if (communityId.isNullOrEmpty()) {
            throw AmityException.create("corrupted payload", null, AmityError.UNKNOWN)
        }
        // blockingFirst holds the calling thread until the DAO stream emits its first row, and
        // only that row is mapped.
        val community = UserDatabase.get().communityDao().getByCommunityId(communityId).blockingFirst()
        mapToEkoCommunity(attachDataToCommunity(community))
    }

    fun mapToEkoCommunity(entity: CommunityEntity): AmityCommunity {
        return EkoCommunityMapper().map(entity)
    }

    /**
     * Each setter leaves its field untouched when its lookup returns null, so a missing user, file
     * or category set does not stop the mapping.
     */
    fun attachDataToCommunity(entity: CommunityEntity): CommunityEntity {
        setUserToCommunity(entity)
        setFileToCommunity(entity)
        setCategoriesToCommunity(entity)
        return entity
    }


    private fun setUserToCommunity(entity: CommunityEntity) {
        UserDatabase.get().userDao().getByIdNow(entity.userId)?.run {
            UserRepositoryHelper().attachDataAndMapToExternal(this)
            entity.user = this
        }
    }

    private fun setFileToCommunity(entity: CommunityEntity) {
        UserDatabase.get().fileDao().getByIdNow(entity.avatarFileId)?.run {
            entity.avatarFile = this
        }
    }

    private fun setCategoriesToCommunity(entity: CommunityEntity){
        UserDatabase.get().communityCategoryDao().getByIdsNow(entity.categoryIds)?.run {
            // attaching mutates each category in place, so the original list is stored
            this.map {
                CommunityCategoryRepositoryHelper.attachDataToCommunityCategory(it)
            }
            entity.categories = this
        }

    }


}
