/*
 * Defines the contract the favourites data source meets: suspend calls that list, add and remove
 * favourite games. Results come back as a DataResult of the inner DTO, which keeps the service's
 * Outcome and BaseResponseDto wrapper away from callers.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.gamecollections.network.model.CasinoFavouriteGameRequestDto
import com.selrinix.casino.gamecollections.network.model.CasinoFavouriteToggleResponseDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.casino.network.model.FavouriteGamesResponseDto
import com.selrinix.casino.network.utils.DataResult

internal interface FavouriteGamesRemoteDataSource {
    suspend fun getFavouriteGames(): DataResult<FavouriteGamesResponseDto>

    suspend fun addFavouriteGame(
        dto: CasinoFavouriteGameRequestDto,
    ): DataResult<CasinoFavouriteToggleResponseDto>

    suspend fun removeFavouriteGame(
        dto: CasinoFavouriteGameRequestDto,
    ): DataResult<CasinoFavouriteToggleResponseDto>
}
