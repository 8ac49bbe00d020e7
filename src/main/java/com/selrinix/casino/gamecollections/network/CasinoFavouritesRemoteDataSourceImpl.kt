/*
 * Fits the favourites Retrofit service to the FavouriteGamesRemoteDataSource contract. Each call
 * forwards to the service and passes the returned Outcome through toDataResult. Callers get a
 * DataResult holding the inner DTO, not the BaseResponseDto wrapper.
 */
package com.selrinix.casino.gamecollections.network

import com.selrinix.casino.gamecollections.network.model.CasinoFavouriteGameRequestDto
import com.selrinix.casino.gamecollections.network.model.CasinoFavouriteToggleResponseDto
import com.selrinix.casino.network.model.BaseResponseDto
import com.selrinix.casino.network.model.FavouriteGamesResponseDto
import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.network.utils.toDataResult

internal class CasinoFavouritesRemoteDataSourceImpl(
    private val favouritesService: CasinoFavouritesService,
) : FavouriteGamesRemoteDataSource {
    override suspend fun getFavouriteGames(): DataResult<FavouriteGamesResponseDto> =
        favouritesService.getFavouriteGames().toDataResult()

    /**
     * Add and remove take the same request DTO and return the same response type. The DTO goes
     * through unchanged, and only the service method called differs.
     */
    override suspend fun addFavouriteGame(
        dto: CasinoFavouriteGameRequestDto,
    ): DataResult<CasinoFavouriteToggleResponseDto> =
        favouritesService.addFavouriteGame(dto).toDataResult()

    override suspend fun removeFavouriteGame(
        dto: CasinoFavouriteGameRequestDto,
    ): DataResult<CasinoFavouriteToggleResponseDto> =
        favouritesService.removeFavouriteGame(dto).toDataResult()
}
