/*
 * Retrofit interface with two suspend GET calls for smart picks. Both decode a BaseResponseDto
 * wrapping SmartPicksResponseDto; they differ in how the endpoint is given and in which query
 * parameters are sent.
 */
package com.selrinix.sportsbook.smartpicks.network.service

import com.selrinix.sportsbook.network.model.BaseResponseDto
import com.selrinix.sportsbook.smartpicks.network.model.response.SmartPicksResponseDto
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface SmartPicksApiService {
    /**
     * encoded = true inserts path without escaping, so slashes in it still separate URL segments.
     * The list goes out as repeated parameters: [1, 2] gives IncludeTypes=1&IncludeTypes=2.
     */
    @GET("{path}")
    suspend fun getSmartPicks(
        @Path(value = "path", encoded = true) path: String,
        @Query("IncludeTypes") includeTypes: List<Int>,
        @Query("EventId") eventId: String,
    ): BaseResponseDto<SmartPicksResponseDto>

    @GET
    suspend fun getSmartPicks(
        @Url path: String,
        @Query("includeTypes") includeTypes: List<Int>?,
        @Query("sportId") sportId: String?,
        @Query("leagueIds") leagueIds: List<String>?,
        @Query("eventId") eventId: String?,
        @Query("pageSize") pageSize: Int?,
        @Query("includeSportsPicker") includeSportsPicker: Boolean,
    ): BaseResponseDto<SmartPicksResponseDto>
}
