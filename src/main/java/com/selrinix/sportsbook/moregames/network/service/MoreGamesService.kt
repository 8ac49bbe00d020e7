/*
 * Retrofit interface sending a GET whose full address comes from the @Url argument at call time,
 * with the result wrapped in an Outcome.
 */
package com.selrinix.sportsbook.moregames.network.service

import com.selrinix.network.utils.Outcome
import com.selrinix.sportsbook.moregames.network.model.response.MoreGamesResponseDto
import com.selrinix.sportsbook.network.model.BaseResponseDto

import retrofit2.http.GET
import retrofit2.http.Url

internal interface MoreGamesService {
    @GET
    suspend fun getMoreGames(@Url url: String): Outcome<BaseResponseDto<MoreGamesResponseDto>, Unit>
}
