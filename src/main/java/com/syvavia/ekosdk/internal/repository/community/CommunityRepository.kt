/*
 * Serves community data by pairing queries on the local database from UserDatabase with requests
 * sent through EkoSocket. Collection methods build a DataSource.Factory from the community DAO,
 * map each CommunityEntity to AmityCommunity with CommunityRepositoryHelper.factoryMapper, and
 * hand it to createRxCollectionWithBoundaryCallback together with a boundary callback built around
 * a fresh PublishSubject and a page size of 15. getCommunity starts a socket fetch and returns the
 * local stream for that id. Create, update, delete, join and leave are socket calls; the converter
 * given to each call sets how its response is handled.
 */
package com.syvavia.ekosdk.internal.repository.community

import androidx.paging.DataSource
import androidx.paging.PagedList

import com.elvivik.socialcloud.sdk.social.community.AmityCommunity
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunitySortOption
import com.elvivik.socialcloud.sdk.social.feed.AmityFeedType
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityDeleteConverter
import com.syvavia.ekosdk.internal.api.socket.call.CommunityListQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCreateByAdminRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityCreateRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityDeleteByIdRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityGetByIdRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityJoinRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityLeaveRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUpdateByAdminRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUpdateRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoCommunityBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoRecommendedCommunityBoundaryCallback
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoTrendingCommunityBoundaryCallback
import com.syvavia.ekosdk.internal.entity.CommunityEntity
import com.syvavia.ekosdk.internal.entity.FeedEntity
import com.syvavia.ekosdk.internal.repository.community.helper.CommunityRepositoryHelper
import com.google.gson.JsonObject

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

internal class CommunityRepository : EkoObjectRepository() {

    /**
     * Every boundary callback built in this class receives this value.
     */
    private fun getDefaultPageSize() = 15

    fun getCommunityCollection(
            keyword: String,
            categoryId: String,
            filter: AmityCommunityFilter,
            sortBy: AmityCommunitySortOption,
            isDeleted: Boolean?
    ): Flowable<PagedList<AmityCommunity>> {

        // The DAO factory yields entities, and factoryMapper turns each one into the public
        // AmityCommunity type before paging.
        val dataSourceFactory = getAllCommunity(keyword, categoryId, filter, sortBy, isDeleted)
                .map(CommunityRepositoryHelper.factoryMapper)

        // Each call creates its own PublishSubject, so two collections never share a subject even
        // with identical arguments.
        val boundaryCallback = PublishSubject.create<Boolean>().let {
            EkoCommunityBoundaryCallback(keyword, categoryId, filter, sortBy, isDeleted, getDefaultPageSize(), it)
        }

        // The boundary callback is also passed to map, so it acts as a mapping function over items
        // as well as being the PagedList boundary callback.
        return createRxCollectionWithBoundaryCallback(
                dataSourceFactory.map(boundaryCallback), boundaryCallback)
    }

    /**
     * Picks one of six DAO queries by crossing the filter (MEMBER, NOT_MEMBER, or any other value)
     * with whether categoryId is empty; for example MEMBER with categoryId "c1" runs
     * getAllByCategoryIdForMember(keyword, "c1", option, isDeleted). The keyword, sort option and
     * isDeleted are passed to every branch unchanged.
     */
    private fun getAllCommunity(
            keyword: String,
            categoryId: String,
            filter: AmityCommunityFilter,
            option: AmityCommunitySortOption,
            isDeleted: Boolean?
    ): DataSource.Factory<Int, CommunityEntity> {
        val localCommunityDao = UserDatabase.get().communityDao()
        return when (filter) {
            AmityCommunityFilter.MEMBER -> {
                if (categoryId.isEmpty()) {
                    localCommunityDao.getAllByKeywordForMember(keyword, option, isDeleted)
                } else {
                    localCommunityDao.getAllByCategoryIdForMember(keyword, categoryId, option, isDeleted)
                }
            }
            AmityCommunityFilter.NOT_MEMBER -> {
                if (categoryId.isEmpty()) {
                    localCommunityDao.getAllByKeywordForNonMember(keyword, option, isDeleted)
                } else {
                    localCommunityDao.getAllByCategoryIdForNonMember(keyword, categoryId, option, isDeleted)
                }
            }
            else -> {
                // Any filter other than MEMBER and NOT_MEMBER ends up here, with no membership
                // condition on the query.
                if (categoryId.isEmpty()) {
                    localCommunityDao.getAllByKeyword(keyword, option, isDeleted)
                } else {
                    localCommunityDao.getAllByCategoryId(keyword, categoryId, option, isDeleted)
                }
            }
        }
    }

    fun getCommunity(communityId: String): Flowable<AmityCommunity> {
        val localCommunityRepository = UserDatabase.get().communityDao()

        // The value returned by this call is discarded; the caller gets only the local stream
        // below.
        EkoSocket.call(Call.create(CommunityGetByIdRequest(communityId), CommunityListQueryConverter()))
        
        // The Flowable reads the local row for this id and maps it with queryMapper, so it emits
        // whatever the database holds for that id.
        return localCommunityRepository.getByCommunityId(communityId).map(CommunityRepositoryHelper.queryMapper)
    }

    /**
     * A synchronous lookup that returns true only when getByIdNow finds a row for this id.
     */
    fun hasInLocal(communityId: String): Boolean =
            UserDatabase.get().communityDao().getByIdNow(communityId) != null

    fun getPostCount(targetId: String, feedType: AmityFeedType): Flowable<Int> {
        val feedDao = UserDatabase.get().feedDao()
        // The feed row is looked up by target id and the feed type's apiKey, and each emission of
        // that row is reduced to its postCount.
        return feedDao.getCommunityFeed(targetId, feedType.apiKey)
                .map(FeedEntity::postCount)
    }

    fun deleteCommunity(communityId: String): Completable {
        // Only deletion uses CommunityDeleteConverter, which is given the id; ignoreElement drops
        // the reply, so the Completable signals only success or error.
        return EkoSocket.call(Call.create(CommunityDeleteByIdRequest(communityId), CommunityDeleteConverter(communityId))).ignoreElement()
    }

    fun leaveCommunity(communityId: String): Completable {
        // Leave and join both use the list converter, and ignoreElement drops the reply body.
        return EkoSocket.call(Call.create(CommunityLeaveRequest(communityId), CommunityListQueryConverter())).ignoreElement()
    }

    fun joinCommunity(communityId: String): Completable {
        return EkoSocket.call(Call.create(CommunityJoinRequest(communityId), CommunityListQueryConverter())).ignoreElement()
    }

    fun getRecommendedCommunities(): Flowable<PagedList<AmityCommunity>> {
        // Recommended and trending collections take no filter arguments; only the DAO query and
        // the boundary callback class differ from each other.
        val factory = UserDatabase.get().communityDao().getRecommendedCommunityCollection().map(CommunityRepositoryHelper.factoryMapper)
        val boundaryCallback = PublishSubject.create<Boolean>().let {
            EkoRecommendedCommunityBoundaryCallback(getDefaultPageSize(), it)
        }

        return createRxCollectionWithBoundaryCallback(
                factory.map(boundaryCallback), boundaryCallback)
    }

    fun getTrendingCommunities(): Flowable<PagedList<AmityCommunity>> {
        val factory = UserDatabase.get().communityDao().getTrendingCommunityCollection().map(CommunityRepositoryHelper.factoryMapper)
        val boundaryCallback = PublishSubject.create<Boolean>().let {
            EkoTrendingCommunityBoundaryCallback(getDefaultPageSize(), it)
        }

        return createRxCollectionWithBoundaryCallback(
                factory.map(boundaryCallback), boundaryCallback)
    }

    /**
     * Every field except communityId is nullable and is passed as is. The request constructor
     * takes isPublic before categoryIds, which is the reverse of this method's parameter order.
     */
    fun updateCommunity(
            communityId: String,
            displayName: String?,
            description: String?,
            categoryIds: List<String>?,
            isPublic: Boolean?,
            metadata: JsonObject?,
            avatarFileId: String?,
            isHidden: Boolean?
    ): Single<AmityCommunity> {

        // The reply is converted with CommunityListQueryConverter and then passed to z with
        // singleRequestMapper to produce the Single.
        return EkoSocket.call(Call.create(CommunityUpdateRequest(
                communityId,
                displayName,
                description,
                isPublic,
                categoryIds,
                metadata,
                avatarFileId,
                isHidden
        ), CommunityListQueryConverter())).z(CommunityRepositoryHelper.singleRequestMapper)
    }

    /**
     * displayName is the only required field; the request takes the arguments in the same order as
     * this method.
     */
    fun createCommunity(
            displayName: String,
            description: String?,
            categoryIds: List<String>?,
            isPublic: Boolean?,
            metadata: JsonObject?,
            userIds: List<String>?,
            avatarFileId: String?,
            isHidden: Boolean?
    ): Single<AmityCommunity> {

        return EkoSocket.call(Call.create(CommunityCreateRequest(
                displayName,
                description,
                categoryIds,
                isPublic,
                metadata,
                userIds,
                avatarFileId,
                isHidden
        ), CommunityListQueryConverter())).z(CommunityRepositoryHelper.singleRequestMapper)
    }

    /**
     * Differs from createCommunity by the isOfficial flag and by the order of arguments that
     * CommunityCreateByAdminRequest expects.
     */
    fun createCommunityByAdmin(
        displayName: String,
        description: String?,
        isPublic: Boolean?,
        isHidden: Boolean?,
        isOfficial: Boolean?,
        categoryIds: List<String>?,
        metadata: JsonObject?,
        userIds: List<String>?,
        avatarFileId: String?
    ): Single<AmityCommunity> {

        return EkoSocket.call(Call.create(CommunityCreateByAdminRequest(
            displayName,
            description,
            isPublic,
            isHidden,
            isOfficial,
            categoryIds,
            metadata,
            userIds,
            avatarFileId
        ), CommunityListQueryConverter())).z(CommunityRepositoryHelper.singleRequestMapper)
    }

    /**
     * Same argument order as createCommunityByAdmin, with communityId first, and all fields after
     * it nullable.
     */
    fun updateCommunityByAdmin(
            communityId: String,
            displayName: String?,
            description: String?,
            isPublic: Boolean?,
            isHidden: Boolean?,
            isOfficial: Boolean?,
            categoryIds: List<String>?,
            metadata: JsonObject?,
            avatarFileId: String?
    ): Single<AmityCommunity> {
        return EkoSocket.call(Call.create(CommunityUpdateByAdminRequest(
                communityId,
                displayName,
                description,
                isPublic,
                isHidden,
                isOfficial,
                categoryIds,
                metadata,
                avatarFileId
        ), CommunityListQueryConverter())).z(CommunityRepositoryHelper.singleRequestMapper)
    }

}
