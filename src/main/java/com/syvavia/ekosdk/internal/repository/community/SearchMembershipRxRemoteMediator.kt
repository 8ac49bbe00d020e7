/*
 * Pages community membership search results from the server through a page-keyed remote mediator.
 * The constructor gives the base class a fixed number 102, a map of the query's parameters, and
 * the token DAO. fetchFirstPage, which takes a limit, and fetchByToken, which takes a page token,
 * both send a CommunityMembershipQueryRequest over EkoSocket. Each turns the reply into a
 * CommunityMembershipSearchQueryToken that holds the query, the paging tokens and the returned
 * user ids.
 */
package com.syvavia.ekosdk.internal.repository.community

import co.elvivik.rxremotemediator.QueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator

import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.community.membership.query.AmityCommunityMembership
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.CommunityMembershipQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.CommunityMembershipQueryRequest
import com.syvavia.ekosdk.internal.data.model.CommunityMembershipSearchQueryToken
import com.syvavia.ekosdk.internal.entity.CommunityMembershipEntity

import io.reactivex.Single

class SearchMembershipRxRemoteMediator(private val communityId: String,
                                       private val roles: AmityRoles,
                                       private val filters: List<AmityCommunityMembership>?,
                                       private val keyword: String?,
                                       tokenDao: QueryTokenDao)
    : PageKeyedRxRemoteMediator<CommunityMembershipEntity, CommunityMembershipSearchQueryToken>(
        102,
        mapOf("communityId" to communityId,
                "roles" to roles,
                "memberships" to filters.orEmpty(),
                "search" to keyword.orEmpty()),
        tokenDao
) {

    /**
     * The request carries only the token and no limit. An empty roles value is sent as null, and
     * each filter is sent as its value.
     */
    private fun fetchDataByToken(token: String): Single<CommunityListQueryDto> {
        val options = CommunityMembershipQueryRequest.CommunityMembershipQueryOptions(token = token)
        val request = CommunityMembershipQueryRequest(
                communityId = communityId,
                roles = roles.takeIf { it.isNotEmpty() },
                memberships = filters?.map { it.value },
                search = keyword,
                options = options
        )
        return call(request)
    }

    /**
     * Both fetch paths send their request through this method with the same membership converter.
     */
    private fun call(request: CommunityMembershipQueryRequest): Single<CommunityListQueryDto> {
        return EkoSocket.call(Call.create(request, CommunityMembershipQueryConverter()))
    }

    /**
     * A reply without paging gives null next and previous tokens, and a missing user list gives an
     * empty list. A user with no userId is stored as an empty string.
     */
    override fun fetchByToken(token: String): Single<CommunityMembershipSearchQueryToken> {
        return fetchDataByToken(token)
                .map { communityDto ->
                    CommunityMembershipSearchQueryToken(
                            communityId,
                            roles,
                            filters,
                            keyword,
                            communityDto.paging?.next,
                            communityDto.paging?.previous,
                            communityDto.communityUsers?.map { it.userId.orEmpty() }.orEmpty()
                    )
                }
    }

    /**
     * The first page is requested by limit with no token, and its previous token is always null.
     */
    override fun fetchFirstPage(limit: Int): Single<CommunityMembershipSearchQueryToken> {
        return call(CommunityMembershipQueryRequest(
                communityId = communityId,
                roles = roles.takeIf { it.isNotEmpty() },
                memberships = filters?.map { it.value },
                search = keyword,
                options = CommunityMembershipQueryRequest.CommunityMembershipQueryOptions(
                        limit = limit
                )
        )).map { communityDto ->
            CommunityMembershipSearchQueryToken(
                    communityId,
                    roles,
                    filters,
                    keyword,
                    communityDto.paging?.next,
                    null,
                    communityDto.communityUsers?.map { it.userId.orEmpty() }.orEmpty()
            )
        }
    }
}
