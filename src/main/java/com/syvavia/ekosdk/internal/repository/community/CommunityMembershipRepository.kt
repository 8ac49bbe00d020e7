/*
 * Handles community membership: changes go to the server over the socket, and member lists are
 * paged out of the local database. Each change builds a request, sends it through EkoSocket.call
 * with a CommunityListQueryConverter, and drops the converted response, so the caller only sees
 * success or an error. getCommunityMembershipCollection pairs a DAO query with a boundary callback
 * that fetches more members when local rows run out. searchCommunityMembershipPagingData builds a
 * Paging 3 Pager with a remote mediator and converts each emitted page on two shared single-thread
 * executors. isJoined reads the local database synchronously for the signed-in user.
 */
package com.syvavia.ekosdk.internal.repository.community

import androidx.paging.PagedList
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import androidx.paging.rxjava2.flowable

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.elvivik.socialcloud.sdk.core.user.AmityMembershipType
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipFilter
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMembershipSortOption
import com.syvavia.ekosdk.EkoObjectRepository
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityListQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityAddUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityBanUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveRolesRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityRemoveUsersRequest
import com.syvavia.ekosdk.internal.api.socket.request.CommunityUnBanUsersRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.boundarycallback.EkoCommunityMembershipBoundaryCallback
import com.syvavia.ekosdk.internal.repository.community.helper.CommunityMembershipRepositoryHelper

import io.reactivex.Completable
import io.reactivex.Flowable

import java.util.concurrent.Executors

class CommunityMembershipRepository : EkoObjectRepository() {

    /**
     * Both executors live in the companion, so every repository instance and every search stream
     * shares them. Each mapping stage therefore runs on one thread at a time.
     */
    private companion object {
        val attachDataExecutor = Executors.newSingleThreadExecutor()
        val mapMemberExecutor = Executors.newSingleThreadExecutor()
    }

    /**
     * ignoreElement turns the single converted reply into a Completable, so any data in the reply
     * is not returned to the caller. The other user and role operations below follow the same
     * pattern.
     */
    fun addRoles(communityId: String, roles: List<String>, userIds: List<String>): Completable {
        val request = CommunityAddRolesRequest(communityId, roles, userIds)
        return EkoSocket.call(Call.create(request, CommunityListQueryConverter()))
                .ignoreElement()
    }

    fun addUsers(communityId: String, userIds: List<String>): Completable {
        val request = CommunityAddUsersRequest(communityId, userIds)
        return EkoSocket.call(Call.create(request, CommunityListQueryConverter()))
                .ignoreElement()
    }

    fun banUsers(communityId: String, users: List<String>): Completable {
        val request = CommunityBanUsersRequest(communityId, users)
        return EkoSocket.call(Call.create(request, CommunityListQueryConverter()))
                .ignoreElement()
    }

    /**
     * The local query and the boundary callback get the same community, membership filter and
     * roles, so remote fetches fill the rows that the query reads. The callback takes the sort's
     * apiKey, while the DAO takes the sort option itself.
     */
    fun getCommunityMembershipCollection(
        communityId: String,
        roles: List<String>?,
        filter: AmityCommunityMembershipFilter,
        sortBy: AmityCommunityMembershipSortOption
    ): Flowable<PagedList<AmityCommunityMember>> {
        val liveData = UserDatabase.get().communityMembershipDao().getMembers(
            communityId,
            roles,
            filter.memberships,
            sortBy
        )
        val boundaryCallback = EkoCommunityMembershipBoundaryCallback(
            communityId,
            filter.memberships,
            roles,
            sortBy.apiKey,
            getDefaultPageSize()
        )
        // factoryMapper converts the DAO rows into AmityCommunityMember before the Rx collection
        // is built, so subscribers never see raw database rows.
        return createRxCollectionWithBoundaryCallback(
            liveData.map(CommunityMembershipRepositoryHelper.factoryMapper),
            boundaryCallback
        )
    }

    /**
     * Blocks while it reads one row for the current user id. It returns false when no row exists
     * or the membership is anything other than MEMBER or BANNED. A banned user therefore counts as
     * joined.
     */
    fun isJoined(communityId: String): Boolean {
        val membership =
            UserDatabase.get().communityMembershipDao()
                .getByCommunityIdAndUserIdNow(
                    communityId,
                    AmityCoreClient.getUserId()
                )
        return membership != null && (
                membership.communityMembership == AmityMembershipType.MEMBER.apiKey
                        ||
                        membership.communityMembership == AmityMembershipType.BANNED.apiKey)
    }

    fun removeRoles(communityId: String, roles: List<String>, userIds: List<String>): Completable {
        val request = CommunityRemoveRolesRequest(communityId, roles, userIds)
        return EkoSocket.call(Call.create(request, CommunityListQueryConverter()))
                .ignoreElement()
    }

    fun removeUsers(communityId: String, userIds: List<String>): Completable {
        val request = CommunityRemoveUsersRequest(communityId, userIds)
        return EkoSocket.call(Call.create(request, CommunityListQueryConverter()))
                .ignoreElement()
    }

    /**
     * The page size is written here as 15 and placeholders are off, so the list only grows as
     * pages load. The factory is a lambda because Pager asks for a new PagingSource each time the
     * data is invalidated.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun searchCommunityMembershipPagingData(
        communityId: String,
        roles: AmityRoles,
        memberships: List<AmityCommunityMembership>?,
        keyword: String
    ): Flowable<PagingData<AmityCommunityMember>> {
        val queryTokenDao = UserDatabase.get().queryTokenDao()
        val factory = {
            UserDatabase.get().communityMembersPagingDao().searchCommunityMembership(
                communityId,
                roles,
                memberships,
                keyword
            )
        }
        return Pager(
            PagingConfig(pageSize = 15, enablePlaceholders = false),
            remoteMediator = SearchMembershipRxRemoteMediator(
                communityId,
                roles,
                memberships,
                keyword,
                queryTokenDao
            ),
            pagingSourceFactory = factory
        )
            .flowable
            .map {
                // Each page item first has related data attached on attachDataExecutor, and only
                // then is converted on mapMemberExecutor. The conversion consumes the result of
                // the attach step, so the two steps must stay in this order.
                it.map(attachDataExecutor) {
                    CommunityMembershipRepositoryHelper.attachDataToCommunityMembership(it)
                }.map(mapMemberExecutor) {
                    CommunityMembershipRepositoryHelper.mapToEkoCommunityMembership(it)
                }
            }
    }

    /**
     * Mirrors banUsers with the unban request and the same converter.
     */
    fun unbanUsers(communityId: String, users: List<String>): Completable {
        val request = CommunityUnBanUsersRequest(communityId, users)
        return EkoSocket.call(Call.create(request, CommunityListQueryConverter()))
                .ignoreElement()
    }

    /**
     * This value matches the page size written in searchCommunityMembershipPagingData, so both
     * readers fetch 15 members per page.
     */
    private fun getDefaultPageSize(): Int {
        return 15
    }

}
