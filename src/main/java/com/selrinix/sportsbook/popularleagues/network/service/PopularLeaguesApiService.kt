/*
 * Retrofit interface with one suspend call that returns popular leagues wrapped in
 * BaseResponseDto.
 */
package com.selrinix.sportsbook.popularleagues.network.service

import com.selrinix.sportsbook.network.model.BaseResponseDto
import com.selrinix.sportsbook.popularleagues.network.model.response.PopularLeaguesResponseDto

import retrofit2.http.GET
import retrofit2.http.Url

interface PopularLeaguesApiService {

    @GET
    suspend fun getPopularLeagues(@Url url: String): BaseResponseDto<PopularLeaguesResponseDto>
}
