/*
 * Forwards smart-pick requests unchanged to the injected SmartPicksApiService, implementing
 * SmartPicksDataSource with two overloads: one taking only the sport code, ids and locale, and one
 * that adds optional tags, sort order and limit plus a required live flag.
 */
package com.selrinix.sportsbook.smartpicks.network.datasource

import com.selrinix.sportsbook.network.model.BaseResponseDto
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPicksResponseDto
import com.selrinix.sportsbook.smartpicks.network.service.SmartPicksApiService

class SmartPicksRemoteDataSource (
    private val service: SmartPicksApiService
) : SmartPicksDataSource {
    override suspend fun getSmartPicks(
        sportCode: String,
        ids: List<Int>,
        locale: String
    ): BaseResponseDto<SmartPicksResponseDto> {
        return service.getSmartPicks(sportCode, ids, locale)
    }

    /**
     * Nullable arguments pass straight through to the service, and no defaults are filled in here.
     */
    override suspend fun getSmartPicks(
        sportCode: String,
        ids: List<Int>?,
        locale: String?,
        tags: List<String>?,
        sortBy: String?,
        limit: Int?,
        live: Boolean,
    ): BaseResponseDto<SmartPicksResponseDto> {
        return service.getSmartPicks(sportCode, ids, locale, tags, sortBy, limit, live)
    }
}
