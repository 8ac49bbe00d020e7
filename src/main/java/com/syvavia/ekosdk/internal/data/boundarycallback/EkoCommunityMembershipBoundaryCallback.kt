/*
 * Loads the members of one community for a paged list and keeps a single query-token row for each
 * combination of filters and sort. The constructor requests the first page. Each later page is
 * requested from the `next` token stored in that row. When a first page arrives, its ids replace
 * the row. A later page's ids are appended after the stored ones. For example, [a,b] followed by
 * [c] is stored as [a,b,c] with page two's tokens.
 */
package com.syvavia.ekosdk.internal.data.boundarycallback

import androidx.paging.PagedList
import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.social.community.AmityCommunityMember
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityMembershipQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityMembershipQueryRequest
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.CommunityMemberQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.CommunityMemberQueryTokenEntity
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

class EkoCommunityMembershipBoundaryCallback constructor(
    private val communityId: String,
    private val memberships: List<String>?,
    private val roles: List<String>?,
    private val sortOption: String,
    val pageSize: Int
) : PagedList.BoundaryCallback<AmityCommunityMember>() {

    /**
     * Must be assigned before `onFirstLoaded` runs, because `call` writes through it.
     */
    private val tokenDao: CommunityMemberQueryTokenDao

    init {
        // The first page is requested after tokenDao is assigned, so the response handler can
        // store its token.
        val database = UserDatabase.get()
        tokenDao = database.communityMemberQueryTokenDao()
        onFirstLoaded()
    }

    /**
     * Every response is saved as the page-1 row. A first page, which has no `previous` token, is
     * inserted directly. Any other page is merged through `updateQueryToken`.
     */
    private fun call(request: CommunityMembershipQueryRequest): Completable {
        return EkoSocket.call(Call.create(request, CommunityMembershipQueryConverter()))
            .doOnSuccess {
                val tokenEntity = CommunityMemberQueryTokenEntity()
                tokenEntity.communityId = communityId
                // Null lists become an empty string and others their `toString` form. The lookups
                // below build their keys the same way, so both must change together.
                tokenEntity.memberships = memberships?.toString() ?: ""
                tokenEntity.roles = roles?.toString() ?: ""
                tokenEntity.sortOption = sortOption
                // Always 1, so all pages share one row rather than one row per page.
                tokenEntity.pageNumber = 1
                tokenEntity.next = it.paging?.next
                tokenEntity.previous = it.paging?.previous
                tokenEntity.ids = it.communityUsers?.map { it.id } ?: emptyList()
                tokenEntity.updatedAt =
                    AmityCoreClient.getServerTime() // We are using server time for query token updatedAt
                if (it.paging?.previous == null) { // first page
                    tokenDao.insertToken(tokenEntity)
                        .subscribeOn(Schedulers.io())
                        .subscribe()
                } else { // for next pages
                    updateQueryToken(tokenEntity)
                }

            }.ignoreElement()
    }

    private fun onFirstLoaded() {
        call(
            CommunityMembershipQueryRequest(
                communityId,
                memberships,
                roles,
                sortOption,
                CommunityMembershipQueryRequest.CommunityMembershipQueryOptions(
                    pageSize
                )
            )
        ).subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Reads the stored row by the same four keys and puts its ids in front of the new page's ids.
     * The merged entity is then inserted as the new row.
     */
    private fun updateQueryToken(token: CommunityMemberQueryTokenEntity) {
        tokenDao.getQueryTokenByPageNumber(
            mapOf(
                Pair("communityId", communityId),
                Pair("memberships", memberships?.toString() ?: ""),
                Pair("roles", roles?.toString() ?: ""),
                Pair("sortOption", sortOption)
            ),
            1
        ).flatMapCompletable {
            // Old ids go first, so the row keeps the order in which members were loaded.
            token.ids.addAll(0, it.ids)
            tokenDao.insertToken(token)
        }.subscribeOn(Schedulers.io())
            .subscribe()
    }

    /**
     * Reads the stored row and requests the page its `next` token points to. Nothing is requested
     * when the token is null or empty, so loading stops after the last page.
     */
    override fun onItemAtEndLoaded(itemAtEnd: AmityCommunityMember) {
        tokenDao.getQueryTokenByPageNumber(
            mapOf(
                Pair("communityId", communityId),
                Pair("memberships", memberships?.toString() ?: ""),
                Pair("roles", roles?.toString() ?: ""),
                Pair("sortOption", sortOption)
            ),
            1
        ).filter { it.next != null && (it.next?.isNotEmpty() == true) }
            .flatMapCompletable { token ->
                call(
                    CommunityMembershipQueryRequest(
                        communityId,
                        memberships,
                        roles,
                        sortOption,
                        CommunityMembershipQueryRequest.CommunityMembershipQueryOptions(
                            token = token.next!!
                        )
                    )
                )
            }.subscribeOn(Schedulers.io()).subscribe()

    }


}
