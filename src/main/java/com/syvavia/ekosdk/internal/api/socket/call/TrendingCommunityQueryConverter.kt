/*
 * Decodes a trending community list and copies its community ids into a local trending table
 * before mapping. The table may be emptied first, then one row per community is inserted, then the
 * community list mapper runs.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityListMapper
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.TrendingCommunityDao
import com.syvavia.ekosdk.internal.data.model.TrendingCommunityEntity

internal class TrendingCommunityQueryConverter : ResponseConverter<CommunityListQueryDto> {

    /**
     * Obtained when the converter is built, so the database has to be available at construction
     * time.
     */
    val trendingCommunityDao: TrendingCommunityDao = UserDatabase.get().trendingCommunityDao()

    private fun assignTrendingCommunity(list: List<EkoCommunityDto>) {
        if (list.isEmpty()) return
        val trendingList = list.map { community ->
            community.communityId
        }.map {
            TrendingCommunityEntity().apply {
                // The !! throws NullPointerException for a community without an id, stopping the
                // insert for the whole page.
                communityId = it!!
            }
        }
        trendingCommunityDao.insert(trendingList)
    }

    private fun resetTrendingCommunity(dto: CommunityListQueryDto) {
        // Only a first page, with no previous cursor, that contains communities clears the table,
        // so an empty first page leaves the old trending rows in place.
        if (dto.paging?.previous.isNullOrEmpty() && !dto.communities.isNullOrEmpty()) {
            trendingCommunityDao.deleteAll()
        }
    }

    override fun convert(response: SocketResponse): CommunityListQueryDto {
        val dto = response.getData(CommunityListQueryDto::class.java)
        resetTrendingCommunity(dto)

        // A missing community list is treated as empty, and assignTrendingCommunity then skips the
        // insert.
        val trendingList = dto.communities ?: mutableListOf()
        assignTrendingCommunity(trendingList)
        EkoCommunityListMapper.MAPPER.map(dto)
        return dto
    }
}
