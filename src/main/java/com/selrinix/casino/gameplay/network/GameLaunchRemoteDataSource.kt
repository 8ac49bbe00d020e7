package com.selrinix.casino.gameplay.network

import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.casino.network.model.interfaces.CasinoGamePlayPageResponseDto

/**
 * Returns the launch page payload as a Result, so callers handle failure without Outcome.
 */
internal interface GameLaunchRemoteDataSource {
    suspend fun launchGame(
        gameId: String,
        origin: GameLaunchOrigin,
    ): Result<CasinoGamePlayPageResponseDto>
}
