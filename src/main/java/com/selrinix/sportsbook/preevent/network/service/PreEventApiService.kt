/*
 * Retrofit contract that fetches one event by id through a suspending GET. The result is wrapped
 * in BaseResponseDto, and optional query parameters select the tab, market options and player-tab
 * toggles.
 */
package com.selrinix.sportsbook.preevent.network.service

import com.selrinix.sportsbook.network.model.BaseResponseDto
import com.selrinix.sportsbook.preevent.network.model.response.PreEventResponseDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface PreEventApiService {

    /**
     * Every call sends the fixed resource-version header. Retrofit leaves null query arguments out
     * of the URL. The parameter tab maps to key bt, while tabType maps to key tab.
     */
    @Headers("X-ResourceVersion: 9")
    @GET("v3/api/event/{eventId}")
    suspend fun getEvent(
        @Path("eventId") eventId: String,
        @Query("bt") tab: Int? = null,
        @Query("mc") isChecked: Boolean? = null,
        @Query("ms") marketSort: String? = null,
        @Query("isPlayersToggle") isPlayersToggle: Boolean? = null,
        @Query("playersTabPriority") playersTabPriority: Boolean? = null,
        @Query("tab") tabType: String? = null
    ): BaseResponseDto<PreEventResponseDto>?
}
