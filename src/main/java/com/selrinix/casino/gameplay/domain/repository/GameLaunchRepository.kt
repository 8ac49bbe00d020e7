package com.selrinix.casino.gameplay.domain.repository

import com.selrinix.casino.model.GamePlayResult
import com.selrinix.casino.model.enums.GameLaunchOrigin
import com.selrinix.utils.ExecutionResult

/**
 * Outcomes of launching a game; any failure is returned inside the ExecutionResult, not thrown.
 */
interface GameLaunchRepository {
    suspend fun launchGame(gameId: String, origin: GameLaunchOrigin): ExecutionResult<GamePlayResult>
}
