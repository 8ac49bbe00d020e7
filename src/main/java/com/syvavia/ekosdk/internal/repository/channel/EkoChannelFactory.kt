/*
 * Builds paged views of locally stored channels for the current user, narrowed by channel types,
 * including and excluding tags, the memberships taken from the filter and a deletion flag. The
 * same arguments feed both the DataSource factory, whose rows are mapped to AmityChannel through
 * two repository helpers, and the PagingSource, which returns rows as the DAO gives them.
 */
package com.syvavia.ekosdk.internal.repository.channel

import androidx.paging.DataSource
import androidx.paging.PagingSource

import com.elvivik.socialcloud.sdk.AmityCoreClient
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannel
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelFilter
import com.elvivik.socialcloud.sdk.chat.channel.AmityChannelSortOption
import com.elvivik.socialcloud.sdk.core.AmityTags
import com.syvavia.ekosdk.EkoChannelWithMembershipAndExtra
import com.syvavia.ekosdk.internal.EkoChannelEntity
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.EkoChannelDao

internal class EkoChannelFactory(
  val isDeleted: Boolean?,
  private val types: Set<AmityChannel.Type>,
  filter: AmityChannelFilter,
  private val includingTags: AmityTags,
  private val excludingTags: AmityTags,
  val sortBy: AmityChannelSortOption
) {

  private val channelDao: EkoChannelDao = UserDatabase.get().channelDao()

  private val memberships: List<String> = filter.memberships

  private fun getDataSourceEntity(): DataSource.Factory<Int, EkoChannelEntity> =
    channelDao.getDataSource(
      AmityCoreClient.getUserId(),
      getChannelType(),
      includingTags,
      excludingTags,
      memberships,
      isDeleted
    )

  private fun getPagingSourceEntity(): PagingSource<Int, EkoChannelWithMembershipAndExtra> =
    channelDao.getPagingSource(
      AmityCoreClient.getUserId(),
      getChannelType(),
      includingTags,
      excludingTags,
      memberships,
      isDeleted
    )

  /**
   * An empty type set means no narrowing by type: every AmityChannel.Type is used, so the result
   * holds the API key of each.
   */
  fun getChannelType(): Array<String> {
    val finalTypes = if (types.isNotEmpty()) {
      types
    } else {
      AmityChannel.Type.values().toSet()
    }
    return finalTypes.map { it.apiKey }.toTypedArray()
  }

  /**
   * Attaches related data before converting to the external model; the second map receives what
   * the first produced.
   */
  fun getDataSource(repository: ChannelRepository): DataSource.Factory<Int, AmityChannel> {
    return getDataSourceEntity()
      .map(ChannelRepository.AttachDataToChannelHelper(repository))
      .map(ChannelRepository.MapToExternalModelHelper(repository))
  }

  fun getPagingSource(): PagingSource<Int, EkoChannelWithMembershipAndExtra> {
    return getPagingSourceEntity()
  }

}
