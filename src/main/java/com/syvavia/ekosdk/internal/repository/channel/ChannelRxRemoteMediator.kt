/*
 * Pages the channel list from the server for one set of channel types, filter and including tags,
 * producing a query token for each page. All loads go through executeRequest: first and numbered
 * pages request by skip and limit, while the next page follows the cursor held in the previous
 * token. primaryKeys and applyPrimaryKeysToToken describe the same query, with excluding tags
 * always empty.
 */
package com.syvavia.ekosdk.internal.repository.channel

import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra
import com.syvavia.ekosdk.internal.AmityRxRemoteMediator
import com.syvavia.ekosdk.internal.api.EkoSocket
import com.syvavia.ekosdk.internal.api.socket.call.Call
import com.syvavia.ekosdk.internal.api.socket.call.ChannelQueryConverter
import com.syvavia.ekosdk.internal.api.socket.request.ChannelQueryRequest
import com.syvavia.ekosdk.internal.data.converter.AmityChannelTypesConverter
import com.syvavia.ekosdk.internal.data.converter.EkoTagsTypeConverter
import com.syvavia.ekosdk.internal.data.dao.EkoChannelQueryTokenDao
import com.syvavia.ekosdk.internal.data.model.EkoChannelQueryToken
import io.reactivex.Maybe

internal class ChannelRxRemoteMediator(
  private val channelTypes: List<AmityChannel.Type>,
  private val filter: AmityChannelFilter,
  private val includingTags: AmityTags,
  channelQueryTokenDao: EkoChannelQueryTokenDao
) : AmityRxRemoteMediator<EkoChannelWithMembershipAndExtra, EkoChannelQueryToken, EkoChannelQueryTokenDao>(
  channelQueryTokenDao
) {

  /**
   * Sends one channel query over the socket using the API keys of the types and filter. The
   * predicate on the response tests for a non-empty channel list, and the page number is written
   * onto the response's token so that loadNextPage can count on from it.
   */
  private fun executeRequest(options: ChannelQueryRequest.ChannelQueryOptions, pageNumber: Int) : Maybe<EkoChannelQueryToken> =
    EkoSocket.call(
      Call.create(
        ChannelQueryRequest(
          types = channelTypes.map { it.apiKey },
          filter = filter.apiKey,
          tags = includingTags,
          options = options),
        ChannelQueryConverter()))
      .p { it.channelDtoList.isNotEmpty() }
      .u {
        it.token.apply { this.pageNumber = pageNumber }
      }

  override fun loadFirstPage(pageSize: Int): Maybe<EkoChannelQueryToken> = executeRequest(
    options = ChannelQueryRequest.ChannelQueryOptions(0, pageSize),
    pageNumber = 1)


  /**
   * Turns a 1-based page number into a skip offset: page 3 with size 20 gives skip 40 and limit
   * 20.
   */
  override fun loadPage(pageNumber: Int, pageSize: Int): Maybe<EkoChannelQueryToken> = executeRequest(
    options = ChannelQueryRequest.ChannelQueryOptions((pageNumber - 1) * pageSize, pageSize),
    pageNumber = pageNumber)

  override fun primaryKeys() = mapOf(
    "types" to AmityChannelTypesConverter().typeToJson(channelTypes),
    "filter" to filter.apiKey,
    "includingTags" to EkoTagsTypeConverter().ekoTagsToString(includingTags),
    "excludingTags" to EkoTagsTypeConverter().ekoTagsToString(AmityTags())
  )

  override fun applyPrimaryKeysToToken(token: EkoChannelQueryToken) = token.apply {
    types = channelTypes
    this.filter = this@ChannelRxRemoteMediator.filter
    this.includingTags = this@ChannelRxRemoteMediator.includingTags
    this.excludingTags = AmityTags()
  }

  /**
   * Ignores pageSize and asks for the cursor stored in the previous token, numbering the result
   * one past that token's page.
   */
  override fun loadNextPage(token: EkoChannelQueryToken, pageSize: Int): Maybe<EkoChannelQueryToken> = executeRequest(
    options = ChannelQueryRequest.ChannelQueryOptions(token = token.next),
    pageNumber = token.pageNumber + 1)

  override fun stackFromEnd() = false
}
