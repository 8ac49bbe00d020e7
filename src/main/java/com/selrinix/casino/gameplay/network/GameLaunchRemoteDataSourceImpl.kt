/*
 * Launches a game by calling the Retrofit service and converting its Outcome into a DataResult.
 */
package com.selrinix.casino.gameplay.network

import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto
import com.selrinix.casino.network.utils.DataResult
import com.selrinix.casino.network.utils.toDataResult

internal class GameLaunchRemoteDataSourceImpl(private val service: GameLaunchService) : GameLaunchRemoteDataSource {
    /**
     * An UNDEFINED origin is sent as null, so Retrofit leaves out the entrypoint query parameter;
     * any other origin sends its numeric value.
     */
    override suspend fun launchGame(
        gameId: String,
        origin: GameLaunchOrigin
    ): DataResult<CasinoGamePlayPageResponseDto> = service
        .launchGame(gameId, if (origin == GameLaunchOrigin.UNDEFINED) null else origin.value)
        .toDataResult()
}
