/*
 * Pages the results of a channel membership search over the socket, keyed by channel, roles,
 * membership filters and search keyword. The first page is requested with skip 0 and the page
 * size, while later pages send only the cursor from the stored token. Each response becomes a
 * ChannelMembershipSearchQueryToken that keeps the query fields, the next and previous cursors and
 * the user ids of the returned memberships.
 */
package com.syvavia.ekosdk.internal.repository.channel

import co.elvivik.rxremotemediator.QueryTokenDao
import co.elvivik.rxremotemediator.PageKeyedRxRemoteMediator

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelMembership
import com.elvivik.socialcloud.sdk.core.permission.AmityRoles
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.dto.EkoSearchChannelMembershipListDto
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelMembershipSearchQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.SearchChannelMembershipQueryRequest
import com.syvavia.ekosdk.internal.data.model.ChannelMembershipSearchQueryToken
import com.syvavia.ekosdk.internal.entity.ChannelMembershipEntity

import io.reactivex.functions.o

/**
 * A null keyword is recorded as "" in the primary keys, while requests send the keyword as given.
 */
internal class SearchMembershipRxRemoteMediator(
  private val channelId: String,
  private val roles: AmityRoles,
  private val filters: List<AmityChannelMembership>,
  private val keyword: String?,
  tokenDao: QueryTokenDao
) : PageKeyedRxRemoteMediator<ChannelMembershipEntity, ChannelMembershipSearchQueryToken>(
  tokenDao = tokenDao,
  id = 103,
  primaryKeys = mapOf(
    "channelId" to channelId,
    "roles" to roles,
    "memberships" to filters,
    "search" to (keyword ?: "")
  )
) {

  /**
   * Pairs the request with its converter and sends it through EkoSocket.
   */
  private fun call(request: SearchChannelMembershipQueryRequest): io.reactivex.Single<EkoSearchChannelMembershipListDto> =
    EkoSocket.call(
      Call.create(
        request,
        ChannelMembershipSearchQueryConverter()))

  /**
   * An empty role set is sent as null rather than as an empty list, and memberships go out as
   * their API keys.
   */
  private fun fetchDataByToken(token: String?): io.reactivex.Single<EkoSearchChannelMembershipListDto> =
    SearchChannelMembershipQueryRequest(
      channelId = channelId,
      roles = if (roles.isEmpty()) null else roles,
      memberships = filters.map { it.apiKey },
      options =  SearchChannelMembershipQueryRequest.SearchChannelMembershipQueryOptions(token = token),
      search = keyword
    ).let(::call)


  /**
   * Copies both cursors from the response's token, so either is null when the response has no
   * token.
   */
  override fun fetchByToken(token: String) = fetchDataByToken(token).q(
    o { ekoSearchChannelMembershipListDto ->  io.reactivex.Single.just(
      ChannelMembershipSearchQueryToken(
        channelId = channelId,
        roles = roles,
        filters = filters,
        keyword = keyword,
        next = ekoSearchChannelMembershipListDto.token?.next,
        previous = ekoSearchChannelMembershipListDto.token?.previous,
        membershipUserIds = ekoSearchChannelMembershipListDto
          .channelMembershipDtoList
          .map {
            it.userId
          }))
    })

  /**
   * previous is always null on the first page, and a null membership list gives an empty id list.
   */
  override fun fetchFirstPage(pageSize: Int): io.reactivex.Single<ChannelMembershipSearchQueryToken> =
    call(SearchChannelMembershipQueryRequest(
      channelId = channelId,
      roles = if (roles.isEmpty()) null else roles,
      memberships = filters.map { it.apiKey },
      options =  SearchChannelMembershipQueryRequest.SearchChannelMembershipQueryOptions(0, pageSize),
      search = keyword
    )).q(
      o { ekoSearchChannelMembershipListDto ->  io.reactivex.Single.just(
        ChannelMembershipSearchQueryToken(
          channelId = channelId,
          roles = roles,
          filters = filters,
          keyword = keyword,
          next = ekoSearchChannelMembershipListDto.token?.next,
          previous = null,
          membershipUserIds = ekoSearchChannelMembershipListDto
            .channelMembershipDtoList
            ?.map {
              it.userId
            } ?: listOf()))
      })
}
