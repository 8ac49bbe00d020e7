/*
 * Decodes a recommended community list and mirrors its community ids into a local recommended
 * table. convert may clear that table, then inserts one row per community, then runs the community
 * list mapper.
 */
package com.syvavia.ekosdk.internal.api.socket.call

import com.elvivik.socialcloud.sdk.socket.model.SocketResponse
import com.syvavia.ekosdk.internal.api.dto.CommunityListQueryDto
import com.syvavia.ekosdk.internal.api.dto.EkoCommunityDto
import com.syvavia.ekosdk.internal.api.mapper.EkoCommunityListMapper
import com.syvavia.ekosdk.internal.data.UserDatabase
import com.syvavia.ekosdk.internal.data.dao.RecommendedCommunityDao
import com.syvavia.ekosdk.internal.data.model.RecommendedCommunityEntity

internal class RecommendedCommunityConverter : ResponseConverter<CommunityListQueryDto> {

    /**
     * Fetched once when the converter is constructed, so UserDatabase must be usable at that
     * point.
     */
    val recommendedCommunityDao: RecommendedCommunityDao = UserDatabase.get().recommendedCommunityDao()

    private fun assignRecommendedCommunity(list: List<EkoCommunityDto>) {
        if (list.isEmpty()) return
        val recommendedList = list.map { community ->
            community.communityId
        }.map {
            RecommendedCommunityEntity().apply {
                // A null community id throws NullPointerException here, so no row from this page
                // is inserted.
                communityId = it!!
            }
        }
        recommendedCommunityDao.insert(recommendedList)
    }

    private fun resetRecommendedCommunity(dto: CommunityListQueryDto) {
        // The table is cleared only for a first page, with previous null or empty, that actually
        // has communities, so an empty first response keeps the earlier recommendations.
        if (dto.paging?.previous.isNullOrEmpty() && !dto.communities.isNullOrEmpty()) {
            recommendedCommunityDao.deleteAll()
        }
    }

    override fun convert(response: SocketResponse): CommunityListQueryDto {
        val dto = response.getData(CommunityListQueryDto::class.java)
        resetRecommendedCommunity(dto)

        // A null community list becomes empty, which makes assignRecommendedCommunity return
        // without inserting.
        val recommendedList = dto.communities ?: mutableListOf()
        assignRecommendedCommunity(recommendedList)
        EkoCommunityListMapper.MAPPER.map(dto)
        return dto
    }
}
