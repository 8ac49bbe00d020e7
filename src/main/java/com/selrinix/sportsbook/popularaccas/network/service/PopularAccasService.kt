/*
 * Retrofit service that fetches popular accumulators from a full URL given on each call, returning
 * an Outcome whose error side is Unit.
 */
package com.selrinix.sportsbook.popularaccas.network.service

import com.selrinix.network.utils.Outcome
import com.selrinix.sportsbook.network.model.BaseResponseDto
import com.selrinix.sportsbook.popularaccas.network.model.response.AccaListDto
import retrofit2.http.GET
import retrofit2.http.Url

interface PopularAccasService {

    @GET
    suspend fun getPopularAccas(
        @Url url: String,
    ): Outcome<BaseResponseDto<AccaListDto>, Unit>
}
