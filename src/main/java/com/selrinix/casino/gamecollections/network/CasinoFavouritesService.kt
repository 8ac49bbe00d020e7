/*
 * Declares the Retrofit endpoints that list, add and remove favourite games. Each suspend call
 * returns an Outcome whose success side holds a BaseResponseDto-wrapped DTO and whose other side
 * is Unit.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.gamecollections.network.model.CasinoFavouriteGameRequestDto
import com.selrinix.casino.gamecollections.network.model.CasinoFavouriteToggleResponseDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.casino.network.model.FavouriteGamesResponseDto
import com.selrinix.network.utils.Outcome
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface CasinoFavouritesService {
    /**
     * The leading slash makes Retrofit resolve the path from the host root, not from the base
     * URL's path. Of these three calls, only the listing sends X-ResourceVersion 1.
     */
    @GET("/casino/api/games/favorites")
    @Headers("X-ResourceVersion: 1")
    suspend fun getFavouriteGames(): Outcome<BaseResponseDto<FavouriteGamesResponseDto>, Unit>

    @POST("/casino/api/games/favorites/add")
    suspend fun addFavouriteGame(
        @Body body: CasinoFavouriteGameRequestDto,
    ): Outcome<BaseResponseDto<CasinoFavouriteToggleResponseDto>, Unit>

    @POST("/casino/api/games/favorites/remove")
    suspend fun removeFavouriteGame(
        @Body body: CasinoFavouriteGameRequestDto,
    ): Outcome<BaseResponseDto<CasinoFavouriteToggleResponseDto>, Unit>
}
