/*
 * Declares the suspending call that launches a casino game by id and origin, returning the launch
 * page wrapped in a DataResult.
 */
package com.selrinix.casino.gameplay.network

import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto
import com.selrinix.casino.network.utils.DataResult

internal interface GameLaunchRemoteDataSource {
    suspend fun launchGame(
        gameId: String,
        origin: GameLaunchOrigin,
    ): DataResult<CasinoGamePlayPageResponseDto>
}
